/*
 * Binds the pop_address_selector_bottom layout, exposing its RelativeLayout root, an
 * AddressSelector and an ImageView. Both inflate overloads inflate the view without attaching it,
 * optionally add it to the parent, and then go through bind. bind fails with a
 * NullPointerException naming the first required id it cannot find.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.galtatra.net.utils.AddressSelector;

public final class PopAddressSelectorBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddressSelector address;

  @NonNull
  public final ImageView imgGuanbi;

  private PopAddressSelectorBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull AddressSelector address, @NonNull ImageView imgGuanbi) {
    this.rootView = rootView;
    this.address = address;
    this.imgGuanbi = imgGuanbi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddressSelectorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddressSelectorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, after the parent has supplied layout params, so with
    // attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_address_selector_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddressSelectorBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.address;
      AddressSelector address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both address and img_guanbi are absent, the message
      // names address.
      id = R.id.img_guanbi;
      ImageView imgGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (imgGuanbi == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopAddressSelectorBottomBinding((RelativeLayout) rootView, address, imgGuanbi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
