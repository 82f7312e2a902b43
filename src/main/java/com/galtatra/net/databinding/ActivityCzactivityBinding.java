/*
 * Binds the activity_czactivity layout. inflate builds the tree, and bind finds a RecyclerView and
 * an included title layout under the LinearLayout root. The binding is built only when both are
 * present; otherwise bind throws a NullPointerException naming the first absent ID.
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

/**
 * View binding for {@code R.layout.activity_czactivity}.
 *
 * Holds references to the views of the layout that have an ID.
 */
public final class ActivityCzactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView czRec;

  /**
   * A nested binding for the included title layout, not a View; its inner views are read through
   * it.
   */
  @NonNull
  public final IncludeTitleWhiteBinding myaccountItem;

  private ActivityCzactivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView czRec, @NonNull IncludeTitleWhiteBinding myaccountItem) {
    this.rootView = rootView;
    this.czRec = czRec;
    this.myaccountItem = myaccountItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCzactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCzactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent by hand when asked, so bind always receives
    // this layout's own root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_czactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCzactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cz_rec;
      RecyclerView czRec = ViewBindings.findChildViewById(rootView, id);
      if (czRec == null) {
        break missingId;
      }

      // Reached only when cz_rec was found, so if both views are absent the message names cz_rec
      // alone.
      id = R.id.myaccount_item;
      View myaccountItem = ViewBindings.findChildViewById(rootView, id);
      if (myaccountItem == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding bindmyaccountItem = IncludeTitleWhiteBinding.bind(myaccountItem);

      // The cast comes after both lookups, so a root that is not a LinearLayout surfaces as
      // ClassCastException only when no view is absent.
      return new ActivityCzactivityBinding((LinearLayout) rootView, czRec, bindmyaccountItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
