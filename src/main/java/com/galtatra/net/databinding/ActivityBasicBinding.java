/*
 * Binds the basic profile screen layout, made of a title include, a rounded header image, a header
 * row and name and phone text, to typed fields. inflate expands the layout without attaching it,
 * optionally adds it to the parent, then passes the root to bind. bind searches for children in
 * this order: item_the, iv_header, ll_header, tv_name, tv_phone. The first one found missing
 * aborts construction with an exception naming it. Because of this, a returned binding never holds
 * a null view.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityBasicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleWhiteBinding itemThe;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ActivityBasicBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding itemThe, @NonNull RoundedImageView ivHeader,
      @NonNull LinearLayout llHeader, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.itemThe = itemThe;
    this.ivHeader = ivHeader;
    this.llHeader = llHeader;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because attachment is done by the
    // addView call that follows; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicBinding bind(@NonNull View rootView) {
    int id;
    // If, for example, both iv_header and tv_phone are absent, the break happens at iv_header
    // first, so only that ID is named in the exception.
    missingId: {
      id = R.id.item_the;
      View itemThe = ViewBindings.findChildViewById(rootView, id);
      if (itemThe == null) {
        break missingId;
      }
      // The included title view is converted into its own binding before the remaining lookups
      // run.
      IncludeTitleWhiteBinding binding_itemThe = IncludeTitleWhiteBinding.bind(itemThe);

      id = R.id.iv_header;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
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

      // Casting to LinearLayout assumes the layout's root element has that type.
      return new ActivityBasicBinding((LinearLayout) rootView, binding_itemThe, ivHeader, llHeader,
          tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
