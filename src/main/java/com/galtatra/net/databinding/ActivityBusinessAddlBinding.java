/*
 * Binds the business-posting form layout to typed fields: text inputs for price, money and title,
 * three lists, a wheel picker, several text views and a title include. inflate expands the layout
 * detached, optionally adds it to the parent, and hands the root to bind. bind searches for all
 * thirteen children in the order they appear in the constructor. The first one found missing ends
 * with a NullPointerException carrying that child's resource name, so construction succeeds only
 * when every lookup succeeds.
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

public final class ActivityBusinessAddlBinding implements ViewBinding {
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
   * The constructor stores each reference unchanged; all lookups and null checks happen in bind
   * before it is called.
   */
  private ActivityBusinessAddlBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBusinessAddlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessAddlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by addView afterwards, which keeps the parent's
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_addl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessAddlBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed sequence with id reassigned before each one. For example, if et_money
    // and wheelview are both absent, the break fires at et_money, the third check, so only
    // et_money appears in the message and the later lookups never run.
    missingId: {
      id = R.id.address_city;
      TextView addressCity = ViewBindings.findChildViewById(rootView, id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.edit_price;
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

      // mygree_item is the only include in this layout, so it is the only child wrapped in a
      // nested binding rather than stored as a plain view.
      id = R.id.mygree_item;
      View mygreeItem = ViewBindings.findChildViewById(rootView, id);
      if (mygreeItem == null) {
        break missingId;
      }
      // The nested binding checks the include's own children and can throw its own missing-view
      // exception before rcv_address is ever looked up.
      IncludeTitleWhiteBinding binding_mygreeItem = IncludeTitleWhiteBinding.bind(mygreeItem);

      // The three RecyclerView lookups only confirm that the views exist; adapters and layout
      // managers are not set up here.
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

      // wheelview is checked last, so it is reported missing only when all twelve earlier children
      // were found.
      id = R.id.wheelview;
      WheelView wheelview = ViewBindings.findChildViewById(rootView, id);
      if (wheelview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The argument order must match
      // the constructor's parameter order, because several parameters share a type and a swap
      // would not be caught by the compiler.
      return new ActivityBusinessAddlBinding((LinearLayout) rootView, addressCity, editPrice,
          etMoney, etTitle, binding_mygreeItem, rcvAddress, rcvIndex, stibRec, tvAddress, tvCarStart,
          tvConfirm, tvDetailsCommint, wheelview);
    }
    // getResourceName maps the failing numeric ID back to its resource name so that the exception
    // text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
