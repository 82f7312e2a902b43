/*
 * Binds a small item layout with a LinearLayout root to its one TextView. bind checks for that
 * single child and throws with its resource name if it is absent. The two inflate overloads
 * inflate the layout and call bind, attaching the result to a parent only when asked.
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

public final class ItemFlowlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoTv;

  private ItemFlowlayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView autoTv) {
    this.rootView = rootView;
    this.autoTv = autoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToParent decides whether the view is
    // added, and with a null parent that addition would fail.
    View root = inflater.inflate(R.layout.item_flowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowlayoutBinding bind(@NonNull View rootView) {
    // The search covers only views below the root. An auto_tv that is the root itself would not be
    // found.
    TextView autoTv = ViewBindings.findChildViewById(rootView, R.id.auto_tv);
    if (autoTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.auto_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child is found. If the root is not a LinearLayout, the
    // failure is a ClassCastException rather than the missing-view message.
    return new ItemFlowlayoutBinding((LinearLayout) rootView, autoTv);
  }
}
