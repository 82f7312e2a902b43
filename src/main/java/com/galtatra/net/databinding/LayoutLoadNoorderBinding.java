/*
 * Binds the layout_load_noorder layout, exposing its RelativeLayout root, an ImageView and a
 * TextView. inflate builds the tree and passes the root to bind. bind resolves z_no_data_iv, then
 * z_no_data_tv, and throws a NullPointerException naming the first one missing.
 * Myorderfragment1Binding also calls bind directly on an included copy of this layout, so this
 * check runs whenever that parent binding is built.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class LayoutLoadNoorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView zNoDataIv;

  @NonNull
  public final TextView zNoDataTv;

  private LayoutLoadNoorderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView zNoDataIv,
      @NonNull TextView zNoDataTv) {
    this.rootView = rootView;
    this.zNoDataIv = zNoDataIv;
    this.zNoDataTv = zNoDataTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadNoorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadNoorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches when requested, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_load_noorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadNoorderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The image is looked up first, so when both children are missing, the message names
    // z_no_data_iv.
    missingId: {
      id = R.id.z_no_data_iv;
      // The generic lookup casts to ImageView here, so a view with this id of another type throws
      // ClassCastException.
      ImageView zNoDataIv = ViewBindings.findChildViewById(rootView, id);
      if (zNoDataIv == null) {
        break missingId;
      }

      id = R.id.z_no_data_tv;
      TextView zNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (zNoDataTv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. An include that swaps the root type
      // would fail here.
      return new LayoutLoadNoorderBinding((RelativeLayout) rootView, zNoDataIv, zNoDataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
