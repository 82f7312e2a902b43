/*
 * Binds the sylist_item layout, a LinearLayout root with four required TextViews: tvTime, tvType,
 * xjPrice and yjPrice. Inflating, or binding an existing view, goes through bind. bind searches
 * for each child in a fixed order and builds the binding only if all four exist.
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

public final class SylistItemBinding implements ViewBinding {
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

  private SylistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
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
  public static SylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for its layout params but not attached. It is added
    // afterwards only when attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.sylist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SylistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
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

      // The order decides which id is reported: with tv_type and xj_price both absent, the check
      // for tv_type breaks out first and the message names tv_type.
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

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new SylistItemBinding((LinearLayout) rootView, tvTime, tvType, xjPrice, yjPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
