/*
 * Holds typed references to the title bar in the include_title_white layout, which
 * FragmentHomeBinding binds for its item_the include. Its root is a RelativeLayout holding back
 * and share icons plus city, edit and title texts. bind uses the root itself as itemThem and
 * resolves the five children in order. It either returns the holder or throws a
 * NullPointerException with the first missing id's resource name.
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

public final class IncludeTitleWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, since bind passes the root object for both.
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

  private IncludeTitleWhiteBinding(@NonNull RelativeLayout rootView,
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
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the title bar is created detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_title_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When this binding is reached from an include, rootView is the included view itself, so the
      // cast fails if the include's top element is not a RelativeLayout. itemThem is never looked
      // up and so never causes a break.
      RelativeLayout itemThem = (RelativeLayout) rootView;

      // Ids are searched only below this root, so a view with the same id elsewhere in a host
      // layout is not picked up.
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

      return new IncludeTitleWhiteBinding((RelativeLayout) rootView, itemThem, ivBackTitle,
          ivShareTitle, tvCityTitle, tvEditTitle, tvTitleTitle);
    }
    // Builds the message from the id left by the failed lookup above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
