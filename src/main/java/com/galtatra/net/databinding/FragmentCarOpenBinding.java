/*
 * Binds the fragment_car_open layout to a RecyclerView, a SmartRefreshLayout and a nested binding
 * for an included layout. bind looks up grob_list_rcv, item_the1 and smart_refresh in that order.
 * The item_the1 view is handed to LayoutLoadNoorderBinding.bind, so the field holds that binding
 * rather than a bare view.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCarOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView grobListRcv;

  /**
   * Holds the nested binding object, so the included layout's children are reached through
   * itemThe1's own fields.
   */
  @NonNull
  public final LayoutLoadNoorderBinding itemThe1;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentCarOpenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView grobListRcv, @NonNull LayoutLoadNoorderBinding itemThe1,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.grobListRcv = grobListRcv;
    this.itemThe1 = itemThe1;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_car_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grob_list_rcv;
      RecyclerView grobListRcv = ViewBindings.findChildViewById(rootView, id);
      if (grobListRcv == null) {
        break missingId;
      }

      id = R.id.item_the1;
      // Fetched as a plain View because only its presence is checked here; its type and children
      // are left to LayoutLoadNoorderBinding.bind.
      View itemThe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemThe1 == null) {
        break missingId;
      }
      // This runs before smart_refresh is looked up, so if the nested bind throws, smart_refresh
      // is never checked.
      LayoutLoadNoorderBinding binditemThe1 = LayoutLoadNoorderBinding.bind(itemThe1);

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentCarOpenBinding((LinearLayout) rootView, grobListRcv, binditemThe1,
          smartRefresh);
    }
    // id is set again before the smart_refresh lookup, so a later absent smart_refresh is reported
    // by its own id, not by item_the1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
