/*
 * Binds the large-image viewer layout to typed fields: a banner view, two plain image views and a
 * zoomable PhotoView. inflate expands the layout detached, adds it to the parent when asked, then
 * calls bind. bind checks bannera, iv_big, iv_biga and iv_x in that order and stops at the first
 * missing one with a NullPointerException naming its resource. Unlike the other screens, the root
 * here is a RelativeLayout.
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
import com.github.chrisbanes.photoview.PhotoView;
import com.zhouwei.mzbanner.MZBannerView;

public final class ActivityBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MZBannerView bannera;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final PhotoView ivBiga;

  @NonNull
  public final ImageView ivX;

  private ActivityBigImageBinding(@NonNull RelativeLayout rootView, @NonNull MZBannerView bannera,
      @NonNull ImageView ivBig, @NonNull PhotoView ivBiga, @NonNull ImageView ivX) {
    this.rootView = rootView;
    this.bannera = bannera;
    this.ivBig = ivBig;
    this.ivBiga = ivBiga;
    this.ivX = ivX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the explicit addView decides attachment; a null
    // parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw, with id still
    // holding the last ID looked up.
    missingId: {
      id = R.id.bannera;
      MZBannerView bannera = ViewBindings.findChildViewById(rootView, id);
      if (bannera == null) {
        break missingId;
      }

      id = R.id.iv_big;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_biga;
      PhotoView ivBiga = ViewBindings.findChildViewById(rootView, id);
      if (ivBiga == null) {
        break missingId;
      }

      id = R.id.iv_x;
      ImageView ivX = ViewBindings.findChildViewById(rootView, id);
      if (ivX == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, matching the return
      // type of getRoot.
      return new ActivityBigImageBinding((RelativeLayout) rootView, bannera, ivBig, ivBiga, ivX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
