/*
 * Binds the activity_my_grab_single layout, exposing an included title block, an XTabLayout and a
 * ViewPager as typed fields. inflate builds the tree and passes its root to bind. bind checks the
 * three IDs in turn and constructs the object only after all three are present. If one is missing,
 * it throws and names it.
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

public final class ActivityMyGrabSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included layout under mygree_item in its own binding instead of exposing the bare
   * View.
   */
  @NonNull
  public final IncludeTitleWhiteBinding mygreeItem;

  @NonNull
  public final XTabLayout tab;

  @NonNull
  public final ViewPager vp;

  private ActivityMyGrabSingleBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding mygreeItem, @NonNull XTabLayout tab, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.mygreeItem = mygreeItem;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGrabSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root keeps no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGrabSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated. addView does the attaching, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_grab_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGrabSingleBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id naming the missing view; for example, if tab
    // is absent, the nested title binding is built but no instance is returned.
    missingId: {
      id = R.id.mygree_item;
      View mygreeItem = ViewBindings.findChildViewById(rootView, id);
      if (mygreeItem == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_mygreeItem = IncludeTitleWhiteBinding.bind(mygreeItem);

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

      // Requires the root to be a LinearLayout; the three checked references are handed to the
      // private constructor.
      return new ActivityMyGrabSingleBinding((LinearLayout) rootView, binding_mygreeItem, tab, vp);
    }
    // Converts the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
