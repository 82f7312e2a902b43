/*
 * Binds the web screen layout, a content frame plus a title include, to typed fields. inflate
 * expands the layout detached, adds it to the parent only on request, then calls bind. bind finds
 * fl_content before item_the; either one being absent ends in a NullPointerException that names
 * the missing ID. The include is wrapped through IncludeTitleWhiteBinding.bind, so callers reach
 * its inner views through itemThe.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ActivityBaseWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final IncludeTitleWhiteBinding itemThe;

  private ActivityBaseWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull IncludeTitleWhiteBinding itemThe) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.itemThe = itemThe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the optional addView below controls attachment; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that the shared throw after the block reports the
      // exact child that was not found.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.item_the;
      View itemThe = ViewBindings.findChildViewById(rootView, id);
      if (itemThe == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_itemThe = IncludeTitleWhiteBinding.bind(itemThe);

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new ActivityBaseWebBinding((LinearLayout) rootView, flContent, binding_itemThe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
