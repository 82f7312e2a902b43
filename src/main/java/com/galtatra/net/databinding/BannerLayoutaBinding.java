/*
 * Inflates banner_layouta and keeps a typed reference to its single required PhotoView beside the
 * LinearLayout root. Either inflate overload ends in bind, which throws rather than return an
 * instance whose view is absent.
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

public final class BannerLayoutaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView imagePho;

  private BannerLayoutaBinding(@NonNull LinearLayout rootView, @NonNull PhotoView imagePho) {
    this.rootView = rootView;
    this.imagePho = imagePho;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so bind always receives the layout's
    // own root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_layouta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_pho;
      PhotoView imagePho = ViewBindings.findChildViewById(rootView, id);
      if (imagePho == null) {
        break missingId;
      }

      return new BannerLayoutaBinding((LinearLayout) rootView, imagePho);
    }
    // Reached only through the break, with id still holding R.id.image_pho. getResourceName turns
    // it into a qualified name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
