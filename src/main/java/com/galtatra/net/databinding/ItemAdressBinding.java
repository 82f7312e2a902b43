/*
 * Binds a row layout with a RelativeLayout root to a delete image and a name label. bind checks
 * that both children exist and builds the object only when they do. Otherwise it throws with the
 * resource name of the first id it did not find. The inflate overloads inflate the layout,
 * optionally attach it, and then call bind.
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

public final class ItemAdressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeleItemFeed;

  @NonNull
  public final TextView tvName;

  private ItemAdressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDeleItemFeed,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDeleItemFeed = ivDeleItemFeed;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets the inflated root take layout
    // parameters that fit that container.
    View root = inflater.inflate(R.layout.item_adress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // This id is also one of the ids ItemFeedbackImgBinding looks up. Resolving it here only
      // searches below this rootView, so the two layouts do not interfere.
      id = R.id.iv_dele_itemFeed;
      ImageView ivDeleItemFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleItemFeed == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast comes after the child checks. A root that is not a RelativeLayout therefore fails
      // only once both children are found.
      return new ItemAdressBinding((RelativeLayout) rootView, ivDeleItemFeed, tvName);
    }
    // For example, if iv_dele_itemFeed is found and tv_name is not, id holds tv_name and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
