/*
 * Inflates con_detail_item and binds four TextViews under a LinearLayout root. bind resolves them
 * in the order declared and builds the object only when all four exist. Otherwise it throws,
 * naming the first absent id.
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

public final class ConDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTetx;

  @NonNull
  public final TextView tvDetailsTax;

  @NonNull
  public final TextView tvExcluded;

  @NonNull
  public final TextView tvExcludedb;

  /**
   * Private, so only bind constructs instances, after checking each view.
   */
  private ConDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTetx,
      @NonNull TextView tvDetailsTax, @NonNull TextView tvExcluded, @NonNull TextView tvExcludedb) {
    this.rootView = rootView;
    this.itemTetx = itemTetx;
    this.tvDetailsTax = tvDetailsTax;
    this.tvExcluded = tvExcluded;
    this.tvExcludedb = tvExcludedb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root. parent, if given, only
    // supplies layout params unless attachToParent asks for addView, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.con_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id first so that a break leaves it naming the view just tried. For
      // example, id is R.id.tv_excluded if item_tetx and tv_details_tax were found but tv_excluded
      // was not.
      id = R.id.item_tetx;
      TextView itemTetx = ViewBindings.findChildViewById(rootView, id);
      if (itemTetx == null) {
        break missingId;
      }

      id = R.id.tv_details_tax;
      TextView tvDetailsTax = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTax == null) {
        break missingId;
      }

      id = R.id.tv_excluded;
      TextView tvExcluded = ViewBindings.findChildViewById(rootView, id);
      if (tvExcluded == null) {
        break missingId;
      }

      id = R.id.tv_excludedb;
      TextView tvExcludedb = ViewBindings.findChildViewById(rootView, id);
      if (tvExcludedb == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new ConDetailItemBinding((LinearLayout) rootView, itemTetx, tvDetailsTax, tvExcluded,
          tvExcludedb);
    }
    // The NullPointerException carries the qualified resource name of the missing id in its
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
