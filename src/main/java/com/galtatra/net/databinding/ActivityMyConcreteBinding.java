/*
 * Binds the activity_my_concrete layout to fields that hold its text, input, list and refresh
 * views directly. inflate creates the tree and forwards its root to bind. bind checks nine IDs one
 * after another, turning two included layouts into nested bindings as it goes. The object is built
 * only after all nine lookups succeed; otherwise a NullPointerException names the first ID that
 * failed.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyConcreteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView factorylin;

  /**
   * itemThe and itemThe1 are nested bindings for two different included layouts,
   * IncludeTitleWhiteBinding and LayoutLoadNoorderBinding. Their inner views are reached through
   * these objects, not as fields of this class.
   */
  @NonNull
  public final IncludeTitleWhiteBinding itemThe;

  @NonNull
  public final LayoutLoadNoorderBinding itemThe1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvHistoryStoreSearch;

  /**
   * Typed as the third-party SmartRefreshLayout, so the view under smart_refresh in the XML has to
   * be that class or a subclass for the typed lookup to hold.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView sousuo;

  private ActivityMyConcreteBinding(@NonNull LinearLayout rootView, @NonNull TextView cityText,
      @NonNull EditText editText, @NonNull RecyclerView factorylin,
      @NonNull IncludeTitleWhiteBinding itemThe, @NonNull LayoutLoadNoorderBinding itemThe1,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvHistoryStoreSearch,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView sousuo) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.editText = editText;
    this.factorylin = factorylin;
    this.itemThe = itemThe;
    this.itemThe1 = itemThe1;
    this.ivBack = ivBack;
    this.rvHistoryStoreSearch = rvHistoryStoreSearch;
    this.smartRefresh = smartRefresh;
    this.sousuo = sousuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyConcreteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching, so the
    // root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyConcreteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately means the method always
    // returns the layout root and always runs bind on it, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.activity_my_concrete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyConcreteBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order written. The first null result jumps past the return, leaving id set
    // to the ID that was not found.
    missingId: {
      id = R.id.city_text;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.factorylin;
      RecyclerView factorylin = ViewBindings.findChildViewById(rootView, id);
      if (factorylin == null) {
        break missingId;
      }

      id = R.id.item_the;
      View itemThe = ViewBindings.findChildViewById(rootView, id);
      if (itemThe == null) {
        break missingId;
      }
      // Built immediately after its own null check, so a missing later view such as iv_back still
      // throws even though this nested binding was already created.
      IncludeTitleWhiteBinding binding_itemThe = IncludeTitleWhiteBinding.bind(itemThe);

      id = R.id.item_the1;
      View itemThe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemThe1 == null) {
        break missingId;
      }
      // The include at item_the1 yields a different binding type from the one at item_the, so the
      // two must not be swapped.
      LayoutLoadNoorderBinding binding_itemThe1 = LayoutLoadNoorderBinding.bind(itemThe1);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_history_storeSearch;
      RecyclerView rvHistoryStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryStoreSearch == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.sousuo;
      TextView sousuo = ViewBindings.findChildViewById(rootView, id);
      if (sousuo == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; the cast additionally requires
      // the root to be a LinearLayout.
      return new ActivityMyConcreteBinding((LinearLayout) rootView, cityText, editText, factorylin,
          binding_itemThe, binding_itemThe1, ivBack, rvHistoryStoreSearch, smartRefresh, sousuo);
    }
    // The exception message is the fixed prefix followed by the resource name looked up from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
