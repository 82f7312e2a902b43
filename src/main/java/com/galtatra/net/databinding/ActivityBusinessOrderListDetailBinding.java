/*
 * Binds the views of the activity_business_order_list_detail layout to typed fields, so callers
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up eleven child views and one included title layout by
 * id, then passes them all to the private constructor. bind can also be called alone on a tree
 * inflated elsewhere. Every field is final and set once, and a required view absent from the tree
 * makes bind throw rather than return a partial binding.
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

public final class ActivityBusinessOrderListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acAddress;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final TextView itemInvoice;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemOnprice;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final IncludeTitleWhiteBinding itemThe;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView ovAddress;

  @NonNull
  public final TextView pageStauts;

  @NonNull
  public final TextView tvDelete;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is ever null.
   */
  private ActivityBusinessOrderListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acAddress, @NonNull ImageView detailIcon, @NonNull TextView itemInvoice,
      @NonNull TextView itemNum, @NonNull TextView itemOnprice, @NonNull TextView itemPrice,
      @NonNull IncludeTitleWhiteBinding itemThe, @NonNull TextView itemTime,
      @NonNull TextView itemTitle, @NonNull TextView ovAddress, @NonNull TextView pageStauts,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.acAddress = acAddress;
    this.detailIcon = detailIcon;
    this.itemInvoice = itemInvoice;
    this.itemNum = itemNum;
    this.itemOnprice = itemOnprice;
    this.itemPrice = itemPrice;
    this.itemThe = itemThe;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.ovAddress = ovAddress;
    this.pageStauts = pageStauts;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessOrderListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessOrderListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies LayoutParams for
    // the root and the view is attached by hand below. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_business_order_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views that now sit
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessOrderListDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ac_address;
      TextView acAddress = ViewBindings.findChildViewById(rootView, id);
      // A null result breaks out of the labeled block with id still naming this view, and every
      // later lookup is skipped.
      if (acAddress == null) {
        break missingId;
      }

      id = R.id.detail_icon;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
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
      // The included view is wrapped in its own binding right after its lookup, so the constructor
      // receives the typed binding rather than the View.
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

      id = R.id.ov_address;
      TextView ovAddress = ViewBindings.findChildViewById(rootView, id);
      if (ovAddress == null) {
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

      // The cast to LinearLayout runs only after every lookup succeeds. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityBusinessOrderListDetailBinding((LinearLayout) rootView, acAddress,
          detailIcon, itemInvoice, itemNum, itemOnprice, itemPrice, binditemThe, itemTime,
          itemTitle, ovAddress, pageStauts, tvDelete);
    }
    // Reached only through a break, so id is the first missing view's id. For example, if
    // item_invoice is absent, the message ends with a name of the form package:id/item_invoice,
    // and item_num onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
