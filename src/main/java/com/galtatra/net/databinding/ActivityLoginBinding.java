/*
 * Exposes the views of the activity_login layout as final fields so callers need no repeated
 * findViewById calls. inflate creates the view tree and passes its root to bind; bind looks up ten
 * required children in declaration order, wraps item_the in an IncludeTitleWhiteBinding, and
 * constructs the binding only once every lookup succeeds. The root must be a LinearLayout, and the
 * first absent id is reported by resource name in a NullPointerException.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * goRegist and goRegister are separate views with separate ids: go_regist is bound as a
   * LinearLayout and go_register as a TextView.
   */
  @NonNull
  public final LinearLayout goRegist;

  @NonNull
  public final TextView goRegister;

  /**
   * Binding for the included layout under item_the; its inner views are reached through this
   * object.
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

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout goRegist,
      @NonNull TextView goRegister, @NonNull IncludeTitleWhiteBinding itemThe,
      @NonNull EditText smsCode, @NonNull EditText smsPhone, @NonNull TextView ts,
      @NonNull TextView verificationCode, @NonNull TextView yhxy, @NonNull TextView ysxy,
      @NonNull CheckBox zhong) {
    this.rootView = rootView;
    this.goRegist = goRegist;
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and must be placed by
    // the caller, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView below rather than by the inflater, so the method always
    // returns a binding around the inflated root; parent must not be null when the flag is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.go_regist;
      LinearLayout goRegist = ViewBindings.findChildViewById(rootView, id);
      if (goRegist == null) {
        break missingId;
      }

      id = R.id.go_register;
      TextView goRegister = ViewBindings.findChildViewById(rootView, id);
      if (goRegister == null) {
        break missingId;
      }

      id = R.id.item_the;
      // Looked up as a plain View because the id marks an include; its own children are then
      // resolved by IncludeTitleWhiteBinding.bind.
      View itemThe = ViewBindings.findChildViewById(rootView, id);
      if (itemThe == null) {
        break missingId;
      }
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

      // zhong is checked last, so a layout missing both ts and zhong reports ts: the exception
      // names only the first absent id in this order.
      id = R.id.zhong;
      CheckBox zhong = ViewBindings.findChildViewById(rootView, id);
      if (zhong == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, goRegist, goRegister,
          binding_itemThe, smsCode, smsPhone, ts, verificationCode, yhxy, ysxy, zhong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
