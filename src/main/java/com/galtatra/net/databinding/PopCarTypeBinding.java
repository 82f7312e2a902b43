/*
 * Binds the pop_car_type layout, exposing a LinearLayout root, three TextViews and a WheelView.
 * Either inflate overload, or a direct call to bind with an existing view, ends in bind. bind
 * checks the four required children in turn and constructs the binding only once all four are
 * found, so no partly filled binding can exist.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.galtatra.net.utils.WheelView;

public final class PopCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView dialogMotionTitle;

  @NonNull
  public final WheelView popWheel;

  private PopCarTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView dialogMotionTitle,
      @NonNull WheelView popWheel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogMotionTitle = dialogMotionTitle;
    this.popWheel = popWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, and the view is added
    // manually only when attachToParent is true. In that case a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCarTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump to the one shared throw below, while id still
    // holds whichever id was being checked.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_motion_title;
      TextView dialogMotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMotionTitle == null) {
        break missingId;
      }

      // Example of the order: if btn_confirm and pop_wheel are both missing, the btn_confirm check
      // breaks first, so the message names btn_confirm.
      id = R.id.pop_wheel;
      WheelView popWheel = ViewBindings.findChildViewById(rootView, id);
      if (popWheel == null) {
        break missingId;
      }

      return new PopCarTypeBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          dialogMotionTitle, popWheel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
