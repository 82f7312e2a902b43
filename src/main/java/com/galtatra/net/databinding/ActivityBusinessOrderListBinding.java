/*
 * Binds the business order list screen to typed fields: a title include, an included empty-state
 * layout, a RecyclerView and a SmartRefreshLayout. inflate expands the layout detached, adds it to
 * the parent when asked, then calls bind. bind checks item_item, item_the1, rcv_business and
 * smart_refresh in that order. Each include is wrapped through its own binding's bind. The first
 * child found missing raises a NullPointerException naming its ID.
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

public final class ActivityBusinessOrderListBinding implements ViewBinding {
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

  private ActivityBusinessOrderListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBusinessOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attachment happens through the addView call
    // below instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed null check breaks to the shared throw while id still holds the ID that was not
    // found.
    missingId: {
      id = R.id.item_item;
      View itemItem = ViewBindings.findChildViewById(rootView, id);
      if (itemItem == null) {
        break missingId;
      }
      // The two includes use different binding types, IncludeTitleWhiteBinding for item_item and
      // LayoutLoadNoorderBinding for item_the1. Each validates its own children as soon as its
      // root is found.
      IncludeTitleWhiteBinding binding_itemItem = IncludeTitleWhiteBinding.bind(itemItem);

      id = R.id.item_the1;
      View itemThe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemThe1 == null) {
        break missingId;
      }
      // Because the nested bind runs at this point, a child missing inside the empty-state include
      // is reported before rcv_business or smart_refresh are checked.
      LayoutLoadNoorderBinding binding_itemThe1 = LayoutLoadNoorderBinding.bind(itemThe1);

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

      // The cast assumes the layout's root element is a LinearLayout. Both nested bindings are
      // stored in place of their raw root views.
      return new ActivityBusinessOrderListBinding((LinearLayout) rootView, binding_itemItem,
          binding_itemThe1, rcvBusiness, smartRefresh);
    }
    // The resource name of the failing ID becomes part of the exception message, so the missing
    // view can be identified from the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
