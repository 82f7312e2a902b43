/*
 * Inflates the banner_layout resource and holds typed references to its LinearLayout root, a
 * PhotoView and a RoundedImageView. Both inflate overloads end in bind, which looks up each child
 * by id and either builds an instance or throws naming the missing view, so every instance carries
 * non-null references.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView imagePho;

  @NonNull
  public final RoundedImageView ivDetails;

  /**
   * Private so that bind is the only way to create an instance, and it does so only after checking
   * every view.
   */
  private BannerLayoutBinding(@NonNull LinearLayout rootView, @NonNull PhotoView imagePho,
      @NonNull RoundedImageView ivDetails) {
    this.rootView = rootView;
    this.imagePho = imagePho;
    this.ivDetails = ivDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, while still giving parent so the root gets
    // layout params from it. When attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_pho;
      PhotoView imagePho = ViewBindings.findChildViewById(rootView, id);
      if (imagePho == null) {
        break missingId;
      }

      id = R.id.iv_details;
      RoundedImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a LinearLayout, even when
      // both children were found.
      return new BannerLayoutBinding((LinearLayout) rootView, imagePho, ivDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
