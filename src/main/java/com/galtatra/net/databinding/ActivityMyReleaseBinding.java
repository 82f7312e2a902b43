/*
 * Binds the activity_my_release layout to typed fields for MyReleaseActivity. inflate inflates the
 * layout detached, adds it to a parent only when asked, and passes the root to bind. bind looks up
 * two included layouts, the RecyclerView and the refresh container by id, in a fixed order,
 * wrapping each include in its own binding. If any of them is absent, bind throws a
 * NullPointerException with that view's resource name.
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

public final class ActivityMyReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleWhiteBinding itemThe;

  @NonNull
  public final LayoutLoadNoorderBinding itemThe1;

  @NonNull
  public final RecyclerView releaseRcy;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Only bind calls this, once all four views are found.
   */
  private ActivityMyReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding itemThe, @NonNull LayoutLoadNoorderBinding itemThe1,
      @NonNull RecyclerView releaseRcy, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.itemThe = itemThe;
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
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added manually if requested; passing true without a parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_my_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReleaseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below
    int id;
    missingId: {
      id = R.id.item_the;
      View itemThe = ViewBindings.findChildViewById(rootView, id);
      if (itemThe == null) {
        break missingId;
      }
      // Each include's root is wrapped in its own binding class, as done again for item_the1.
      IncludeTitleWhiteBinding binditemThe = IncludeTitleWhiteBinding.bind(itemThe);

      id = R.id.item_the1;
      View itemThe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemThe1 == null) {
        break missingId;
      }
      LayoutLoadNoorderBinding binditemThe1 = LayoutLoadNoorderBinding.bind(itemThe1);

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

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMyReleaseBinding((LinearLayout) rootView, binditemThe, binditemThe1,
          releaseRcy, smartRefresh);
    }
    // Looks up the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
