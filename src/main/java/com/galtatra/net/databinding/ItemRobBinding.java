/*
 * Binds the item_rob layout: a CardView root and six TextViews, exposed as final public fields.
 * inflate builds the view tree from the layout and passes the root to bind. bind looks up
 * totalnum, tv_kilome, tv_money, tv_qian, tv_time and tv_title in that order, and builds the
 * binding only when all six exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class ItemRobBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView totalnum;

  @NonNull
  public final TextView tvKilome;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvQian;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemRobBinding(@NonNull CardView rootView, @NonNull TextView totalnum,
      @NonNull TextView tvKilome, @NonNull TextView tvMoney, @NonNull TextView tvQian,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.totalnum = totalnum;
    this.tvKilome = tvKilome;
    this.tvMoney = tvMoney;
    this.tvQian = tvQian;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent to the inflater without attaching keeps its layout params. The optional
    // addView then attaches the view, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so only
    // the earliest gap is reported. With tv_money and tv_time both absent, the message names
    // tv_money.
    missingId: {
      id = R.id.totalnum;
      TextView totalnum = ViewBindings.findChildViewById(rootView, id);
      if (totalnum == null) {
        break missingId;
      }

      id = R.id.tv_kilome;
      TextView tvKilome = ViewBindings.findChildViewById(rootView, id);
      if (tvKilome == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_qian;
      TextView tvQian = ViewBindings.findChildViewById(rootView, id);
      if (tvQian == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views were found; the cast throws ClassCastException unless the layout root is a
      // CardView.
      return new ItemRobBinding((CardView) rootView, totalnum, tvKilome, tvMoney, tvQian, tvTime,
          tvTitle);
    }
    // The resource name is in package:type/entry form, for example com.galtatra.net:id/tv_kilome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
