/*
 * Binds the tran_sport_item layout, a CardView root holding seven required TextViews such as
 * itemTitle, itemPrice and pageStauts. Either inflate overload produces the view and hands it to
 * bind, as does a direct bind call with an existing view. bind looks up the children in a fixed
 * order and builds the binding only when all seven are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class TranSportItemBinding implements ViewBinding {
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

  private TranSportItemBinding(@NonNull CardView rootView, @NonNull TextView itemAddress,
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
  public static TranSportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranSportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The view is added below
    // only if attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.tran_sport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranSportItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      // Each lookup searches below rootView, and a found view whose type differs from the declared
      // TextView throws ClassCastException at assignment.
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

      // Checked last, so page_stauts is reported only when the six earlier ids were all found.
      id = R.id.page_stauts;
      TextView pageStauts = ViewBindings.findChildViewById(rootView, id);
      if (pageStauts == null) {
        break missingId;
      }

      // The bound root must be a CardView, or this cast throws ClassCastException.
      return new TranSportItemBinding((CardView) rootView, itemAddress, itemNum, itemOnprice,
          itemPrice, itemTime, itemTitle, pageStauts);
    }
    // getResourceName resolves the id to its package:type/entry name and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
