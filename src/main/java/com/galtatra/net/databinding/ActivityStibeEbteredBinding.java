/*
 * Binds the activity_stibe_ebtered layout. inflate builds the tree from the layout resource and
 * may add it to a parent, then bind looks up twelve required views beneath the LinearLayout root
 * in a fixed order. They are four EditText inputs, two RecyclerViews, five TextViews and one
 * included block wrapped in an IncludeTitleWhiteBinding, all stored in public final fields by the
 * private constructor. The first id that cannot be found stops the lookups and is named in the
 * NullPointerException that bind throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ActivityStibeEbteredBinding implements ViewBinding {
  /**
   * The LinearLayout root, reachable through getRoot. The twelve public fields below are fixed
   * once the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressCity;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView rcvAddress;

  /**
   * An EditText bound from id spec, although it lacks the et prefix of the other inputs.
   */
  @NonNull
  public final EditText spec;

  @NonNull
  public final RecyclerView stibRec;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarEnd;

  @NonNull
  public final TextView tvCarStart;

  @NonNull
  public final TextView tvDetailsCommint;

  /**
   * Nested binding built from the included view with id vertival_ite, the last lookup in bind.
   */
  @NonNull
  public final IncludeTitleWhiteBinding vertivalIte;

  /**
   * Private, so every instance comes from bind after all twelve lookups succeed. Argument order
   * mirrors that lookup order.
   */
  private ActivityStibeEbteredBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressCity, @NonNull EditText etMoney, @NonNull EditText etPhone,
      @NonNull EditText etTitle, @NonNull RecyclerView rcvAddress, @NonNull EditText spec,
      @NonNull RecyclerView stibRec, @NonNull TextView tvAddress, @NonNull TextView tvCarEnd,
      @NonNull TextView tvCarStart, @NonNull TextView tvDetailsCommint,
      @NonNull IncludeTitleWhiteBinding vertivalIte) {
    this.rootView = rootView;
    this.addressCity = addressCity;
    this.etMoney = etMoney;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.rcvAddress = rcvAddress;
    this.spec = spec;
    this.stibRec = stibRec;
    this.tvAddress = tvAddress;
    this.tvCarEnd = tvCarEnd;
    this.tvCarStart = tvCarStart;
    this.tvDetailsCommint = tvDetailsCommint;
    this.vertivalIte = vertivalIte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStibeEbteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStibeEbteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, attaching is left to the flag below; parent, if given, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_stibe_ebtered, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStibeEbteredBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Example: with et_phone and tv_car_end both absent, address_city and et_money are found, the
    // break happens at et_phone, and the message names et_phone.
    missingId: {
      id = R.id.address_city;
      TextView addressCity = ViewBindings.findChildViewById(rootView, id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rcv_address;
      RecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = R.id.spec;
      EditText spec = ViewBindings.findChildViewById(rootView, id);
      if (spec == null) {
        break missingId;
      }

      id = R.id.stib_rec;
      RecyclerView stibRec = ViewBindings.findChildViewById(rootView, id);
      if (stibRec == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_end;
      TextView tvCarEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCarEnd == null) {
        break missingId;
      }

      id = R.id.tv_car_start;
      TextView tvCarStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStart == null) {
        break missingId;
      }

      id = R.id.tv_details_commint;
      TextView tvDetailsCommint = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsCommint == null) {
        break missingId;
      }

      id = R.id.vertival_ite;
      View vertivalIte = ViewBindings.findChildViewById(rootView, id);
      if (vertivalIte == null) {
        break missingId;
      }
      // Only reached after the eleven earlier lookups succeeded and vertival_ite was found.
      IncludeTitleWhiteBinding binding_vertivalIte = IncludeTitleWhiteBinding.bind(vertivalIte);

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityStibeEbteredBinding((LinearLayout) rootView, addressCity, etMoney, etPhone,
          etTitle, rcvAddress, spec, stibRec, tvAddress, tvCarEnd, tvCarStart, tvDetailsCommint,
          binding_vertivalIte);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
