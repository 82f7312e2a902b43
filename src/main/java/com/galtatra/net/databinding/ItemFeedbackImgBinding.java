/*
 * Binds an image tile layout with a RelativeLayout root to three views: a text label, a delete
 * image, and a rounded image. bind resolves the three ids in turn and only builds the object when
 * all are present. If one is missing it throws with the name of the first missing id. The inflate
 * overloads inflate the layout, optionally add it to a parent, and pass it to bind.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFeedbackImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bagHan;

  @NonNull
  public final ImageView ivDeleItemFeed;

  @NonNull
  public final RoundedImageView ivImgItemFeed;

  private ItemFeedbackImgBinding(@NonNull RelativeLayout rootView, @NonNull TextView bagHan,
      @NonNull ImageView ivDeleItemFeed, @NonNull RoundedImageView ivImgItemFeed) {
    this.rootView = rootView;
    this.bagHan = bagHan;
    this.ivDeleItemFeed = ivDeleItemFeed;
    this.ivImgItemFeed = ivImgItemFeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // bag_han is checked first. If it and the delete image are both missing, only bag_han
      // appears in the message.
      id = R.id.bag_han;
      TextView bagHan = ViewBindings.findChildViewById(rootView, id);
      if (bagHan == null) {
        break missingId;
      }

      // This id is shared with ItemAdressBinding, but each binding resolves it within its own
      // root.
      id = R.id.iv_dele_itemFeed;
      ImageView ivDeleItemFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleItemFeed == null) {
        break missingId;
      }

      id = R.id.iv_img_itemFeed;
      // The result must be a RoundedImageView or a subclass. If the id points to a plain
      // ImageView, the assignment throws a ClassCastException rather than the missing-view error.
      RoundedImageView ivImgItemFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivImgItemFeed == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three checks pass.
      return new ItemFeedbackImgBinding((RelativeLayout) rootView, bagHan, ivDeleItemFeed,
          ivImgItemFeed);
    }
    // For example, a layout holding bag_han and iv_dele_itemFeed but not iv_img_itemFeed leaves id
    // at iv_img_itemFeed, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
