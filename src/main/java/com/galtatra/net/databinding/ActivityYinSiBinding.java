/*
 * Wraps the activity_yin_si layout, whose root is a ConstraintLayout and which holds no child
 * references, so binding only checks and stores the root.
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

public final class ActivityYinSiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityYinSiBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinSiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYinSiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only provides layout params. Passing attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_yin_si, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYinSiBinding bind(@NonNull View rootView) {
    // The explicit null check reports the parameter name. The cast below then throws
    // ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityYinSiBinding((ConstraintLayout) rootView);
  }
}
