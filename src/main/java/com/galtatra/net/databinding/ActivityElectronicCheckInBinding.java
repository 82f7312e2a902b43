/*
 * Binds the activity_electronic_check_in layout. inflate builds the tree under a LinearLayout
 * root, and bind resolves, in that order, four EditText fields, an included title layout and two
 * RoundedImageView fields. Each lookup must succeed before the next one runs, and the first null
 * aborts binding with a NullPointerException carrying that view's resource name. A binding object
 * therefore always has every field set.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for {@code R.layout.activity_electronic_check_in}.
 *
 * Holds references to the views of the layout that have an ID.
 */
public final class ActivityElectronicCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGsName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPersonSfz;

  @NonNull
  public final EditText etPhone;

  /**
   * Nested binding for the included title layout; its inner views are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final IncludeTitleWhiteBinding itemTranspor;

  @NonNull
  public final RoundedImageView ivQy;

  @NonNull
  public final RoundedImageView ivSfz;

  /**
   * Private; reached only from bind, once all seven references are known to be non-null.
   */
  private ActivityElectronicCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGsName, @NonNull EditText etName, @NonNull EditText etPersonSfz,
      @NonNull EditText etPhone, @NonNull IncludeTitleWhiteBinding itemTranspor,
      @NonNull RoundedImageView ivQy, @NonNull RoundedImageView ivSfz) {
    this.rootView = rootView;
    this.etGsName = etGsName;
    this.etName = etName;
    this.etPersonSfz = etPersonSfz;
    this.etPhone = etPhone;
    this.itemTranspor = itemTranspor;
    this.ivQy = ivQy;
    this.ivSfz = ivSfz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built, and attaching is done by hand
    // afterwards; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_electronic_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicCheckInBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      // Worked case: with et_name and iv_sfz both absent, id is R.id.et_name at the break, so the
      // message names et_name alone.
      id = R.id.et_gs_name;
      EditText etGsName = ViewBindings.findChildViewById(rootView, id);
      if (etGsName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_person_sfz;
      EditText etPersonSfz = ViewBindings.findChildViewById(rootView, id);
      if (etPersonSfz == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.item_transpor;
      // Found as a plain View and handed to IncludeTitleWhiteBinding.bind; a failure inside the
      // include comes from that call, not from the missingId path below.
      View itemTranspor = ViewBindings.findChildViewById(rootView, id);
      if (itemTranspor == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binditemTranspor = IncludeTitleWhiteBinding.bind(itemTranspor);

      id = R.id.iv_qy;
      RoundedImageView ivQy = ViewBindings.findChildViewById(rootView, id);
      if (ivQy == null) {
        break missingId;
      }

      id = R.id.iv_sfz;
      RoundedImageView ivSfz = ViewBindings.findChildViewById(rootView, id);
      if (ivSfz == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so an absent view is reported before a wrong root type
      // would raise ClassCastException.
      return new ActivityElectronicCheckInBinding((LinearLayout) rootView, etGsName, etName,
          etPersonSfz, etPhone, binditemTranspor, ivQy, ivSfz);
    }
    // Reached only through a break; if id is not a resource these Resources know, getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
