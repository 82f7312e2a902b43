/*
 * Wraps one inflated myorderfragment layout: a LinearLayout root, a RecyclerView, a
 * SmartRefreshLayout and the nested LayoutLoadNoorderBinding for item_the1. Both inflate
 * overloads, and any direct call with an existing view, end in bind. bind looks up the three
 * required children by id and builds the binding only when all are found. The references are
 * final, so a binding stays tied to the tree it was built from.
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

public final class MyorderfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutLoadNoorderBinding itemThe1;

  @NonNull
  public final RecyclerView releaseRcy;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private MyorderfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLoadNoorderBinding itemThe1, @NonNull RecyclerView releaseRcy,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.itemThe1 = itemThe1;
    this.releaseRcy = releaseRcy;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyorderfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyorderfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without attaching. The view is added by hand below only when requested, so a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.myorderfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyorderfragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_the1;
      View itemThe1;
      itemThe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemThe1 == null) {
        break missingId;
      }
      // The included layout is wrapped by its own binding class, so its inner views are reached
      // through itemThe1 rather than looked up here.
      LayoutLoadNoorderBinding binding_itemThe1 = LayoutLoadNoorderBinding.bind(itemThe1);

      id = R.id.release_rcy;
      RecyclerView releaseRcy = ViewBindings.findChildViewById(rootView, id);
      if (releaseRcy == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new MyorderfragmentBinding((LinearLayout) rootView, binding_itemThe1, releaseRcy,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
