/*
 * Binds a list-item layout with a LinearLayout root to one EditText and one TextView. bind looks
 * up the two children in order and throws with the name of the first one missing. It wraps the
 * root only when both exist. Both inflate overloads end in bind, attaching the result to a parent
 * only when asked.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ItemIndexAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because the field is typed as EditText, callers can read and change the input field's text
   * directly.
   */
  @NonNull
  public final EditText etItemIndex;

  @NonNull
  public final TextView itemTetx;

  private ItemIndexAdapterBinding(@NonNull LinearLayout rootView, @NonNull EditText etItemIndex,
      @NonNull TextView itemTetx) {
    this.rootView = rootView;
    this.etItemIndex = etItemIndex;
    this.itemTetx = itemTetx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters. With attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_index_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The input field is checked before the label, so if both are missing, et_item_index is
      // reported.
      id = R.id.et_item_index;
      EditText etItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (etItemIndex == null) {
        break missingId;
      }

      id = R.id.item_tetx;
      TextView itemTetx = ViewBindings.findChildViewById(rootView, id);
      if (itemTetx == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found, so every field is non-null
      // in a returned binding.
      return new ItemIndexAdapterBinding((LinearLayout) rootView, etItemIndex, itemTetx);
    }
    // For example, a layout holding et_item_index but not item_tetx leaves id at item_tetx, and
    // that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
