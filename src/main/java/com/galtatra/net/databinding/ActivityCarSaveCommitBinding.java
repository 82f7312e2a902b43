/*
 * Gives typed access to the views of the activity_car_save_commit layout. It holds the same
 * fields, in the same lookup order, as ActivityCarSaveBinding, except that it has no etPriceNum
 * and no et_price_num lookup. inflate builds the tree detached, adds it to a parent if asked, and
 * passes the root to bind. bind checks each id in turn and nests an IncludeTitleWhiteBinding for
 * the included title view. It either returns a fully populated instance or throws naming the first
 * id it could not find, and nothing in the instance can be reassigned after construction.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCarSaveCommitBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acAdd;

  @NonNull
  public final TextView addressDi;

  @NonNull
  public final RoundedImageView commIocn;

  @NonNull
  public final RoundedImageView downIcon;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView ovAdd;

  @NonNull
  public final TextView ovFl;

  @NonNull
  public final TextView price;

  /**
   * Built in bind from the view under save_commit_item, the same id the car-save binding uses for
   * its included title.
   */
  @NonNull
  public final IncludeTitleWhiteBinding saveCommitItem;

  @NonNull
  public final RoundedImageView shopIcon;

  @NonNull
  public final TextView tvDetailsCommin;

  @NonNull
  public final CheckBox tvExcluded;

  @NonNull
  public final CheckBox tvExcludeda;

  /**
   * Only bind calls this, after all sixteen lookups have returned non-null views.
   */
  private ActivityCarSaveCommitBinding(@NonNull LinearLayout rootView, @NonNull TextView acAdd,
      @NonNull TextView addressDi, @NonNull RoundedImageView commIocn,
      @NonNull RoundedImageView downIcon, @NonNull EditText etNumber, @NonNull EditText etPhone,
      @NonNull EditText etPrice, @NonNull EditText etTitle, @NonNull TextView ovAdd,
      @NonNull TextView ovFl, @NonNull TextView price,
      @NonNull IncludeTitleWhiteBinding saveCommitItem, @NonNull RoundedImageView shopIcon,
      @NonNull TextView tvDetailsCommin, @NonNull CheckBox tvExcluded,
      @NonNull CheckBox tvExcludeda) {
    this.rootView = rootView;
    this.acAdd = acAdd;
    this.addressDi = addressDi;
    this.commIocn = commIocn;
    this.downIcon = downIcon;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.ovAdd = ovAdd;
    this.ovFl = ovFl;
    this.price = price;
    this.saveCommitItem = saveCommitItem;
    this.shopIcon = shopIcon;
    this.tvDetailsCommin = tvDetailsCommin;
    this.tvExcluded = tvExcluded;
    this.tvExcludeda = tvExcludeda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarSaveCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the caller gets a detached tree and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSaveCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always this layout's root;
    // when a parent is present it only supplies layout params.
    View root = inflater.inflate(R.layout.activity_car_save_commit, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that is already inflated, not only one made by inflate. Ids are checked in
   * written order, so with et_price and ov_fl both missing the exception names et_price.
   */
  @NonNull
  public static ActivityCarSaveCommitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ac_add;
      TextView acAdd = ViewBindings.findChildViewById(rootView, id);
      if (acAdd == null) {
        break missingId;
      }

      id = R.id.address_di;
      TextView addressDi = ViewBindings.findChildViewById(rootView, id);
      if (addressDi == null) {
        break missingId;
      }

      id = R.id.comm_iocn;
      RoundedImageView commIocn = ViewBindings.findChildViewById(rootView, id);
      if (commIocn == null) {
        break missingId;
      }

      id = R.id.down_icon;
      RoundedImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ov_add;
      TextView ovAdd = ViewBindings.findChildViewById(rootView, id);
      if (ovAdd == null) {
        break missingId;
      }

      id = R.id.ov_fl;
      TextView ovFl = ViewBindings.findChildViewById(rootView, id);
      if (ovFl == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.save_commit_item;
      View saveCommitItem = ViewBindings.findChildViewById(rootView, id);
      if (saveCommitItem == null) {
        break missingId;
      }
      // The nested binding is created as soon as the included view is found, ahead of the
      // remaining lookups.
      IncludeTitleWhiteBinding binding_saveCommitItem = IncludeTitleWhiteBinding.bind(saveCommitItem);

      id = R.id.shop_icon;
      RoundedImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.tv_details_commin;
      TextView tvDetailsCommin = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsCommin == null) {
        break missingId;
      }

      id = R.id.tv_excluded;
      CheckBox tvExcluded = ViewBindings.findChildViewById(rootView, id);
      if (tvExcluded == null) {
        break missingId;
      }

      id = R.id.tv_excludeda;
      CheckBox tvExcludeda = ViewBindings.findChildViewById(rootView, id);
      if (tvExcludeda == null) {
        break missingId;
      }

      // Casting here ties the binding to a LinearLayout root; a different root type throws
      // ClassCastException only after every id was found.
      return new ActivityCarSaveCommitBinding((LinearLayout) rootView, acAdd, addressDi, commIocn,
          downIcon, etNumber, etPhone, etPrice, etTitle, ovAdd, ovFl, price, binding_saveCommitItem,
          shopIcon, tvDetailsCommin, tvExcluded, tvExcludeda);
    }
    // id still holds the value from the lookup that broke out, and getResourceName converts it to
    // a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
