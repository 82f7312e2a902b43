/*
 * Binds the activity_save_car layout. inflate creates the tree and may attach it to a parent, and
 * bind requires a RecyclerView with id car_type_rec and an included view with id save_item, which
 * it wraps in a nested IncludeTitleWhiteBinding. The result keeps these and the LinearLayout root
 * in final fields. A missing id makes bind throw a NullPointerException naming it.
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

public final class ActivitySaveCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carTypeRec;

  @NonNull
  public final IncludeTitleWhiteBinding saveItem;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ActivitySaveCarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView carTypeRec,
      @NonNull IncludeTitleWhiteBinding saveItem) {
    this.rootView = rootView;
    this.carTypeRec = carTypeRec;
    this.saveItem = saveItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_save_car, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveCarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.car_type_rec;
      RecyclerView carTypeRec = ViewBindings.findChildViewById(rootView, id);
      if (carTypeRec == null) {
        break missingId;
      }

      id = R.id.save_item;
      View saveItem = ViewBindings.findChildViewById(rootView, id);
      if (saveItem == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_saveItem = IncludeTitleWhiteBinding.bind(saveItem);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySaveCarBinding((LinearLayout) rootView, carTypeRec, binding_saveItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
