/*
 * Binds the activity_rob_one layout. inflate creates the tree and may add it to a parent, and bind
 * finds the RecyclerView rev_rob, the SmartRefreshLayout smart_refresh and the included title
 * block vertival_ite, turning the last into a nested IncludeTitleWhiteBinding. The wrapper holds
 * these as public final fields alongside the LinearLayout root. Construction fails with an
 * exception naming the first id that bind cannot find.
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

public final class ActivityRobOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView revRob;

  /**
   * The refresh container from the SmartRefreshLayout library. The generic lookup in bind is cast
   * to this type, so a view of another type under smart_refresh fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final IncludeTitleWhiteBinding vertivalIte;

  private ActivityRobOneBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView revRob,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull IncludeTitleWhiteBinding vertivalIte) {
    this.rootView = rootView;
    this.revRob = revRob;
    this.smartRefresh = smartRefresh;
    this.vertivalIte = vertivalIte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the attach decision below stays under this method's control;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_rob_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobOneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.rev_rob;
      RecyclerView revRob = ViewBindings.findChildViewById(rootView, id);
      if (revRob == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Checked last, so a missing vertival_ite is reported only when rev_rob and smart_refresh
      // were both found.
      id = R.id.vertival_ite;
      View vertivalIte = ViewBindings.findChildViewById(rootView, id);
      if (vertivalIte == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_vertivalIte = IncludeTitleWhiteBinding.bind(vertivalIte);

      return new ActivityRobOneBinding((LinearLayout) rootView, revRob, smartRefresh,
          binding_vertivalIte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
