/*
 * Binds the activity_my_grelease layout, which holds two included layouts, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and forwards its root to bind. bind checks four IDs
 * one after another, converts both includes into nested bindings, and constructs the object only
 * if all four exist. When one is absent, it throws with that ID's resource name.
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

public final class ActivityMyGreleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemItem and itemThe1 are nested bindings of two different types, one for each included
   * layout.
   */
  @NonNull
  public final IncludeTitleWhiteBinding itemItem;

  @NonNull
  public final LayoutLoadNoorderBinding itemThe1;

  @NonNull
  public final RecyclerView myFactorylistrec;

  /**
   * Typed as the third-party SmartRefreshLayout, so the XML element under smart_refresh has to be
   * that class for the typed lookup.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityMyGreleaseBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding itemItem, @NonNull LayoutLoadNoorderBinding itemThe1,
      @NonNull RecyclerView myFactorylistrec, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.itemItem = itemItem;
    this.itemThe1 = itemThe1;
    this.myFactorylistrec = myFactorylistrec;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGreleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes, because it has no
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGreleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout params. addView handles attaching, so the
    // method returns the layout root and still needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_my_grelease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGreleaseBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps straight to the throw below, with id still set to the ID that failed.
    missingId: {
      id = R.id.item_item;
      View itemItem = ViewBindings.findChildViewById(rootView, id);
      if (itemItem == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_itemItem = IncludeTitleWhiteBinding.bind(itemItem);

      id = R.id.item_the1;
      View itemThe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemThe1 == null) {
        break missingId;
      }
      // Created as soon as its include is found. A later missing view, such as smart_refresh,
      // still aborts the whole bind.
      LayoutLoadNoorderBinding binding_itemThe1 = LayoutLoadNoorderBinding.bind(itemThe1);

      id = R.id.myFactorylistrec;
      RecyclerView myFactorylistrec = ViewBindings.findChildViewById(rootView, id);
      if (myFactorylistrec == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; otherwise the cast throws even though all four views
      // were found.
      return new ActivityMyGreleaseBinding((LinearLayout) rootView, binding_itemItem,
          binding_itemThe1, myFactorylistrec, smartRefresh);
    }
    // The ID's resource name is appended to the fixed prefix so the missing view is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
