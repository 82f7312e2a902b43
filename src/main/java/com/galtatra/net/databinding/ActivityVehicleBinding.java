/*
 * Binds the activity_vehicle layout: a LinearLayout root holding five EditTexts, two
 * RecyclerViews, four TextViews and an IncludeTitleWhiteBinding for vertival_ite. inflate creates
 * the view tree and passes it to bind. bind resolves the twelve children in a fixed order and
 * constructs the holder only if all are present; otherwise it throws naming the first absent id.
 * The fields are final and set once, so the binding stays tied to the tree it was built from.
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

public final class ActivityVehicleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout.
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
  public final TextView tvCarCommit;

  @NonNull
  public final TextView tvCarEnd;

  @NonNull
  public final TextView tvCarStart;

  @NonNull
  public final TextView tvCartYpe;

  @NonNull
  public final RecyclerView vechRec;

  @NonNull
  public final IncludeTitleWhiteBinding vertivalIte;

  private ActivityVehicleBinding(@NonNull LinearLayout rootView, @NonNull EditText etCarHeight,
      @NonNull EditText etCarLong, @NonNull EditText etCarTon, @NonNull EditText etCarWith,
      @NonNull EditText etChepai, @NonNull RecyclerView rcvAddress, @NonNull TextView tvCarCommit,
      @NonNull TextView tvCarEnd, @NonNull TextView tvCarStart, @NonNull TextView tvCartYpe,
      @NonNull RecyclerView vechRec, @NonNull IncludeTitleWhiteBinding vertivalIte) {
    this.rootView = rootView;
    this.etCarHeight = etCarHeight;
    this.etCarLong = etCarLong;
    this.etCarTon = etCarTon;
    this.etCarWith = etCarWith;
    this.etChepai = etChepai;
    this.rcvAddress = rcvAddress;
    this.tvCarCommit = tvCarCommit;
    this.tvCarEnd = tvCarEnd;
    this.tvCarStart = tvCarStart;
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
  public static ActivityVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the parent only provides layout params. addView below attaches
    // explicitly and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in the order of the constructor's parameters, and a null result breaks out with
    // id still set to that lookup. For example, a missing tv_car_end leaves id at tv_car_end, and
    // tv_car_start and the rest are never checked.
    missingId: {
      id = R.id.et_car_height;
      // The target type comes from the assigned variable, so a view with this id but of another
      // class throws ClassCastException instead of breaking out.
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

      id = R.id.tv_car_start;
      TextView tvCarStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStart == null) {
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
      View vertivalIte = ViewBindings.findChildViewById(rootView, id);
      if (vertivalIte == null) {
        break missingId;
      }
      // The title binding is built last, after its container view is confirmed non-null.
      IncludeTitleWhiteBinding binding_vertivalIte = IncludeTitleWhiteBinding.bind(vertivalIte);

      // The root cast throws ClassCastException unless the tree's root is a LinearLayout.
      return new ActivityVehicleBinding((LinearLayout) rootView, etCarHeight, etCarLong, etCarTon,
          etCarWith, etChepai, rcvAddress, tvCarCommit, tvCarEnd, tvCarStart, tvCartYpe, vechRec,
          binding_vertivalIte);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
