/*
 * Binds the layout_item layout: a LinearLayout root with the TextViews name and nmuber. inflate
 * creates the tree and passes it to bind, which resolves both children in that order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class LayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * The field name follows the nmuber id used in bind, so code reading this view must use that
   * spelling.
   */
  @NonNull
  public final TextView nmuber;

  private LayoutItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView nmuber) {
    this.rootView = rootView;
    this.name = name;
    this.nmuber = nmuber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to derive layout params; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // If name is absent, the block exits before nmuber is searched, so the message reports name
    // even when both are missing.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nmuber;
      TextView nmuber = ViewBindings.findChildViewById(rootView, id);
      if (nmuber == null) {
        break missingId;
      }

      // Reached with both views found; the cast requires a LinearLayout root.
      return new LayoutItemBinding((LinearLayout) rootView, name, nmuber);
    }
    // id identifies the failed lookup, giving for example com.galtatra.net:id/nmuber in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
