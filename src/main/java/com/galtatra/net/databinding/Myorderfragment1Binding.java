/*
 * Binds the myorderfragment1 layout: a LinearLayout root, a RecyclerView, a SmartRefreshLayout,
 * and an included no-data layout exposed as a nested LayoutLoadNoorderBinding. inflate builds the
 * tree and passes it to bind. bind first finds the included view and binds it with
 * LayoutLoadNoorderBinding.bind, then resolves release_rcy and smart_refresh. A missing view at
 * either level throws a NullPointerException.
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

public final class Myorderfragment1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the included layout as its own binding rather than as a View, so callers reach its
   * image and text directly.
   */
  @NonNull
  public final LayoutLoadNoorderBinding itemThe1;

  @NonNull
  public final RecyclerView releaseRcy;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private Myorderfragment1Binding(@NonNull LinearLayout rootView,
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
  public static Myorderfragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Myorderfragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView attaches when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.myorderfragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Myorderfragment1Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.item_the1;
      // Found as a plain View because the nested binding's bind handles the typing of the included
      // root.
      View itemThe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemThe1 == null) {
        break missingId;
      }
      // The nested bind runs before release_rcy is searched. If the include lacks z_no_data_iv,
      // its exception, naming that id, escapes here. A root that is not a RelativeLayout throws
      // ClassCastException.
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

      // Reached only after the include and both views resolved; the cast requires a LinearLayout
      // root.
      return new Myorderfragment1Binding((LinearLayout) rootView, binding_itemThe1, releaseRcy,
          smartRefresh);
    }
    // Names only outer lookups that failed, for example com.galtatra.net:id/smart_refresh;
    // failures inside the include are reported by its own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
