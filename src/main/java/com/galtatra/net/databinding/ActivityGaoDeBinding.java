/*
 * Wraps the activity_gao_de layout, whose root is a ConstraintLayout and which exposes no child
 * views, so bind does no ID lookups. inflate builds the tree and passes its root to bind, and
 * getRoot returns that root.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtatra.net.R;

public final class ActivityGaoDeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGaoDeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaoDeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaoDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gao_de, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaoDeBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root is rejected with a NullPointerException named
    // after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityGaoDeBinding((ConstraintLayout) rootView);
  }
}
