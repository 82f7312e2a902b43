/*
 * Wraps the line_bg layout, whose LinearLayout root has no child views bound, so the binding only
 * exposes that root. inflate builds the tree and passes it to bind, which checks only that a root
 * was given.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatra.net.R;

public final class LineBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LineBgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching applies parent's layout params; addView attaches
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.line_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineBgBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check. Casting null would succeed silently, so
    // without it a binding with a null root could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a LinearLayout.
    return new LineBgBinding((LinearLayout) rootView);
  }
}
