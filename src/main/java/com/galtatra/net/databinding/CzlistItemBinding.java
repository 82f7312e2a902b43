/*
 * Inflates czlist_item and binds four TextViews under its LinearLayout root. Both inflate
 * overloads delegate to bind, whose lookups either all succeed or end in an exception naming the
 * first missing id, so an instance never carries a null view.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class CzlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView xjPrice;

  @NonNull
  public final TextView yjPrice;

  /**
   * Private; bind is its only caller.
   */
  private CzlistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView xjPrice, @NonNull TextView yjPrice) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.xjPrice = xjPrice;
    this.yjPrice = yjPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CzlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CzlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here. Attaching, if asked, is a separate addView on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.czlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CzlistItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Lookups run in the order tv_time, tv_type, xj_price, yj_price. If xj_price is missing, id
      // is R.id.xj_price at the break and yj_price is not checked.
      id = R.id.xj_price;
      TextView xjPrice = ViewBindings.findChildViewById(rootView, id);
      if (xjPrice == null) {
        break missingId;
      }

      id = R.id.yj_price;
      TextView yjPrice = ViewBindings.findChildViewById(rootView, id);
      if (yjPrice == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new CzlistItemBinding((LinearLayout) rootView, tvTime, tvType, xjPrice, yjPrice);
    }
    // getResourceName turns the int id into a readable qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
