/*
 * Binds the dialog_shiming layout, whose root is a FrameLayout, to two required TextView fields,
 * tvKnow and tvShiming. Callers either use an inflate overload or pass an existing view to bind.
 * Both routes end in bind, which throws if either child is absent.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class DialogShimingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvShiming;

  private DialogShimingBinding(@NonNull FrameLayout rootView, @NonNull TextView tvKnow,
      @NonNull TextView tvShiming) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
    this.tvShiming = tvShiming;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so a null parent with attachToParent true
    // fails at that call.
    View root = inflater.inflate(R.layout.dialog_shiming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShimingBinding bind(@NonNull View rootView) {
    int id;
    // tv_know is checked before tv_shiming, so if both are absent the exception names tv_know.
    missingId: {
      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_shiming;
      TextView tvShiming = ViewBindings.findChildViewById(rootView, id);
      if (tvShiming == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a wrong root type
      // shows up as a ClassCastException rather than the missing-view message.
      return new DialogShimingBinding((FrameLayout) rootView, tvKnow, tvShiming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
