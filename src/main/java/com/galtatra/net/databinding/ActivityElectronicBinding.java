/*
 * Binds the activity_electronic layout, whose one bound view is an included title layout under a
 * LinearLayout root; inflate builds the tree, and bind wraps that include in its own binding.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

/**
 * View binding for {@code R.layout.activity_electronic}.
 *
 * Holds references to the views of the layout that have an ID.
 */
public final class ActivityElectronicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleWhiteBinding ellissItem;

  private ActivityElectronicBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding ellissItem) {
    this.rootView = rootView;
    this.ellissItem = ellissItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved, and the caller must attach
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_electronic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block, so the error is thrown directly, with a name of the
    // form package:id/elliss_item.
    int id = R.id.elliss_item;
    View ellissItem = ViewBindings.findChildViewById(rootView, id);
    if (ellissItem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Checks on the views inside the include are left to IncludeTitleWhiteBinding.bind.
    IncludeTitleWhiteBinding bindellissItem = IncludeTitleWhiteBinding.bind(ellissItem);

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityElectronicBinding((LinearLayout) rootView, bindellissItem);
  }
}
