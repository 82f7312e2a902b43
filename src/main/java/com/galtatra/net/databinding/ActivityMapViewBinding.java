/*
 * Provides typed fields for the activity_map_view layout: a search EditText, three ImageViews, an
 * address TextView, a RelativeLayout, a Button and a com.amap.api.maps MapView under a
 * RelativeLayout root. inflate creates the tree and calls bind, which resolves the eight children
 * in declaration order and only then constructs the binding. A missing child raises a
 * NullPointerException naming the first absent id. The binding only holds the MapView reference
 * and calls none of its lifecycle methods.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.galtatra.net.R;

public final class ActivityMapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView mapAddress;

  @NonNull
  public final RelativeLayout mapSou;

  @NonNull
  public final Button mapTvOk;

  /**
   * This class never calls methods on the map widget, so forwarding lifecycle events to it is the
   * job of whoever owns the binding.
   */
  @NonNull
  public final MapView mapView;

  private ActivityMapViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imgBack, @NonNull ImageView ivEnd, @NonNull ImageView ivPhoto,
      @NonNull TextView mapAddress, @NonNull RelativeLayout mapSou, @NonNull Button mapTvOk,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.ivEnd = ivEnd;
    this.ivPhoto = ivPhoto;
    this.mapAddress = mapAddress;
    this.mapSou = mapSou;
    this.mapTvOk = mapTvOk;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters to the root, but attachment waits for the
    // flag; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // ivEnd and ivPhoto share the ImageView type with imgBack, so only their distinct ids keep
      // them apart; swapping ids in the layout would bind the wrong views without any error.
      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.map_address;
      TextView mapAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapAddress == null) {
        break missingId;
      }

      id = R.id.map_sou;
      RelativeLayout mapSou = ViewBindings.findChildViewById(rootView, id);
      if (mapSou == null) {
        break missingId;
      }

      id = R.id.map_tv_ok;
      Button mapTvOk = ViewBindings.findChildViewById(rootView, id);
      if (mapTvOk == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; mapSou is also a RelativeLayout but is a child
      // found by id, not the root.
      return new ActivityMapViewBinding((RelativeLayout) rootView, etSearch, imgBack, ivEnd, ivPhoto,
          mapAddress, mapSou, mapTvOk, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
