/*
 * Binds the activity_syactivity layout to typed references: a LinearLayout root, a nested
 * IncludeTitleWhiteBinding for the myaccount_item child and the sy_rec RecyclerView. Both inflate
 * overloads end in bind. bind looks the children up and either returns a complete binding or
 * throws, so a caller never holds a binding with a missing view.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ActivitySyactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleWhiteBinding myaccountItem;

  @NonNull
  public final RecyclerView syRec;

  private ActivitySyactivityBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding myaccountItem, @NonNull RecyclerView syRec) {
    this.rootView = rootView;
    this.myaccountItem = myaccountItem;
    this.syRec = syRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params. Attaching
    // is done by the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_syactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyactivityBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // id holds the last id tried. If myaccount_item is absent, the if is skipped; if sy_rec is
    // absent, the break lands after this block. Either way the message names that id, for example
    // package:id/sy_rec.
    missingId: {
      View myaccountItem;
      id = R.id.myaccount_item;
      myaccountItem = ViewBindings.findChildViewById(rootView, id);
      if (myaccountItem != null) {
        IncludeTitleWhiteBinding binding_myaccountItem = IncludeTitleWhiteBinding.bind(myaccountItem);
        id = R.id.sy_rec;
        RecyclerView syRec = ViewBindings.findChildViewById(rootView, id);
        if (syRec == null) {
          break missingId;
        }

        return new ActivitySyactivityBinding((LinearLayout) rootView, binding_myaccountItem,
            syRec);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
