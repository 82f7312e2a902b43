/*
 * Gives typed access to the views of the activity_factory layout, whose root is a LinearLayout.
 * Both inflate methods build the view tree from that layout and pass its root to bind. bind looks
 * up each required child by ID, wraps the two included layouts in their own bindings and hands
 * everything to the private constructor. A binding is only ever built with every field filled,
 * because any missing ID stops bind with a NullPointerException that names that ID.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFactoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree; every public view below was found beneath it, and getRoot returns
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView factorylin;

  /**
   * Binding for the included layout with ID item_the, held instead of its bare View so its own
   * children can be reached through it.
   */
  @NonNull
  public final IncludeTitleWhiteBinding itemThe;

  /**
   * Binding for the second included layout, the one with ID item_the1, built the same way as
   * itemThe.
   */
  @NonNull
  public final LayoutLoadNoorderBinding itemThe1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvHistoryStoreSearch;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView sousuo;

  private ActivityFactoryBinding(@NonNull LinearLayout rootView, @NonNull TextView cityText,
      @NonNull EditText editText, @NonNull RecyclerView factorylin,
      @NonNull IncludeTitleWhiteBinding itemThe, @NonNull LayoutLoadNoorderBinding itemThe1,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvHistoryStoreSearch,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView sousuo) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.editText = editText;
    this.factorylin = factorylin;
    this.itemThe = itemThe;
    this.itemThe1 = itemThe1;
    this.ivBack = ivBack;
    this.rvHistoryStoreSearch = rvHistoryStoreSearch;
    this.smartRefresh = smartRefresh;
    this.sousuo = sousuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by hand below. Passing parent still
    // lets the inflater give the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_factory, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFactoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so when a lookup fails and the break skips the
    // return, id still holds the ID that was not found. For example, if city_text and edit_text
    // resolve but factorylin does not, the error names factorylin and the later IDs are never
    // checked.
    missingId: {
      id = R.id.city_text;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.factorylin;
      RecyclerView factorylin = ViewBindings.findChildViewById(rootView, id);
      if (factorylin == null) {
        break missingId;
      }

      id = R.id.item_the;
      View itemThe = ViewBindings.findChildViewById(rootView, id);
      if (itemThe == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binditemThe = IncludeTitleWhiteBinding.bind(itemThe);

      id = R.id.item_the1;
      View itemThe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemThe1 == null) {
        break missingId;
      }
      LayoutLoadNoorderBinding binditemThe1 = LayoutLoadNoorderBinding.bind(itemThe1);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_history_storeSearch;
      RecyclerView rvHistoryStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryStoreSearch == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.sousuo;
      TextView sousuo = ViewBindings.findChildViewById(rootView, id);
      if (sousuo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFactoryBinding((LinearLayout) rootView, cityText, editText, factorylin,
          binditemThe, binditemThe1, ivBack, rvHistoryStoreSearch, smartRefresh, sousuo);
    }
    // Turns the numeric ID left in id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
