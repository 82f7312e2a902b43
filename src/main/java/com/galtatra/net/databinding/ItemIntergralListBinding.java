/*
 * Binds a list-item layout with a LinearLayout root to two TextViews. bind finds both children in
 * order, throws with the name of the first missing one, and otherwise wraps the root in a new
 * binding. The inflate overloads inflate the layout, attach it only when asked, and pass it to
 * bind.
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

public final class ItemIntergralListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tbMoney;

  private ItemIntergralListBinding(@NonNull LinearLayout rootView, @NonNull TextView money,
      @NonNull TextView tbMoney) {
    this.rootView = rootView;
    this.money = money;
    this.tbMoney = tbMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntergralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntergralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. It is added to parent only when attachToParent is true,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_intergral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntergralListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // money is checked before tb_money, so when both are missing the message names money.
      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tb_money;
      TextView tbMoney = ViewBindings.findChildViewById(rootView, id);
      if (tbMoney == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a LinearLayout fails here with
      // a ClassCastException.
      return new ItemIntergralListBinding((LinearLayout) rootView, money, tbMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
