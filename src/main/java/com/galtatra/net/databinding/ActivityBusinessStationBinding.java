/*
 * Binds the views of the activity_business_station layout: a RecyclerView, a SmartRefreshLayout
 * and two included layouts, each wrapped in its own binding class. The inflate overloads build the
 * tree and hand its root to bind. bind resolves all four children by id before calling the private
 * constructor, or throws naming the first child it cannot find.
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

public final class ActivityBusinessStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleWhiteBinding itemItem;

  @NonNull
  public final LayoutLoadNoorderBinding itemThe1;

  @NonNull
  public final RecyclerView rcvBusiness;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityBusinessStationBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding itemItem, @NonNull LayoutLoadNoorderBinding itemThe1,
      @NonNull RecyclerView rcvBusiness, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.itemItem = itemItem;
    this.itemThe1 = itemThe1;
    this.rcvBusiness = rcvBusiness;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so parent only provides LayoutParams. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_business_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessStationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_item;
      View itemItem = ViewBindings.findChildViewById(rootView, id);
      if (itemItem == null) {
        break missingId;
      }
      // Included layouts are bound as soon as they are found. A later missing view therefore stops
      // bind after these nested bindings are built but before the constructor runs.
      IncludeTitleWhiteBinding binditemItem = IncludeTitleWhiteBinding.bind(itemItem);

      id = R.id.item_the1;
      View itemThe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemThe1 == null) {
        break missingId;
      }
      LayoutLoadNoorderBinding binditemThe1 = LayoutLoadNoorderBinding.bind(itemThe1);

      id = R.id.rcv_business;
      RecyclerView rcvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rcvBusiness == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; this cast runs only when all four lookups have found a
      // view.
      return new ActivityBusinessStationBinding((LinearLayout) rootView, binditemItem, binditemThe1,
          rcvBusiness, smartRefresh);
    }
    // id still holds the failing lookup. If rcv_business were absent, item_item and item_the1
    // would already be bound and the message would name rcv_business.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
