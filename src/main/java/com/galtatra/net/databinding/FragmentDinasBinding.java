/*
 * Binds the fragment_dinas layout, a LinearLayout root, to a nested binding for item_the1, a
 * RecyclerView and a SmartRefreshLayout. bind checks item_the1 first and wraps it with
 * LayoutLoadNoorderBinding.bind. It then checks rev_rob and smart_refresh. The first null aborts
 * with a NullPointerException naming that id.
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

public final class FragmentDinasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding rather than the raw included view; its own fields give access to the
   * included layout's children.
   */
  @NonNull
  public final LayoutLoadNoorderBinding itemThe1;

  @NonNull
  public final RecyclerView revRob;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentDinasBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLoadNoorderBinding itemThe1, @NonNull RecyclerView revRob,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.itemThe1 = itemThe1;
    this.revRob = revRob;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDinasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDinasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false; the addView call below does any attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dinas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDinasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_the1;
      View itemThe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemThe1 == null) {
        break missingId;
      }
      // Wrapping happens straight after the null check, so the nested binding exists before
      // rev_rob is looked up. If rev_rob then turns out to be absent, that nested binding is
      // dropped when the exception is thrown.
      LayoutLoadNoorderBinding binditemThe1 = LayoutLoadNoorderBinding.bind(itemThe1);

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

      // The root is cast to LinearLayout only here, after all lookups, so a wrong root type is
      // caught only once every child has been found.
      return new FragmentDinasBinding((LinearLayout) rootView, binditemThe1, revRob, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
