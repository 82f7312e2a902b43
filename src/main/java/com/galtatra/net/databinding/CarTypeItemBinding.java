/*
 * Inflates car_type_item, a CardView holding a RoundedImageView, five LinearLayouts and a
 * TextView, and binds each by id. Control runs from either inflate overload into bind, which
 * resolves the seven views in order and either builds the binding or throws with the first missing
 * id. The fields are public and final, so callers read the views straight from the returned
 * instance.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CarTypeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout saveCf;

  @NonNull
  public final LinearLayout saveGl;

  @NonNull
  public final LinearLayout saveXhc;

  @NonNull
  public final LinearLayout saveXjg;

  @NonNull
  public final LinearLayout saveZf;

  @NonNull
  public final TextView tvName;

  /**
   * Private and reachable only from bind, once all seven views have been found.
   */
  private CarTypeItemBinding(@NonNull CardView rootView, @NonNull RoundedImageView ivLogo,
      @NonNull LinearLayout saveCf, @NonNull LinearLayout saveGl, @NonNull LinearLayout saveXhc,
      @NonNull LinearLayout saveXjg, @NonNull LinearLayout saveZf, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.saveCf = saveCf;
    this.saveGl = saveGl;
    this.saveXhc = saveXhc;
    this.saveXjg = saveXjg;
    this.saveZf = saveZf;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root that bind casts to CardView. The
    // optional attach follows as a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.car_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_logo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.save_cf;
      // findChildViewById is generic, so assigning its result to LinearLayout inserts a cast. A
      // view with id save_cf of another type throws ClassCastException here rather than breaking
      // out.
      LinearLayout saveCf = ViewBindings.findChildViewById(rootView, id);
      if (saveCf == null) {
        break missingId;
      }

      id = R.id.save_gl;
      LinearLayout saveGl = ViewBindings.findChildViewById(rootView, id);
      if (saveGl == null) {
        break missingId;
      }

      id = R.id.save_xhc;
      LinearLayout saveXhc = ViewBindings.findChildViewById(rootView, id);
      if (saveXhc == null) {
        break missingId;
      }

      id = R.id.save_xjg;
      LinearLayout saveXjg = ViewBindings.findChildViewById(rootView, id);
      if (saveXjg == null) {
        break missingId;
      }

      id = R.id.save_zf;
      LinearLayout saveZf = ViewBindings.findChildViewById(rootView, id);
      if (saveZf == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two LinearLayouts would
      // still compile but store the wrong views.
      return new CarTypeItemBinding((CardView) rootView, ivLogo, saveCf, saveGl, saveXhc, saveXjg,
          saveZf, tvName);
    }
    // For example, if the layout lacks save_xjg, id holds R.id.save_xjg here and the thrown
    // message names it, while save_zf and tv_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
