/*
 * Binds the activity_my_grele_detail layout, giving typed fields for its text, edit, list and
 * action views plus an included title block. inflate creates the tree and calls bind on its root.
 * bind looks up ten IDs in a fixed sequence, nests the include at mygree_item in its own binding,
 * and creates the object only when every lookup succeeds. If any lookup fails, it throws a
 * NullPointerException carrying that ID's resource name.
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

/**
 * Instances come only from bind, since the constructor is private; all eleven references are final
 * and set once.
 */
public final class ActivityMyGreleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressCity;

  /**
   * etMoney, etTitle and spec are typed as EditText, so the matching XML elements must be EditText
   * or a subclass for the typed lookups to hold.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etTitle;

  /**
   * Included layout wrapped as IncludeTitleWhiteBinding; its child views are reached through this
   * object.
   */
  @NonNull
  public final IncludeTitleWhiteBinding mygreeItem;

  /**
   * The layout has two separate RecyclerView fields, rcvAddress and stibRec, each found under its
   * own ID.
   */
  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final EditText spec;

  @NonNull
  public final RecyclerView stibRec;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarStart;

  @NonNull
  public final TextView tvDetailsCommint;

  private ActivityMyGreleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressCity, @NonNull EditText etMoney, @NonNull EditText etTitle,
      @NonNull IncludeTitleWhiteBinding mygreeItem, @NonNull RecyclerView rcvAddress,
      @NonNull EditText spec, @NonNull RecyclerView stibRec, @NonNull TextView tvAddress,
      @NonNull TextView tvCarStart, @NonNull TextView tvDetailsCommint) {
    this.rootView = rootView;
    this.addressCity = addressCity;
    this.etMoney = etMoney;
    this.etTitle = etTitle;
    this.mygreeItem = mygreeItem;
    this.rcvAddress = rcvAddress;
    this.spec = spec;
    this.stibRec = stibRec;
    this.tvAddress = tvAddress;
    this.tvCarStart = tvCarStart;
    this.tvDetailsCommint = tvDetailsCommint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGreleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGreleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the return value is always this
    // layout's root. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_grele_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGreleDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path. Each break leaves id at the lookup that
    // failed; with spec and tv_ton both absent, the message reports spec because it is checked
    // first.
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
      // Only the include's root is null-checked here; its inner contents are handled by
      // IncludeTitleWhiteBinding.bind.
      IncludeTitleWhiteBinding binding_mygreeItem = IncludeTitleWhiteBinding.bind(mygreeItem);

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

      // Reached only after all ten lookups returned non-null views; the cast also requires a
      // LinearLayout root.
      return new ActivityMyGreleDetailBinding((LinearLayout) rootView, addressCity, etMoney,
          etTitle, binding_mygreeItem, rcvAddress, spec, stibRec, tvAddress, tvCarStart,
          tvDetailsCommint);
    }
    // getResourceName maps the numeric ID to its package:type/entry form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
