/*
 * Holds typed references to the fragment_transport_car layout: a RecyclerView, a
 * SmartRefreshLayout and an included layout wrapped in LayoutLoadNoorderBinding. inflate inflates
 * the layout and passes its root to bind. bind finds the three children in order, binds the
 * include through its own bind, and throws naming the first missing id.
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

public final class FragmentTransportCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView grobListRcv;

  /**
   * A nested binding whose fields expose the views inside the included layout.
   */
  @NonNull
  public final LayoutLoadNoorderBinding itemThe1;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentTransportCarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView grobListRcv, @NonNull LayoutLoadNoorderBinding itemThe1,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.grobListRcv = grobListRcv;
    this.itemThe1 = itemThe1;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_transport_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grob_list_rcv;
      RecyclerView grobListRcv = ViewBindings.findChildViewById(rootView, id);
      if (grobListRcv == null) {
        break missingId;
      }

      id = R.id.item_the1;
      // Fetched as a plain View and handed to LayoutLoadNoorderBinding.bind, which builds the
      // nested holder from it.
      View itemThe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemThe1 == null) {
        break missingId;
      }
      // Runs before smart_refresh is looked up, so anything the nested bind throws surfaces ahead
      // of a missing smart_refresh.
      LayoutLoadNoorderBinding binditemThe1 = LayoutLoadNoorderBinding.bind(itemThe1);

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentTransportCarBinding((LinearLayout) rootView, grobListRcv, binditemThe1,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
