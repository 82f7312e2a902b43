/*
 * Holds typed references to the views of the dialog_privacy layout, so callers need not look them
 * up by id themselves. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds ten required children by id and passes them, with the root, to the private
 * constructor. Instances come only from bind, so every public field is non-null once construction
 * succeeds.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to RelativeLayout, so a
   * layout with another root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final LinearLayout xieyi;

  @NonNull
  public final TextView yhxy;

  @NonNull
  public final TextView ysxy;

  private DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTtiel1,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTtiel1,
      @NonNull TextView tvTtiel2, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull LinearLayout xieyi, @NonNull TextView yhxy, @NonNull TextView ysxy) {
    this.rootView = rootView;
    this.llTtiel1 = llTtiel1;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTtiel1 = tvTtiel1;
    this.tvTtiel2 = tvTtiel2;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.xieyi = xieyi;
    this.yhxy = yhxy;
    this.ysxy = ysxy;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it; attaching is
    // done by hand below, so the inflater's own attach flag stays false.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that just failed, which is what the message below
    // reports.
    int id;
    // The lookups run in a fixed order and the first null leaves the block. For example, if both
    // tvCancel and yhxy are absent, only tvCancel is reported, because the break happens before
    // yhxy is tried.
    missingId: {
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

      id = R.id.xieyi;
      LinearLayout xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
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

      return new DialogPrivacyBinding((RelativeLayout) rootView, llTtiel1, tvCancel, tvOk, tvTtiel1,
          tvTtiel2, viewLine, viewLine2, xieyi, yhxy, ysxy);
    }
    // getResourceName turns the failing id into its full resource name, so a missing tvOk gives a
    // message ending in id/tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
