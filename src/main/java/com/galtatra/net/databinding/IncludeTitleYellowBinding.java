/*
 * Holds typed references to a title-bar layout whose root is a RelativeLayout and to five views
 * inside it, so callers can reach them without their own lookups. Both inflate overloads end in
 * bind. bind looks up each child id in turn and builds the object only when every one is found.
 * Otherwise it throws, naming the first id it could not find. Unlike the other bindings, the root
 * is cast before any lookup, so a root of another type fails at once with a ClassCastException.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class IncludeTitleYellowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView: bind stores the root itself here instead of looking up a
   * child, so changing it changes the root.
   */
  @NonNull
  public final RelativeLayout itemThem;

  @NonNull
  public final ImageView ivBackTitle;

  @NonNull
  public final ImageView ivShareTitle;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvTitleTitle;

  private IncludeTitleYellowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemThem, @NonNull ImageView ivBackTitle,
      @NonNull ImageView ivShareTitle, @NonNull TextView tvCityTitle,
      @NonNull TextView tvEditTitle, @NonNull TextView tvTitleTitle) {
    this.rootView = rootView;
    this.itemThem = itemThem;
    this.ivBackTitle = ivBackTitle;
    this.ivShareTitle = ivShareTitle;
    this.tvCityTitle = tvCityTitle;
    this.tvEditTitle = tvEditTitle;
    this.tvTitleTitle = tvTitleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached to nothing until the caller adds it.
   */
  @NonNull
  public static IncludeTitleYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand; a non-null parent still
    // supplies its layout parameters. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.include_title_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleYellowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      RelativeLayout itemThem = (RelativeLayout) rootView;

      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.iv_back_title;
      ImageView ivBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTitle == null) {
        break missingId;
      }

      id = R.id.iv_share_title;
      ImageView ivShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_city_title;
      TextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_title;
      TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_title;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      return new IncludeTitleYellowBinding((RelativeLayout) rootView, itemThem, ivBackTitle,
          ivShareTitle, tvCityTitle, tvEditTitle, tvTitleTitle);
    }
    // getResourceName returns the full package:type/entry form of the id. For example, if
    // iv_back_title is found but iv_share_title is not, id still holds iv_share_title and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
