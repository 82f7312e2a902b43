/*
 * Binds the views of the activity_cancle layout: one included title layout, two EditText inputs
 * and two TextViews. inflate builds the tree and passes its root to bind. bind looks the five
 * children up in order and returns a binding only when all are present; otherwise it throws naming
 * the first one missing.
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

public final class ActivityCancleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleWhiteBinding cancleItem;

  @NonNull
  public final TextView goRegister;

  @NonNull
  public final EditText smsCode;

  @NonNull
  public final EditText smsPhone;

  @NonNull
  public final TextView verificationCode;

  private ActivityCancleBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding cancleItem, @NonNull TextView goRegister,
      @NonNull EditText smsCode, @NonNull EditText smsPhone, @NonNull TextView verificationCode) {
    this.rootView = rootView;
    this.cancleItem = cancleItem;
    this.goRegister = goRegister;
    this.smsCode = smsCode;
    this.smsPhone = smsPhone;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent itself when asked; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_cancle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancle_item;
      View cancleItem = ViewBindings.findChildViewById(rootView, id);
      if (cancleItem == null) {
        break missingId;
      }
      // cancle_item is looked up first, so its included binding is built before any other child is
      // checked.
      IncludeTitleWhiteBinding bindcancleItem = IncludeTitleWhiteBinding.bind(cancleItem);

      id = R.id.go_register;
      TextView goRegister = ViewBindings.findChildViewById(rootView, id);
      if (goRegister == null) {
        break missingId;
      }

      id = R.id.sms_code;
      // The generic lookup is cast to EditText on assignment, so a view with this id of another
      // class throws ClassCastException rather than the missing-view error.
      EditText smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.sms_phone;
      EditText smsPhone = ViewBindings.findChildViewById(rootView, id);
      if (smsPhone == null) {
        break missingId;
      }

      id = R.id.verification_code;
      TextView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all five views are found.
      return new ActivityCancleBinding((LinearLayout) rootView, bindcancleItem, goRegister, smsCode,
          smsPhone, verificationCode);
    }
    // If sms_phone is missing, the lookups of cancle_item, go_register and sms_code have passed,
    // id is R.id.sms_phone, and verification_code is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
