/*
 * Binds the activity_my_basic layout to typed fields. inflate inflates the layout without
 * attaching it, optionally adds it to a parent, then hands the root to bind. bind finds each
 * required child by id in a fixed order and wraps the included title view in its own binding
 * class. The first view it cannot find makes bind throw a NullPointerException carrying that
 * view's resource name.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ActivityMyBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout gmlist;

  @NonNull
  public final IncludeTitleWhiteBinding itemItem;

  @NonNull
  public final FrameLayout shlist;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private ActivityMyBasicBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout gmlist,
      @NonNull IncludeTitleWhiteBinding itemItem, @NonNull FrameLayout shlist,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.gmlist = gmlist;
    this.itemItem = itemItem;
    this.shlist = shlist;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the root is added by hand when asked; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBasicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below
    int id;
    missingId: {
      id = R.id.gmlist;
      FrameLayout gmlist = ViewBindings.findChildViewById(rootView, id);
      if (gmlist == null) {
        break missingId;
      }

      id = R.id.item_item;
      View itemItem = ViewBindings.findChildViewById(rootView, id);
      if (itemItem == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding, which itemItem exposes.
      IncludeTitleWhiteBinding binditemItem = IncludeTitleWhiteBinding.bind(itemItem);

      id = R.id.shlist;
      FrameLayout shlist = ViewBindings.findChildViewById(rootView, id);
      if (shlist == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityMyBasicBinding((LinearLayout) rootView, gmlist, binditemItem, shlist,
          tvName, tvPhone);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
