/*
 * Gives typed access to one factory_item layout: a CardView holding a GifImageView, a
 * RoundedImageView, four TextViews and a LinearLayout. Construction goes only through bind. bind
 * looks up the seven children in a fixed order and stops at the first one that is absent, throwing
 * a NullPointerException that names it.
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

import pl.droidsonroids.gif.GifImageView;

public final class FactoryItemBinding implements ViewBinding {
  /**
   * getRoot returns this CardView; bind casts the supplied view to CardView, so a different root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GifImageView addShop;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemCcj;

  @NonNull
  public final RoundedImageView itemImage;

  @NonNull
  public final TextView itemPm;

  @NonNull
  public final TextView itemYj;

  @NonNull
  public final LinearLayout yj;

  private FactoryItemBinding(@NonNull CardView rootView, @NonNull GifImageView addShop,
      @NonNull TextView itemAddress, @NonNull TextView itemCcj,
      @NonNull RoundedImageView itemImage, @NonNull TextView itemPm, @NonNull TextView itemYj,
      @NonNull LinearLayout yj) {
    this.rootView = rootView;
    this.addShop = addShop;
    this.itemAddress = itemAddress;
    this.itemCcj = itemCcj;
    this.itemImage = itemImage;
    this.itemPm = itemPm;
    this.itemYj = itemYj;
    this.yj = yj;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FactoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated card gets no layout parameters from a container. The
    // three-argument overload with a parent does give it those, while leaving attachment to the
    // caller when attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, which needs a non-null parent whenever
    // the flag is true.
    View root = inflater.inflate(R.layout.factory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FactoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_shop;
      // findChildViewById is generic, so its result is cast on assignment. A view with this id
      // that is not a GifImageView would throw a ClassCastException instead of reaching the null
      // check.
      GifImageView addShop = ViewBindings.findChildViewById(rootView, id);
      if (addShop == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_ccj;
      TextView itemCcj = ViewBindings.findChildViewById(rootView, id);
      if (itemCcj == null) {
        break missingId;
      }

      id = R.id.item_image;
      RoundedImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_pm;
      TextView itemPm = ViewBindings.findChildViewById(rootView, id);
      if (itemPm == null) {
        break missingId;
      }

      id = R.id.item_yj;
      TextView itemYj = ViewBindings.findChildViewById(rootView, id);
      if (itemYj == null) {
        break missingId;
      }

      // yj is looked up last, so it is reported as absent only when all six earlier views were
      // found.
      id = R.id.yj;
      LinearLayout yj = ViewBindings.findChildViewById(rootView, id);
      if (yj == null) {
        break missingId;
      }

      return new FactoryItemBinding((CardView) rootView, addShop, itemAddress, itemCcj, itemImage,
          itemPm, itemYj, yj);
    }
    // Turns the saved id into its resource name for the message; for example, an absent item_pm
    // gives a name ending in id/item_pm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
