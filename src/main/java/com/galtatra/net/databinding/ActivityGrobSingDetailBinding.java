/*
 * Gives typed access to the views of the activity_grob_sing_detail layout: an ImageView, several
 * TextViews and an included title layout under a LinearLayout root. Both inflate methods build the
 * tree and pass its root to bind. bind looks up the children by ID in alphabetical order of field
 * name and wraps the included layout in its own binding. It then calls the private constructor, so
 * every field of a returned binding is non-null. The first missing ID in that order ends bind with
 * a NullPointerException that names it.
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

public final class ActivityGrobSingDetailBinding implements ViewBinding {
  /**
   * Root under which every public view was found; getRoot returns it.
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
   * Binding of the included layout with ID item_the, so its children are reached through it and
   * not from this class.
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
   * The constructor is private, so instances only come from bind after every view has been found;
   * it just stores them.
   */
  private ActivityGrobSingDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityGrobSingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrobSingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. addView below does it only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_grob_sing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrobSingDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and the break skips the
    // return, id names that view. With several IDs missing, only the first in this order is
    // reported. For example, if item_num and tv_delete are both absent, the message names
    // item_num.
    missingId: {
      id = R.id.detail_icon;
      // The generic lookup is typed by this variable. A view with ID detail_icon that is not an
      // ImageView throws ClassCastException here instead of being reported as missing.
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

      id = R.id.item_the;
      View itemThe = ViewBindings.findChildViewById(rootView, id);
      if (itemThe == null) {
        break missingId;
      }
      // Wrapped straight after its lookup, so any exception from the nested bind surfaces before
      // item_time and the later IDs are checked.
      IncludeTitleWhiteBinding binditemThe = IncludeTitleWhiteBinding.bind(itemThe);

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

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityGrobSingDetailBinding((LinearLayout) rootView, detailIcon, itemAddress,
          itemInvoice, itemNum, itemOnprice, itemPrice, binditemThe, itemTime, itemTitle, pageStauts,
          tvDelete);
    }
    // Reached only through a break. It turns the ID left in id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
