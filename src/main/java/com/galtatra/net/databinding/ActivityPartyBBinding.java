/*
 * Binds the activity_party_b layout to typed fields under a LinearLayout root: three EditTexts,
 * two CheckBoxes, a TextView, a plain View and a title include. inflate builds the tree from that
 * layout and hands its root to bind. bind checks eight ids in a fixed order and calls the private
 * constructor only once all are found. The first missing id is turned into its resource name and
 * thrown in a NullPointerException, so callers never get a partial binding.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ActivityPartyBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGsName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IncludeTitleWhiteBinding itemTranspor;

  @NonNull
  public final CheckBox tvExcluded;

  @NonNull
  public final CheckBox tvExcludeda;

  @NonNull
  public final TextView tvYi;

  /**
   * Declared as a plain View, so whatever view class carries the view1 id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View view1;

  /**
   * Argument order mirrors the field order and must stay in step with the constructor call at the
   * end of bind.
   */
  private ActivityPartyBBinding(@NonNull LinearLayout rootView, @NonNull EditText etGsName,
      @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull IncludeTitleWhiteBinding itemTranspor, @NonNull CheckBox tvExcluded,
      @NonNull CheckBox tvExcludeda, @NonNull TextView tvYi, @NonNull View view1) {
    this.rootView = rootView;
    this.etGsName = etGsName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.itemTranspor = itemTranspor;
    this.tvExcluded = tvExcluded;
    this.tvExcludeda = tvExcludeda;
    this.tvYi = tvYi;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_party_b, parent, false);
    // With attachToParent true the root is added as the last child of parent, so parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyBBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // For example, if et_name and tv_yi were both missing, the checks stop at et_name, and that
      // is the id the exception names.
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

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.item_transpor;
      View itemTranspor = ViewBindings.findChildViewById(rootView, id);
      if (itemTranspor == null) {
        break missingId;
      }
      // The include root is wrapped by IncludeTitleWhiteBinding.bind before the remaining lookups
      // continue.
      IncludeTitleWhiteBinding binding_itemTranspor = IncludeTitleWhiteBinding.bind(itemTranspor);

      id = R.id.tv_excluded;
      // The generic lookup casts to CheckBox on assignment, so a different view type under this id
      // throws ClassCastException rather than breaking out of the block.
      CheckBox tvExcluded = ViewBindings.findChildViewById(rootView, id);
      if (tvExcluded == null) {
        break missingId;
      }

      id = R.id.tv_excludeda;
      CheckBox tvExcludeda = ViewBindings.findChildViewById(rootView, id);
      if (tvExcludeda == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityPartyBBinding((LinearLayout) rootView, etGsName, etName, etPhone,
          binding_itemTranspor, tvExcluded, tvExcludeda, tvYi, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
