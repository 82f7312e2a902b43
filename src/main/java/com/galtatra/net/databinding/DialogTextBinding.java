/*
 * Gives typed access to the dialog_text layout: a RelativeLayout root with six required children,
 * two of them LinearLayouts and one a plain View. bind is the only way to get an instance. Both
 * inflate overloads end by calling bind on the freshly inflated root, which either returns a
 * binding with every field set or throws.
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

public final class DialogTextBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as RelativeLayout because bind casts the incoming view to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTtiel1;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTtiel1;

  @NonNull
  public final TextView tvTtiel2;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout xieyi;

  private DialogTextBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTtiel1,
      @NonNull TextView tvOk, @NonNull TextView tvTtiel1, @NonNull TextView tvTtiel2,
      @NonNull View viewLine, @NonNull LinearLayout xieyi) {
    this.rootView = rootView;
    this.llTtiel1 = llTtiel1;
    this.tvOk = tvOk;
    this.tvTtiel1 = tvTtiel1;
    this.tvTtiel2 = tvTtiel2;
    this.viewLine = viewLine;
    this.xieyi = xieyi;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false here, so attachment happens only in the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    // After a break, id keeps the value of the lookup that failed; nothing resets it before the
    // message is built.
    int id;
    missingId: {
      id = R.id.llTtiel1;
      LinearLayout llTtiel1 = ViewBindings.findChildViewById(rootView, id);
      if (llTtiel1 == null) {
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

      // viewLine is kept as a plain View, so a view of any class with this id satisfies the
      // lookup.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.xieyi;
      LinearLayout xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      return new DialogTextBinding((RelativeLayout) rootView, llTtiel1, tvOk, tvTtiel1, tvTtiel2,
          viewLine, xieyi);
    }
    // For instance, if only xieyi is absent, the five earlier lookups succeed and the
    // NullPointerException message ends in the resource name for id/xieyi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
