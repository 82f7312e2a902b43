/*
 * Holds typed references to the title bar in the include_title_black layout: back and share icons
 * plus city, edit and title texts, under a RelativeLayout root. It can be inflated on its own, or
 * bound to an already inflated title bar through bind. bind treats the root itself as itemThem,
 * looks up the five children in order, and throws naming the first absent id.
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

public final class IncludeTitleBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; it is public, while the root is otherwise reachable only through
   * getRoot.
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

  private IncludeTitleBlackBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static IncludeTitleBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root itself comes back for bind to use.
    View root = inflater.inflate(R.layout.include_title_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBlackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as itemThem without a lookup, so it can never be the missing view. The
      // cast throws ClassCastException if bind receives anything but a RelativeLayout.
      RelativeLayout itemThem = (RelativeLayout) rootView;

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

      // The last lookup; reaching the constructor below means all five children were found.
      id = R.id.tv_title_title;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      return new IncludeTitleBlackBinding((RelativeLayout) rootView, itemThem, ivBackTitle,
          ivShareTitle, tvCityTitle, tvEditTitle, tvTitleTitle);
    }
    // Only reached by a break, when id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
