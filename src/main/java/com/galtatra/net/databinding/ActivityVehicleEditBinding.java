/*
 * Binds the activity_vehicle_edit layout: a LinearLayout root with five EditTexts, two
 * RecyclerViews, four TextViews and an IncludeTitleWhiteBinding for vertival_ite. Compared with
 * ActivityVehicleBinding it requires tv_add_adress and has no tv_car_start. Both inflate overloads
 * end in bind, which checks every child before building the holder and throws naming the first
 * missing id. A caller therefore gets either all twelve references or an exception.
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

public final class ActivityVehicleEditBinding implements ViewBinding {
  /**
   * Private root, returned typed as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCarHeight;

  @NonNull
  public final EditText etCarLong;

  @NonNull
  public final EditText etCarTon;

  @NonNull
  public final EditText etCarWith;

  @NonNull
  public final EditText etChepai;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final TextView tvAddAdress;

  @NonNull
  public final TextView tvCarCommit;

  @NonNull
  public final TextView tvCarEnd;

  @NonNull
  public final TextView tvCartYpe;

  @NonNull
  public final RecyclerView vechRec;

  @NonNull
  public final IncludeTitleWhiteBinding vertivalIte;

  private ActivityVehicleEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etCarHeight,
      @NonNull EditText etCarLong, @NonNull EditText etCarTon, @NonNull EditText etCarWith,
      @NonNull EditText etChepai, @NonNull RecyclerView rcvAddress, @NonNull TextView tvAddAdress,
      @NonNull TextView tvCarCommit, @NonNull TextView tvCarEnd, @NonNull TextView tvCartYpe,
      @NonNull RecyclerView vechRec, @NonNull IncludeTitleWhiteBinding vertivalIte) {
    this.rootView = rootView;
    this.etCarHeight = etCarHeight;
    this.etCarLong = etCarLong;
    this.etCarTon = etCarTon;
    this.etCarWith = etCarWith;
    this.etChepai = etChepai;
    this.rcvAddress = rcvAddress;
    this.tvAddAdress = tvAddAdress;
    this.tvCarCommit = tvCarCommit;
    this.tvCarEnd = tvCarEnd;
    this.tvCartYpe = tvCartYpe;
    this.vechRec = vechRec;
    this.vertivalIte = vertivalIte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only contributes layout params during inflation. Attaching is a separate
    // addView step that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vehicle_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleEditBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the child that was null.
    // For example, with tv_add_adress missing, the exception names tv_add_adress, and
    // tv_car_commit onward are never looked up.
    missingId: {
      id = R.id.et_car_height;
      EditText etCarHeight = ViewBindings.findChildViewById(rootView, id);
      if (etCarHeight == null) {
        break missingId;
      }

      id = R.id.et_car_long;
      EditText etCarLong = ViewBindings.findChildViewById(rootView, id);
      if (etCarLong == null) {
        break missingId;
      }

      id = R.id.et_car_ton;
      EditText etCarTon = ViewBindings.findChildViewById(rootView, id);
      if (etCarTon == null) {
        break missingId;
      }

      id = R.id.et_car_with;
      EditText etCarWith = ViewBindings.findChildViewById(rootView, id);
      if (etCarWith == null) {
        break missingId;
      }

      id = R.id.et_chepai;
      EditText etChepai = ViewBindings.findChildViewById(rootView, id);
      if (etChepai == null) {
        break missingId;
      }

      id = R.id.rcv_address;
      RecyclerView rcvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcvAddress == null) {
        break missingId;
      }

      id = R.id.tv_add_adress;
      // tv_add_adress is looked up between rcv_address and tv_car_commit, matching the
      // constructor's parameter order.
      TextView tvAddAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAdress == null) {
        break missingId;
      }

      id = R.id.tv_car_commit;
      TextView tvCarCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCommit == null) {
        break missingId;
      }

      id = R.id.tv_car_end;
      TextView tvCarEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCarEnd == null) {
        break missingId;
      }

      id = R.id.tv_cart_ype;
      TextView tvCartYpe = ViewBindings.findChildViewById(rootView, id);
      if (tvCartYpe == null) {
        break missingId;
      }

      id = R.id.vech_rec;
      RecyclerView vechRec = ViewBindings.findChildViewById(rootView, id);
      if (vechRec == null) {
        break missingId;
      }

      id = R.id.vertival_ite;
      // vertival_ite is fetched as a plain View because it is then handed to
      // IncludeTitleWhiteBinding.bind rather than stored directly.
      View vertivalIte = ViewBindings.findChildViewById(rootView, id);
      if (vertivalIte == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_vertivalIte = IncludeTitleWhiteBinding.bind(vertivalIte);

      // Reached only when all twelve lookups return non-null. The root cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new ActivityVehicleEditBinding((LinearLayout) rootView, etCarHeight, etCarLong,
          etCarTon, etCarWith, etChepai, rcvAddress, tvAddAdress, tvCarCommit, tvCarEnd, tvCartYpe,
          vechRec, binding_vertivalIte);
    }
    // The resource name, of the form package:id/entry, is appended to a fixed prefix to form the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
