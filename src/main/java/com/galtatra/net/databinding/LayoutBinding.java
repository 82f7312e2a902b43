/*
 * Binds the layout resource named layout, exposing its LinearLayout root, five TextViews and one
 * nested LinearLayout. inflate creates the tree and hands the root to bind. bind resolves czl,
 * time, tv_tax_oc_three, tv_tax_three, zf and zl in that order, and builds the binding only if all
 * six are present. Otherwise it throws a NullPointerException naming the first id not found.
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

public final class LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView czl;

  @NonNull
  public final TextView time;

  /**
   * Despite its tv prefix, this field is a LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout tvTaxOcThree;

  @NonNull
  public final TextView tvTaxThree;

  @NonNull
  public final TextView zf;

  @NonNull
  public final TextView zl;

  private LayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView czl,
      @NonNull TextView time, @NonNull LinearLayout tvTaxOcThree, @NonNull TextView tvTaxThree,
      @NonNull TextView zf, @NonNull TextView zl) {
    this.rootView = rootView;
    this.czl = czl;
    this.time = time;
    this.tvTaxOcThree = tvTaxOcThree;
    this.tvTaxThree = tvTaxThree;
    this.zf = zf;
    this.zl = zl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is given to the inflater for layout params only; addView does the attaching, and a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups stop at the first null, leaving id set to that view; if czl is missing, later views
    // are not searched at all.
    missingId: {
      id = R.id.czl;
      TextView czl = ViewBindings.findChildViewById(rootView, id);
      if (czl == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_tax_oc_three;
      // findChildViewById is generic, so the target type comes from this variable: a view with
      // this id that is not a LinearLayout throws ClassCastException here.
      LinearLayout tvTaxOcThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxOcThree == null) {
        break missingId;
      }

      id = R.id.tv_tax_three;
      TextView tvTaxThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxThree == null) {
        break missingId;
      }

      id = R.id.zf;
      TextView zf = ViewBindings.findChildViewById(rootView, id);
      if (zf == null) {
        break missingId;
      }

      id = R.id.zl;
      TextView zl = ViewBindings.findChildViewById(rootView, id);
      if (zl == null) {
        break missingId;
      }

      // Only reached once all six views resolve; the cast assumes a LinearLayout root.
      return new LayoutBinding((LinearLayout) rootView, czl, time, tvTaxOcThree, tvTaxThree, zf, zl);
    }
    // Produces a message such as Missing required view with ID: com.galtatra.net:id/zf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
