/*
 * Wraps the activity_main layout in a binding with four required views, a BottomNavigationView, a
 * FloatingActionButton, a FrameLayout and a LinearLayout, all under a LinearLayout root. inflate
 * builds the tree and hands its root to bind, which finds each view by id in a fixed order and
 * constructs the binding only when all four are present. No included layouts are nested here, so
 * each field is the view itself.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bnvTabHome;

  @NonNull
  public final FloatingActionButton fabHome;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final LinearLayout rlNavigation;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bnvTabHome, @NonNull FloatingActionButton fabHome,
      @NonNull FrameLayout flHome, @NonNull LinearLayout rlNavigation) {
    this.rootView = rootView;
    this.bnvTabHome = bnvTabHome;
    this.fabHome = fabHome;
    this.flHome = flHome;
    this.rlNavigation = rlNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and the caller must place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to the flag check below, which calls addView
    // on parent and so needs it non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being searched, so if
      // fl_home is missing the message names fl_home rather than an earlier id.
      id = R.id.bnv_tab_home;
      BottomNavigationView bnvTabHome = ViewBindings.findChildViewById(rootView, id);
      if (bnvTabHome == null) {
        break missingId;
      }

      id = R.id.fab_home;
      FloatingActionButton fabHome = ViewBindings.findChildViewById(rootView, id);
      if (fabHome == null) {
        break missingId;
      }

      id = R.id.fl_home;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.rl_navigation;
      LinearLayout rlNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigation == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bnvTabHome, fabHome, flHome,
          rlNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
