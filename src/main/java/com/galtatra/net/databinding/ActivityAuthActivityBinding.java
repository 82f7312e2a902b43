/*
 * Binds the authorisation screen's two text inputs, title include and save button to typed fields.
 * inflate expands the layout detached, optionally adds it to the parent, and delegates to bind.
 * bind checks children in a fixed order: et_new_car, et_old_name, item_the, tv_save. The first
 * absent one aborts with a NullPointerException carrying its resource name, and the remaining
 * lookups are never run.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ActivityAuthActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewCar;

  @NonNull
  public final EditText etOldName;

  @NonNull
  public final IncludeTitleWhiteBinding itemThe;

  @NonNull
  public final TextView tvSave;

  private ActivityAuthActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewCar,
      @NonNull EditText etOldName, @NonNull IncludeTitleWhiteBinding itemThe,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etNewCar = etNewCar;
    this.etOldName = etOldName;
    this.itemThe = itemThe;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so it can be added afterwards; a null parent
    // works only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its null check, so breaking out leaves id set to the ID
    // that failed.
    missingId: {
      id = R.id.et_new_car;
      EditText etNewCar = ViewBindings.findChildViewById(rootView, id);
      if (etNewCar == null) {
        break missingId;
      }

      id = R.id.et_old_name;
      EditText etOldName = ViewBindings.findChildViewById(rootView, id);
      if (etOldName == null) {
        break missingId;
      }

      id = R.id.item_the;
      View itemThe = ViewBindings.findChildViewById(rootView, id);
      if (itemThe == null) {
        break missingId;
      }
      // The title include is bound only once its root has been found, so a missing include is
      // reported under item_the rather than under one of its inner IDs.
      IncludeTitleWhiteBinding binding_itemThe = IncludeTitleWhiteBinding.bind(itemThe);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityAuthActivityBinding((LinearLayout) rootView, etNewCar, etOldName,
          binding_itemThe, tvSave);
    }
    // getResourceName turns the numeric ID into a readable name for the error message, for example
    // a package-qualified name ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
