/*
 * Binds the activity_sou_suo layout. inflate builds the tree and may add it to a parent, then bind
 * looks up eight required views of the LinearLayout root in a fixed order and stores them in
 * public final fields. They are an EditText, two AutoFlowLayout containers, two RecyclerViews, two
 * ImageViews and a TextView; this layout has no included sub-binding. A missing id ends the lookup
 * and makes bind throw a NullPointerException naming that id.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.example.library.AutoFlowLayout;

public final class ActivitySouSuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final EditText editText;

  /**
   * AutoFlowLayout comes from an external library. The typed lookup in bind fails with
   * ClassCastException if the view under flowLayout is of another type.
   */
  @NonNull
  public final AutoFlowLayout flowLayout;

  /**
   * Bound from id flowLayout_hot. The field name drops the underscore, just as
   * rvHistoryStoreSearch comes from rv_history_storeSearch.
   */
  @NonNull
  public final AutoFlowLayout flowLayoutHot;

  @NonNull
  public final RecyclerView hotRec;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvHistoryStoreSearch;

  @NonNull
  public final TextView sousuo;

  /**
   * Private; parameter order follows the lookup order in bind.
   */
  private ActivitySouSuoBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearHistory,
      @NonNull EditText editText, @NonNull AutoFlowLayout flowLayout,
      @NonNull AutoFlowLayout flowLayoutHot, @NonNull RecyclerView hotRec,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvHistoryStoreSearch,
      @NonNull TextView sousuo) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.editText = editText;
    this.flowLayout = flowLayout;
    this.flowLayoutHot = flowLayoutHot;
    this.hotRec = hotRec;
    this.ivBack = ivBack;
    this.rvHistoryStoreSearch = rvHistoryStoreSearch;
    this.sousuo = sousuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySouSuoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySouSuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; adding to parent happens below only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sou_suo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySouSuoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.clear_history;
      ImageView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      AutoFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout_hot;
      AutoFlowLayout flowLayoutHot = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutHot == null) {
        break missingId;
      }

      id = R.id.hot_rec;
      RecyclerView hotRec = ViewBindings.findChildViewById(rootView, id);
      if (hotRec == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // If this lookup fails the message names rv_history_storeSearch, and sousuo is never looked
      // up.
      id = R.id.rv_history_storeSearch;
      RecyclerView rvHistoryStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryStoreSearch == null) {
        break missingId;
      }

      id = R.id.sousuo;
      TextView sousuo = ViewBindings.findChildViewById(rootView, id);
      if (sousuo == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the cast needs a LinearLayout root.
      return new ActivitySouSuoBinding((LinearLayout) rootView, clearHistory, editText, flowLayout,
          flowLayoutHot, hotRec, ivBack, rvHistoryStoreSearch, sousuo);
    }
    // id still holds the failed lookup's id; getResourceName expands it to its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
