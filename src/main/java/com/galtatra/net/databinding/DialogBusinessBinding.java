/*
 * Inflates dialog_business, a RelativeLayout root with an EditText, a LinearLayout, four TextViews
 * and two plain Views, and binds all eight by id. Either inflate overload hands the tree to bind,
 * which checks the ids in a fixed order and throws at the first missing one. The instance is built
 * only when every lookup succeeds, so all eight public final fields are non-null and set once.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class DialogBusinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBussies;

  @NonNull
  public final LinearLayout llTtiel1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTtiel1;

  @NonNull
  public final TextView tvTtiel2;

  /**
   * Declared as plain View, so any widget class with id viewLine is accepted without a narrower
   * type check.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so only bind builds instances. The argument order must match this parameter list,
   * since several parameters share a type.
   */
  private DialogBusinessBinding(@NonNull RelativeLayout rootView, @NonNull EditText etBussies,
      @NonNull LinearLayout llTtiel1, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTtiel1, @NonNull TextView tvTtiel2, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.etBussies = etBussies;
    this.llTtiel1 = llTtiel1;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTtiel1 = tvTtiel1;
    this.tvTtiel2 = tvTtiel2;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root for bind. The attach step
    // that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_bussies;
      // Assigning to EditText casts the found view, so a different widget class under et_bussies
      // throws ClassCastException rather than breaking out.
      EditText etBussies = ViewBindings.findChildViewById(rootView, id);
      if (etBussies == null) {
        break missingId;
      }

      id = R.id.llTtiel1;
      LinearLayout llTtiel1 = ViewBindings.findChildViewById(rootView, id);
      if (llTtiel1 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTtiel1;
      TextView tvTtiel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTtiel1 == null) {
        break missingId;
      }

      id = R.id.tvTtiel2;
      TextView tvTtiel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTtiel2 == null) {
        break missingId;
      }

      // For example, with et_bussies through tvTtiel2 found but viewLine absent, id is
      // R.id.viewLine at the break and viewLine2 is never looked up.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; the cast throws otherwise.
      return new DialogBusinessBinding((RelativeLayout) rootView, etBussies, llTtiel1, tvCancel,
          tvOk, tvTtiel1, tvTtiel2, viewLine, viewLine2);
    }
    // The message holds the qualified resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
