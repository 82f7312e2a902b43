/*
 * Binds the activity_my_release_detail layout, a LinearLayout root holding an ImageView, nine
 * TextViews and one title include. inflate builds the tree and hands the root to bind, which
 * resolves eleven ids one after another and keeps typed references in final public fields. Lookup
 * stops at the first absent id, and that id's resource name is thrown in a NullPointerException,
 * so a returned binding has every field set.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ActivityMyReleaseDetailBinding implements ViewBinding {
  /**
   * Same view that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemInvoice;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemOnprice;

  @NonNull
  public final TextView itemPrice;

  /**
   * Unlike its siblings, this field holds the IncludeTitleWhiteBinding built from the include's
   * root, not the root View itself.
   */
  @NonNull
  public final IncludeTitleWhiteBinding itemThe;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView pageStauts;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found. The argument order must match the call at the end of bind.
   */
  private ActivityMyReleaseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailIcon, @NonNull TextView itemAddress, @NonNull TextView itemInvoice,
      @NonNull TextView itemNum, @NonNull TextView itemOnprice, @NonNull TextView itemPrice,
      @NonNull IncludeTitleWhiteBinding itemThe, @NonNull TextView itemTime,
      @NonNull TextView itemTitle, @NonNull TextView pageStauts, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.detailIcon = detailIcon;
    this.itemAddress = itemAddress;
    this.itemInvoice = itemInvoice;
    this.itemNum = itemNum;
    this.itemOnprice = itemOnprice;
    this.itemPrice = itemPrice;
    this.itemThe = itemThe;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.pageStauts = pageStauts;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReleaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers that place the root themselves. Nothing is attached, and no parent
    // supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReleaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root from the parent's
    // layout parameters while still returning the root view itself.
    View root = inflater.inflate(R.layout.activity_my_release_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReleaseDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Ids are checked in declaration order. If both detail_icon and item_title were absent, only
      // detail_icon would be named in the exception.
      id = R.id.detail_icon;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_invoice;
      TextView itemInvoice = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoice == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_onprice;
      TextView itemOnprice = ViewBindings.findChildViewById(rootView, id);
      if (itemOnprice == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      // The typed lookups above throw ClassCastException at assignment if the id belongs to
      // another view class. This one asks for a plain View, so any type passes the lookup before
      // it is bound.
      id = R.id.item_the;
      View itemThe = ViewBindings.findChildViewById(rootView, id);
      if (itemThe == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_itemThe = IncludeTitleWhiteBinding.bind(itemThe);

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.page_stauts;
      TextView pageStauts = ViewBindings.findChildViewById(rootView, id);
      if (pageStauts == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ActivityMyReleaseDetailBinding((LinearLayout) rootView, detailIcon, itemAddress,
          itemInvoice, itemNum, itemOnprice, itemPrice, binding_itemThe, itemTime, itemTitle,
          pageStauts, tvDelete);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
