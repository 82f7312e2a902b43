/*
 * Binds the item_store_search_history layout, whose RelativeLayout root holds one required
 * TextView, tv_history_itemStoreSearch. inflate inflates the layout and passes the root to bind,
 * which resolves that child or throws a NullPointerException naming its id.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ItemStoreSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHistoryItemStoreSearch;

  private ItemStoreSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHistoryItemStoreSearch) {
    this.rootView = rootView;
    this.tvHistoryItemStoreSearch = tvHistoryItemStoreSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params.
    // addView runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_store_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreSearchHistoryBinding bind(@NonNull View rootView) {
    // A single required view needs no labeled block; the check and message are inline.
    int id = R.id.tv_history_itemStoreSearch;
    TextView tvHistoryItemStoreSearch = ViewBindings.findChildViewById(rootView, id);
    if (tvHistoryItemStoreSearch == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a RelativeLayout; another root type throws
    // ClassCastException.
    return new ItemStoreSearchHistoryBinding((RelativeLayout) rootView, tvHistoryItemStoreSearch);
  }
}
