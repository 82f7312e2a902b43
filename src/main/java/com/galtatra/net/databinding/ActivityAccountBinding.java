/*
 * Binds the account screen layout to typed view references. Either inflate overload expands the
 * layout without attaching it, adds it to the parent only when asked, then hands the root to bind.
 * bind looks up each required child by ID and wraps the included title view in its own binding. A
 * missing child stops construction with an exception naming that ID, so any returned instance
 * holds every view.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleWhiteBinding accountItem;

  @NonNull
  public final FrameLayout cancleZx;

  private ActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding accountItem, @NonNull FrameLayout cancleZx) {
    this.rootView = rootView;
    this.accountItem = accountItem;
    this.cancleZx = cancleZx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately still lets the parent supply layout
    // params; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single throw below while id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.account_item;
      View accountItem = ViewBindings.findChildViewById(rootView, id);
      if (accountItem == null) {
        break missingId;
      }
      // The include's root view is passed to the title binding's own bind, which checks that
      // layout's children in the same way.
      IncludeTitleWhiteBinding binding_accountItem = IncludeTitleWhiteBinding.bind(accountItem);

      id = R.id.cancle_zx;
      FrameLayout cancleZx = ViewBindings.findChildViewById(rootView, id);
      if (cancleZx == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityAccountBinding((LinearLayout) rootView, binding_accountItem, cancleZx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
