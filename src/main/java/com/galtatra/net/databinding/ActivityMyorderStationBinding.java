/*
 * Binds the activity_myorder_station layout. inflate builds the view tree and passes its root to
 * bind, which resolves two FrameLayouts and one title include by id, in that order. All three are
 * required: the first absent id stops binding with a NullPointerException naming it, and the root
 * must be a LinearLayout for the final cast.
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

public final class ActivityMyorderStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both FrameLayout fields take their type from the lookup's generic return, so a view of another
   * class under this id throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final FrameLayout myGorb;

  @NonNull
  public final FrameLayout myRelease;

  @NonNull
  public final IncludeTitleWhiteBinding orderItem;

  private ActivityMyorderStationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout myGorb, @NonNull FrameLayout myRelease,
      @NonNull IncludeTitleWhiteBinding orderItem) {
    this.rootView = rootView;
    this.myGorb = myGorb;
    this.myRelease = myRelease;
    this.orderItem = orderItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyorderStationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyorderStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myorder_station, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyorderStationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.my_gorb;
      FrameLayout myGorb = ViewBindings.findChildViewById(rootView, id);
      if (myGorb == null) {
        break missingId;
      }

      id = R.id.my_release;
      FrameLayout myRelease = ViewBindings.findChildViewById(rootView, id);
      if (myRelease == null) {
        break missingId;
      }

      id = R.id.order_item;
      View orderItem = ViewBindings.findChildViewById(rootView, id);
      if (orderItem == null) {
        break missingId;
      }
      // The field keeps this binding rather than the raw include view.
      IncludeTitleWhiteBinding binding_orderItem = IncludeTitleWhiteBinding.bind(orderItem);

      return new ActivityMyorderStationBinding((LinearLayout) rootView, myGorb, myRelease,
          binding_orderItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
