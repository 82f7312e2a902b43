/*
 * Binds the activity_grab_single layout, a LinearLayout root holding an included title layout, an
 * XTabLayout and a ViewPager. inflate builds the tree and hands its root to bind. bind finds the
 * three children by ID in the order grab_item, tab, vp and throws a NullPointerException naming
 * the first one that is absent. The included title's views are reached through its own binding.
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

public final class ActivityGrabSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included layout with ID grab_item, held instead of its root View.
   */
  @NonNull
  public final IncludeTitleWhiteBinding grabItem;

  @NonNull
  public final XTabLayout tab;

  @NonNull
  public final ViewPager vp;

  private ActivityGrabSingleBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding grabItem, @NonNull XTabLayout tab, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.grabItem = grabItem;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, addView below does it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_grab_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it still names the missing ID. For example, if
    // grab_item and tab resolve but vp does not, the message names vp.
    missingId: {
      id = R.id.grab_item;
      View grabItem = ViewBindings.findChildViewById(rootView, id);
      if (grabItem == null) {
        break missingId;
      }
      // The included view is wrapped before tab and vp are looked up, so any exception from that
      // nested bind surfaces first.
      IncludeTitleWhiteBinding binggrabItem = IncludeTitleWhiteBinding.bind(grabItem);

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

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityGrabSingleBinding((LinearLayout) rootView, binggrabItem, tab, vp);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
