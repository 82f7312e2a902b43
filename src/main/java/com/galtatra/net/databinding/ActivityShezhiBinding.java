/*
 * Binds the activity_shezhi layout, a LinearLayout root with a CheckBox with id che and an
 * included title view with id shezhi_item. inflate builds and optionally attaches the tree, and
 * bind looks up both views in that order, wrapping the included one in IncludeTitleWhiteBinding.
 * If che is missing, the exception names che even when shezhi_item is missing too, since the first
 * failed lookup ends the search.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ActivityShezhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox che;

  /**
   * A nested binding rather than a View, created from the included root that bind finds.
   */
  @NonNull
  public final IncludeTitleWhiteBinding shezhiItem;

  private ActivityShezhiBinding(@NonNull LinearLayout rootView, @NonNull CheckBox che,
      @NonNull IncludeTitleWhiteBinding shezhiItem) {
    this.rootView = rootView;
    this.che = che;
    this.shezhiItem = shezhiItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShezhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShezhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shezhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShezhiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.che;
      CheckBox che = ViewBindings.findChildViewById(rootView, id);
      if (che == null) {
        break missingId;
      }

      id = R.id.shezhi_item;
      View shezhiItem = ViewBindings.findChildViewById(rootView, id);
      if (shezhiItem == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_shezhiItem = IncludeTitleWhiteBinding.bind(shezhiItem);

      // Reached only when both lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityShezhiBinding((LinearLayout) rootView, che, binding_shezhiItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
