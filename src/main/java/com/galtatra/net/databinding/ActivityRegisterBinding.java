/*
 * Binds the activity_register layout. inflate creates the view tree and may add it to a parent,
 * and bind then looks up ten required descendants of the LinearLayout root in a fixed order,
 * building a nested binding for the included item_the block. The private constructor stores them
 * in public final fields, so after one successful bind callers reach the two EditText inputs, the
 * CheckBox, the text views and the go_login layout directly. Any absent id aborts construction
 * with an exception naming that id.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot. The other fields hold the lookups from bind and cannot change after
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goLogin;

  @NonNull
  public final TextView goRegister;

  /**
   * Nested binding for the included layout with id item_the, created in bind instead of keeping
   * the raw View.
   */
  @NonNull
  public final IncludeTitleWhiteBinding itemThe;

  @NonNull
  public final EditText smsCode;

  @NonNull
  public final EditText smsPhone;

  @NonNull
  public final TextView ts;

  @NonNull
  public final TextView verificationCode;

  @NonNull
  public final TextView yhxy;

  @NonNull
  public final TextView ysxy;

  @NonNull
  public final CheckBox zhong;

  /**
   * Private, so instances only come from bind. Parameter order matches the order of lookups there.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout goLogin,
      @NonNull TextView goRegister, @NonNull IncludeTitleWhiteBinding itemThe,
      @NonNull EditText smsCode, @NonNull EditText smsPhone, @NonNull TextView ts,
      @NonNull TextView verificationCode, @NonNull TextView yhxy, @NonNull TextView ysxy,
      @NonNull CheckBox zhong) {
    this.rootView = rootView;
    this.goLogin = goLogin;
    this.goRegister = goRegister;
    this.itemThe = itemThe;
    this.smsCode = smsCode;
    this.smsPhone = smsPhone;
    this.ts = ts;
    this.verificationCode = verificationCode;
    this.yhxy = yhxy;
    this.ysxy = ysxy;
    this.zhong = zhong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so the root gets no layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, if requested, happens by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Worked case: if sms_code and zhong are both absent, the break happens at sms_code because it
    // is checked first. The message then names sms_code, and zhong is never looked up.
    missingId: {
      id = R.id.go_login;
      LinearLayout goLogin = ViewBindings.findChildViewById(rootView, id);
      if (goLogin == null) {
        break missingId;
      }

      id = R.id.go_register;
      TextView goRegister = ViewBindings.findChildViewById(rootView, id);
      if (goRegister == null) {
        break missingId;
      }

      id = R.id.item_the;
      View itemThe = ViewBindings.findChildViewById(rootView, id);
      if (itemThe == null) {
        break missingId;
      }
      // Runs only after item_the was found, so the nested bind never receives null.
      IncludeTitleWhiteBinding binding_itemThe = IncludeTitleWhiteBinding.bind(itemThe);

      id = R.id.sms_code;
      EditText smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.sms_phone;
      EditText smsPhone = ViewBindings.findChildViewById(rootView, id);
      if (smsPhone == null) {
        break missingId;
      }

      id = R.id.ts;
      TextView ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

      id = R.id.verification_code;
      TextView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.yhxy;
      TextView yhxy = ViewBindings.findChildViewById(rootView, id);
      if (yhxy == null) {
        break missingId;
      }

      id = R.id.ysxy;
      TextView ysxy = ViewBindings.findChildViewById(rootView, id);
      if (ysxy == null) {
        break missingId;
      }

      id = R.id.zhong;
      CheckBox zhong = ViewBindings.findChildViewById(rootView, id);
      if (zhong == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, goLogin, goRegister,
          binding_itemThe, smsCode, smsPhone, ts, verificationCode, yhxy, ysxy, zhong);
    }
    // Only the break paths reach this line, with id holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
