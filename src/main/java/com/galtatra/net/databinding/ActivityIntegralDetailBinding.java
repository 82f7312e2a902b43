/*
 * Gives typed access to the activity_integral_detail layout, whose LinearLayout root holds an
 * included title layout and two text views, money and qcz. inflate builds the tree and delegates
 * to bind, which looks up ch_item first, wraps it in its own IncludeTitleWhiteBinding, then finds
 * money and qcz. Any child that cannot be found aborts with a NullPointerException naming its id.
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

public final class ActivityIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleWhiteBinding chItem;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView qcz;

  private ActivityIntegralDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding chItem, @NonNull TextView money, @NonNull TextView qcz) {
    this.rootView = rootView;
    this.chItem = chItem;
    this.money = money;
    this.qcz = qcz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
    // A true attachToParent needs a non-null parent; the child is added only after inflation, so
    // the returned binding's root is the inflated view, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.ch_item;
      View chItem = ViewBindings.findChildViewById(rootView, id);
      if (chItem == null) {
        break missingId;
      }
      // The included view is wrapped before money and qcz are checked, so
      // IncludeTitleWhiteBinding.bind runs even when a later lookup ends in the exception.
      IncludeTitleWhiteBinding binding_chItem = IncludeTitleWhiteBinding.bind(chItem);

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.qcz;
      TextView qcz = ViewBindings.findChildViewById(rootView, id);
      if (qcz == null) {
        break missingId;
      }

      return new ActivityIntegralDetailBinding((LinearLayout) rootView, binding_chItem, money, qcz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
