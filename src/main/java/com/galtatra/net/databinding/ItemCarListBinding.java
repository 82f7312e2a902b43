/*
 * Binds a card-shaped list item to eight views inside it: one image, one nested LinearLayout, and
 * six TextViews. The root must be a CardView. bind looks up the eight ids one after another, and
 * the first one not found stops the lookup and is named in a NullPointerException. Both inflate
 * overloads inflate the item layout, optionally add it to a parent, and hand it to bind, so every
 * path enforces the same checks.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCarListBinding implements ViewBinding {
  /**
   * The root is typed as CardView, so getRoot gives card-specific methods without a cast. bind
   * casts the supplied view to CardView, and any other root type fails there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final RoundedImageView itemImage;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCompile;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvQiangdan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithHeight;

  private ItemCarListBinding(@NonNull CardView rootView, @NonNull TextView itemAddress,
      @NonNull RoundedImageView itemImage, @NonNull LinearLayout llItem,
      @NonNull TextView tvCompile, @NonNull TextView tvDelete, @NonNull TextView tvQiangdan,
      @NonNull TextView tvTitle, @NonNull TextView tvWithHeight) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemImage = itemImage;
    this.llItem = llItem;
    this.tvCompile = tvCompile;
    this.tvDelete = tvDelete;
    this.tvQiangdan = tvQiangdan;
    this.tvTitle = tvTitle;
    this.tvWithHeight = tvWithHeight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given but attachToParent is false, the caller must add the returned root
    // itself, for example through a list adapter.
    View root = inflater.inflate(R.layout.item_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The lookup order sets which id is reported: with tv_compile and tv_title both missing,
      // tv_compile is named, since it is checked earlier.
      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_image;
      // findChildViewById returns the view at its declared type, so the layout must hold a
      // RoundedImageView or a subclass of it under this id, or the assignment fails with a
      // ClassCastException.
      RoundedImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The nested LinearLayout is bound as a single view. Its own children are not resolved here
      // and have to be found through it.
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_compile;
      TextView tvCompile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompile == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_qiangdan;
      TextView tvQiangdan = ViewBindings.findChildViewById(rootView, id);
      if (tvQiangdan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_with_height;
      TextView tvWithHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWithHeight == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed, so every public field is non-null once
      // construction is done.
      return new ItemCarListBinding((CardView) rootView, itemAddress, itemImage, llItem, tvCompile,
          tvDelete, tvQiangdan, tvTitle, tvWithHeight);
    }
    // id is read here only after a break, and a break always follows an assignment of id, so it
    // never holds a stale value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
