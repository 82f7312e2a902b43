/*
 * Wraps the views of the activity_planning layout. Either inflate overload builds the view tree
 * from the layout resource, may add it to a parent, and hands the root to bind. bind looks up five
 * required children by id and fails fast if any is absent. The resulting object keeps the root
 * LinearLayout plus direct references to those children, including a nested binding for the
 * included title block, so callers reach views through fields instead of repeated id lookups.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ActivityPlanningBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. The child views below are public
   * final fields set once in the private constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bcBtn;

  @NonNull
  public final TextView bdPhone;

  /**
   * A nested binding built from the included view with id plant_item, so this field is not a View
   * itself.
   */
  @NonNull
  public final IncludeTitleWhiteBinding plantItem;

  @NonNull
  public final RecyclerView recPlant;

  @NonNull
  public final ImageView wxshareIcon;

  private ActivityPlanningBinding(@NonNull LinearLayout rootView, @NonNull TextView bcBtn,
      @NonNull TextView bdPhone, @NonNull IncludeTitleWhiteBinding plantItem,
      @NonNull RecyclerView recPlant, @NonNull ImageView wxshareIcon) {
    this.rootView = rootView;
    this.bcBtn = bcBtn;
    this.bdPhone = bdPhone;
    this.plantItem = plantItem;
    this.recPlant = recPlant;
    this.wxshareIcon = wxshareIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so layout_ attributes on the layout's
   * root are not turned into layout params.
   */
  @NonNull
  public static ActivityPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below. Passing parent
    // still lets the inflater build the root's layout params from the parent type, and the call
    // returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_planning, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. rootView must itself be a
   * LinearLayout because it is cast in the final return.
   */
  @NonNull
  public static ActivityPlanningBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bc_btn;
      TextView bcBtn = ViewBindings.findChildViewById(rootView, id);
      if (bcBtn == null) {
        break missingId;
      }

      id = R.id.bd_phone;
      TextView bdPhone = ViewBindings.findChildViewById(rootView, id);
      if (bdPhone == null) {
        break missingId;
      }

      id = R.id.plant_item;
      View plantItem = ViewBindings.findChildViewById(rootView, id);
      if (plantItem == null) {
        break missingId;
      }
      // Only reached once plant_item exists, so the nested bind always receives the included root.
      IncludeTitleWhiteBinding binding_plantItem = IncludeTitleWhiteBinding.bind(plantItem);

      id = R.id.rec_plant;
      RecyclerView recPlant = ViewBindings.findChildViewById(rootView, id);
      if (recPlant == null) {
        break missingId;
      }

      id = R.id.wxshare_icon;
      ImageView wxshareIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxshareIcon == null) {
        break missingId;
      }

      return new ActivityPlanningBinding((LinearLayout) rootView, bcBtn, bdPhone, binding_plantItem,
          recPlant, wxshareIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message; for example, when bc_btn is found but bd_phone is
    // not, the message names bd_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
