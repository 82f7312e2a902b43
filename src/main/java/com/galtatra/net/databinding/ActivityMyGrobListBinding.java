/*
 * Binds the activity_my_grob_list layout, giving typed access to a RecyclerView, a
 * SmartRefreshLayout and two included layouts. inflate produces the tree and passes its root to
 * bind. bind looks up the four IDs in sequence, wrapping each include in its own binding, and
 * constructs the object only when nothing is missing. A missing ID ends in a NullPointerException
 * that names it.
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

public final class ActivityMyGrobListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView grobListRcv;

  /**
   * itemThe1 and mygreeItem are nested bindings of different types; views inside those includes
   * are reached through them.
   */
  @NonNull
  public final LayoutLoadNoorderBinding itemThe1;

  @NonNull
  public final IncludeTitleWhiteBinding mygreeItem;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityMyGrobListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView grobListRcv, @NonNull LayoutLoadNoorderBinding itemThe1,
      @NonNull IncludeTitleWhiteBinding mygreeItem, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.grobListRcv = grobListRcv;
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
  public static ActivityMyGrobListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params from the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGrobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only, while addView does the attaching. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_grob_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGrobListBinding bind(@NonNull View rootView) {
    int id;
    // Each break lands on the throw below while id names the failed lookup. If both item_the1 and
    // smart_refresh are absent, item_the1 is reported because it comes earlier.
    missingId: {
      id = R.id.grob_list_rcv;
      RecyclerView grobListRcv = ViewBindings.findChildViewById(rootView, id);
      if (grobListRcv == null) {
        break missingId;
      }

      id = R.id.item_the1;
      View itemThe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemThe1 == null) {
        break missingId;
      }
      // Built right after its include is found; a later failure, such as a missing mygree_item,
      // still discards it and throws.
      LayoutLoadNoorderBinding binding_itemThe1 = LayoutLoadNoorderBinding.bind(itemThe1);

      id = R.id.mygree_item;
      View mygreeItem = ViewBindings.findChildViewById(rootView, id);
      if (mygreeItem == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_mygreeItem = IncludeTitleWhiteBinding.bind(mygreeItem);

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // All four references are checked by this point; the cast requires the root to be a
      // LinearLayout.
      return new ActivityMyGrobListBinding((LinearLayout) rootView, grobListRcv, binding_itemThe1,
          binding_mygreeItem, smartRefresh);
    }
    // The resource name for the failing ID is appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
