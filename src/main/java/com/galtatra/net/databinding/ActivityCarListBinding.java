/*
 * Binds the views of the activity_car_list layout: a RecyclerView, a SmartRefreshLayout and two
 * included layouts wrapped in their own binding classes. inflate builds the tree and hands its
 * root to bind. bind resolves the four children by id and builds the binding, or throws naming the
 * first missing one.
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

public final class ActivityCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carListRcv;

  @NonNull
  public final LayoutLoadNoorderBinding itemThe1;

  @NonNull
  public final IncludeTitleWhiteBinding mygreeItem;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityCarListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carListRcv, @NonNull LayoutLoadNoorderBinding itemThe1,
      @NonNull IncludeTitleWhiteBinding mygreeItem, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.carListRcv = carListRcv;
    this.itemThe1 = itemThe1;
    this.mygreeItem = mygreeItem;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so parent only provides LayoutParams. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which missing view is reported when several are absent; car_list_rcv
      // is checked first.
      id = R.id.car_list_rcv;
      RecyclerView carListRcv = ViewBindings.findChildViewById(rootView, id);
      if (carListRcv == null) {
        break missingId;
      }

      id = R.id.item_the1;
      View itemThe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemThe1 == null) {
        break missingId;
      }
      LayoutLoadNoorderBinding binditemThe1 = LayoutLoadNoorderBinding.bind(itemThe1);

      id = R.id.mygree_item;
      View mygreeItem = ViewBindings.findChildViewById(rootView, id);
      if (mygreeItem == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding bindmygreeItem = IncludeTitleWhiteBinding.bind(mygreeItem);

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; this cast runs only after all four lookups succeed.
      return new ActivityCarListBinding((LinearLayout) rootView, carListRcv, binditemThe1,
          bindmygreeItem, smartRefresh);
    }
    // For example, if mygree_item is absent, car_list_rcv and item_the1 have already been found,
    // and the message names mygree_item; smart_refresh is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
