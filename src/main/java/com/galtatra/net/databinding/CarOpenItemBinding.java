/*
 * Inflates car_open_item, whose root is a CardView, and exposes seven TextViews found in it by id.
 * It uses the same id names as the business item binding but resolves them against its own layout
 * resource. inflate builds the view tree, bind resolves the children in a fixed order, and the
 * private constructor stores them as final fields. A missing view ends in an exception naming it.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class CarOpenItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemOnprice;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView pageStauts;

  /**
   * Every argument comes from bind after its null check, so the fields are never null once set.
   */
  private CarOpenItemBinding(@NonNull CardView rootView, @NonNull TextView itemAddress,
      @NonNull TextView itemNum, @NonNull TextView itemOnprice, @NonNull TextView itemPrice,
      @NonNull TextView itemTime, @NonNull TextView itemTitle, @NonNull TextView pageStauts) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemNum = itemNum;
    this.itemOnprice = itemOnprice;
    this.itemPrice = itemPrice;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.pageStauts = pageStauts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarOpenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarOpenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_open_item, parent, false);
    // attachToParent is honoured by addView after inflation, so parent must be non-null whenever
    // it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarOpenItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that at the break it still holds the id of the view
      // not found. For example, a layout lacking item_time leaves id equal to R.id.item_time.
      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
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

      // Reached only when all seven lookups returned non-null. The cast requires the root to be a
      // CardView.
      return new CarOpenItemBinding((CardView) rootView, itemAddress, itemNum, itemOnprice,
          itemPrice, itemTime, itemTitle, pageStauts);
    }
    // The message is built from the resource name rather than the raw int, so it reads as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
