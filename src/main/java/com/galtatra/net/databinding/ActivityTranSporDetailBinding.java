/*
 * Binds the activity_tran_spor_detail layout: a LinearLayout root, an IncludeTitleWhiteBinding for
 * orderdetail_item and five TextViews. inflate builds the view tree and hands it to bind. bind
 * resolves every child before constructing the holder, so each public field is set once and is
 * never null.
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

public final class ActivityTranSporDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleWhiteBinding orderdetailItem;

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

  private ActivityTranSporDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding orderdetailItem, @NonNull TextView trAddresCom,
      @NonNull TextView trAddresDown, @NonNull TextView trName, @NonNull TextView trPrice,
      @NonNull TextView trTime) {
    this.rootView = rootView;
    this.orderdetailItem = orderdetailItem;
    this.trAddresCom = trAddresCom;
    this.trAddresDown = trAddresDown;
    this.trName = trName;
    this.trPrice = trPrice;
    this.trTime = trTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranSporDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranSporDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params for the root while deferring attachment to
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tran_spor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranSporDetailBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      View orderdetailItem;
      id = R.id.orderdetail_item;
      // findChildViewById returns null when no matching view is found. The nested title binding is
      // built only after its container view is found.
      orderdetailItem = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailItem != null) {
        // If IncludeTitleWhiteBinding.bind throws, that exception propagates instead of the
        // missing-id message below.
        IncludeTitleWhiteBinding binding_orderdetailItem = IncludeTitleWhiteBinding.bind(orderdetailItem);
        id = R.id.tr_addres_com;
        // The result type is inferred from the variable, so a view with this id that is not a
        // TextView raises ClassCastException here rather than returning null.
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

        // Reached only when all six lookups succeed. The root cast requires the root to be a
        // LinearLayout.
        return new ActivityTranSporDetailBinding((LinearLayout) rootView,
            binding_orderdetailItem, trAddresCom, trAddresDown, trName, trPrice, trTime);
      }
    }
    // id names the lookup that failed. For example, a missing tr_price leaves id at tr_price,
    // because the break happens before tr_time is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
