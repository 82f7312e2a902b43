/*
 * Binds the dialog_wheelview layout to a title TextView, a confirm TextView and a WheelViews
 * widget. Its LinearLayout root also serves as llContent. Both inflate overloads end in bind,
 * which looks up the three children in order. It throws a NullPointerException naming the first
 * one that is absent.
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
import com.galtatra.net.utils.WheelViews;

public final class DialogWheelviewBinding implements ViewBinding {
  /**
   * rootView and llContent refer to the same LinearLayout object, so changes through either affect
   * the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelViews wheelView;

  private DialogWheelviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull WheelViews wheelView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters; attachment happens through addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wheelview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelviewBinding bind(@NonNull View rootView) {
    int id;
    // The llContent cast runs before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException before any child is checked.
    missingId: {
      // The root view itself serves as llContent.
      LinearLayout llContent = (LinearLayout) rootView;

      // findChildViewById searches the children of rootView, not rootView itself, so a lookup
      // could not return the root; llContent comes from the cast above instead.
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheelView;
      // The lookup result is cast to WheelViews on assignment, so a view with this id of another
      // class throws a ClassCastException instead of reaching the null check.
      WheelViews wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogWheelviewBinding((LinearLayout) rootView, llContent, tvConfirm, tvTitle,
          wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
