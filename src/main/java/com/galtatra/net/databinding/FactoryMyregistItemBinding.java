/*
 * Binds the factory_myregist_item layout, a CardView with a RoundedImageView and five TextViews,
 * among them bjBtn and xgBtn. Both inflate overloads feed the inflated root to bind. bind resolves
 * the six children in order and then either builds the binding or throws a NullPointerException
 * naming the first absent id. The fields are final and set once in the private constructor.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FactoryMyregistItemBinding implements ViewBinding {
  /**
   * Returned from getRoot; it is the view passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bjBtn;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemCcj;

  @NonNull
  public final RoundedImageView itemImage;

  @NonNull
  public final TextView itemPm;

  @NonNull
  public final TextView xgBtn;

  private FactoryMyregistItemBinding(@NonNull CardView rootView, @NonNull TextView bjBtn,
      @NonNull TextView itemAddress, @NonNull TextView itemCcj, @NonNull RoundedImageView itemImage,
      @NonNull TextView itemPm, @NonNull TextView xgBtn) {
    this.rootView = rootView;
    this.bjBtn = bjBtn;
    this.itemAddress = itemAddress;
    this.itemCcj = itemCcj;
    this.itemImage = itemImage;
    this.itemPm = itemPm;
    this.xgBtn = xgBtn;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FactoryMyregistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactoryMyregistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.factory_myregist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FactoryMyregistItemBinding bind(@NonNull View rootView) {
    int id;
    // The block label and the String variable below share the name missingId, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.bj_btn;
      TextView bjBtn = ViewBindings.findChildViewById(rootView, id);
      if (bjBtn == null) {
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
      // The cast on assignment checks the RoundedImageView type, so a view of another class with
      // this id throws a ClassCastException, not the missing-view error.
      RoundedImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_pm;
      TextView itemPm = ViewBindings.findChildViewById(rootView, id);
      if (itemPm == null) {
        break missingId;
      }

      id = R.id.xg_btn;
      TextView xgBtn = ViewBindings.findChildViewById(rootView, id);
      if (xgBtn == null) {
        break missingId;
      }

      return new FactoryMyregistItemBinding((CardView) rootView, bjBtn, itemAddress, itemCcj,
          itemImage, itemPm, xgBtn);
    }
    // For example, when only xg_btn is absent, every earlier lookup succeeds, id ends as
    // R.id.xg_btn, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
