/*
 * Binds the item_plant layout, exposing its LinearLayout root and its single TextView,
 * item_address_tv. inflate creates the tree and delegates to bind, which looks up that one child
 * and throws if it is absent.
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

public final class ItemPlantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddressTv;

  private ItemPlantBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAddressTv) {
    this.rootView = rootView;
    this.itemAddressTv = itemAddressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; addView then attaches the view when asked,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlantBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if replaces a labeled block. The failure message is
    // still built from the id, for example naming com.galtatra.net:id/item_address_tv.
    int id = R.id.item_address_tv;
    TextView itemAddressTv = ViewBindings.findChildViewById(rootView, id);
    if (itemAddressTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the lookup succeeded; the cast requires the layout root to be a
    // LinearLayout.
    return new ItemPlantBinding((LinearLayout) rootView, itemAddressTv);
  }
}
