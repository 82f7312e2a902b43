/*
 * Binds the views of the activity_business_station_detail layout: three EditText inputs, three
 * RecyclerViews, a WheelView, several TextViews and one included title layout. Either inflate
 * overload builds the tree and passes its root to bind. bind runs thirteen lookups in a fixed
 * order, one of them for the included layout. It either builds the binding with every view or
 * throws on the first one absent. The fields are public and final, so callers read and configure
 * the views directly through them.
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
import com.galtatra.net.utils.wheel.WheelView;

public final class ActivityBusinessStationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressCity;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final IncludeTitleWhiteBinding mygreeItem;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final RecyclerView rcvIndex;

  @NonNull
  public final RecyclerView stibRec;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarStart;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetailsCommint;

  @NonNull
  public final WheelView wheelview;

  /**
   * Parameter order matches the field order, which is alphabetical by id. Several parameters share
   * a type, so swapped arguments in bind would still compile and silently bind the wrong view.
   */
  private ActivityBusinessStationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressCity, @NonNull EditText editPrice, @NonNull EditText etMoney,
      @NonNull EditText etTitle, @NonNull IncludeTitleWhiteBinding mygreeItem,
      @NonNull RecyclerView rcvAddress, @NonNull RecyclerView rcvIndex,
      @NonNull RecyclerView stibRec, @NonNull TextView tvAddress, @NonNull TextView tvCarStart,
      @NonNull TextView tvConfirm, @NonNull TextView tvDetailsCommint,
      @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.addressCity = addressCity;
    this.editPrice = editPrice;
    this.etMoney = etMoney;
    this.etTitle = etTitle;
    this.mygreeItem = mygreeItem;
    this.rcvAddress = rcvAddress;
    this.rcvIndex = rcvIndex;
    this.stibRec = stibRec;
    this.tvAddress = tvAddress;
    this.tvCarStart = tvCarStart;
    this.tvConfirm = tvConfirm;
    this.tvDetailsCommint = tvDetailsCommint;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so parent only lends LayoutParams; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_business_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessStationDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address_city;
      TextView addressCity = ViewBindings.findChildViewById(rootView, id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.edit_price;
      // findChildViewById is generic, so the result is cast to EditText on assignment. A view with
      // this id but another class throws ClassCastException instead of taking the missing-view
      // path.
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.mygree_item;
      View mygreeItem = ViewBindings.findChildViewById(rootView, id);
      if (mygreeItem == null) {
        break missingId;
      }
      // The included title layout is wrapped in its binding immediately, so the constructor gets
      // IncludeTitleWhiteBinding, not the raw view.
      IncludeTitleWhiteBinding bindmygreeItem = IncludeTitleWhiteBinding.bind(mygreeItem);

      id = R.id.rcv_address;
      RecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = R.id.rcv_index;
      RecyclerView rcvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rcvIndex == null) {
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

      id = R.id.tv_car_start;
      TextView tvCarStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStart == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_details_commint;
      TextView tvDetailsCommint = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsCommint == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelview = ViewBindings.findChildViewById(rootView, id);
      if (wheelview == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root must also be a
      // LinearLayout for this cast to pass.
      return new ActivityBusinessStationDetailBinding((LinearLayout) rootView, addressCity,
          editPrice, etMoney, etTitle, bindmygreeItem, rcvAddress, rcvIndex, stibRec, tvAddress,
          tvCarStart, tvConfirm, tvDetailsCommint, wheelview);
    }
    // For example, if only wheelview is absent, the twelve earlier lookups succeed, id stays
    // R.id.wheelview, and the message names wheelview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
