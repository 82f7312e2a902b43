/*
 * Binds the activity_my_order layout. inflate builds the tree from that layout and hands the root
 * to bind, which finds a title include, an XTabLayout and a ViewPager by id, checked in that
 * order, and stores them in final fields. The first id not found is reported by resource name in a
 * NullPointerException, so no partly bound instance is returned.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galtatra.net.R;
import com.galtatra.net.utils.xtablayout.XTabLayout;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleWhiteBinding myorderItem;

  @NonNull
  public final XTabLayout tab;

  @NonNull
  public final ViewPager vp;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding myorderItem, @NonNull XTabLayout tab,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.myorderItem = myorderItem;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters. Attach is left false
    // so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      View myorderItem;
      id = R.id.myorder_item;
      myorderItem = ViewBindings.findChildViewById(rootView, id);
      if (myorderItem == null) {
        break missingId;
      }
      // The found include root is handed to IncludeTitleWhiteBinding.bind, and the field holds
      // that result rather than the raw view.
      IncludeTitleWhiteBinding binding_myorderItem = IncludeTitleWhiteBinding.bind(myorderItem);

      id = R.id.tab;
      XTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityMyOrderBinding((LinearLayout) rootView, binding_myorderItem, tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
