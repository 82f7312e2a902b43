/*
 * Binds the tansporlist_item layout, a CardView root holding a LinearLayout named allItem and
 * seven TextViews. Both inflate overloads inflate the view, optionally attach it, and call bind.
 * bind checks the eight required children one after another and stops at the first absent one,
 * reporting its resource name in a NullPointerException. Once built, each public field refers to a
 * view inside this one CardView tree.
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

public final class TansporlistItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout allItem;

  @NonNull
  public final TextView trAddresCom;

  @NonNull
  public final TextView trAddresDown;

  @NonNull
  public final TextView trName;

  @NonNull
  public final TextView trPrice;

  @NonNull
  public final TextView trTime;

  @NonNull
  public final TextView tvCompile;

  @NonNull
  public final TextView tvDelete;

  private TansporlistItemBinding(@NonNull CardView rootView, @NonNull LinearLayout allItem,
      @NonNull TextView trAddresCom, @NonNull TextView trAddresDown, @NonNull TextView trName,
      @NonNull TextView trPrice, @NonNull TextView trTime, @NonNull TextView tvCompile,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.allItem = allItem;
    this.trAddresCom = trAddresCom;
    this.trAddresDown = trAddresDown;
    this.trName = trName;
    this.trPrice = trPrice;
    this.trTime = trTime;
    this.tvCompile = tvCompile;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TansporlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TansporlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attachToRoot is false yields parent-derived layout params without
    // attaching. Manual attachment follows only when attachToParent is true, and it throws if
    // parent is null.
    View root = inflater.inflate(R.layout.tansporlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TansporlistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The found view is assigned to the declared type, so a view with this id that is not a
      // LinearLayout throws ClassCastException here rather than being reported as missing.
      id = R.id.all_item;
      LinearLayout allItem = ViewBindings.findChildViewById(rootView, id);
      if (allItem == null) {
        break missingId;
      }

      id = R.id.tr_addres_com;
      TextView trAddresCom = ViewBindings.findChildViewById(rootView, id);
      if (trAddresCom == null) {
        break missingId;
      }

      id = R.id.tr_addres_down;
      TextView trAddresDown = ViewBindings.findChildViewById(rootView, id);
      if (trAddresDown == null) {
        break missingId;
      }

      id = R.id.tr_name;
      TextView trName = ViewBindings.findChildViewById(rootView, id);
      if (trName == null) {
        break missingId;
      }

      id = R.id.tr_price;
      TextView trPrice = ViewBindings.findChildViewById(rootView, id);
      if (trPrice == null) {
        break missingId;
      }

      id = R.id.tr_time;
      TextView trTime = ViewBindings.findChildViewById(rootView, id);
      if (trTime == null) {
        break missingId;
      }

      id = R.id.tv_compile;
      TextView tvCompile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompile == null) {
        break missingId;
      }

      // Example: if tr_price and tv_delete are both missing, tr_price is checked earlier, so the
      // exception names tr_price and tv_delete is never looked up.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new TansporlistItemBinding((CardView) rootView, allItem, trAddresCom, trAddresDown,
          trName, trPrice, trTime, tvCompile, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
