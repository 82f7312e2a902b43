/*
 * Binds the activity_city layout and exposes its LinearLayout root twice, through getRoot and as
 * cityLay. bind needs only one lookup, for the included title view, which it wraps in an
 * IncludeTitleWhiteBinding. If that view is absent, bind throws naming its id.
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

import com.galtatra.net.R;

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleWhiteBinding cityItem;

  @NonNull
  public final LinearLayout cityLay;

  private ActivityCityBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding cityItem, @NonNull LinearLayout cityLay) {
    this.rootView = rootView;
    this.cityItem = cityItem;
    this.cityLay = cityLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // Set before the only lookup so that the failure path below can report which id was absent.
    int id;
    missingId: {
      id = R.id.city_item;
      View cityItem = ViewBindings.findChildViewById(rootView, id);
      if (cityItem == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_cityItem = IncludeTitleWhiteBinding.bind(cityItem);

      // cityLay is the root itself, so it is taken by cast rather than searched for, and it can
      // never be the reported missing id.
      LinearLayout cityLay = (LinearLayout) rootView;

      // Both the root argument and cityLay are the same object, so the root must be a LinearLayout
      // or either cast fails.
      return new ActivityCityBinding((LinearLayout) rootView, binding_cityItem, cityLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
