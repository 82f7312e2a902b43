/*
 * Binds the activity_electronic_list layout. inflate builds the tree, and bind finds, in order, an
 * included title layout, a RecyclerView and a SmartRefreshLayout under the LinearLayout root. The
 * binding is built only when all three exist; otherwise bind throws a NullPointerException naming
 * the first absent ID.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for {@code R.layout.activity_electronic_list}.
 *
 * Holds references to the views of the layout that have an ID.
 */
public final class ActivityElectronicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included title layout, not a View.
   */
  @NonNull
  public final IncludeTitleWhiteBinding itemTranspor;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Looked up directly from the root like recyclerview, and the lookup searches the root's whole
   * subtree, so how the two views are nested in the layout does not matter to bind.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityElectronicListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding itemTranspor, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.itemTranspor = itemTranspor;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so bind gets this layout's own root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_electronic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      // The include is checked first, so an absent item_transpor is named even if the list views
      // are absent too.
      id = R.id.item_transpor;
      View itemTranspor = ViewBindings.findChildViewById(rootView, id);
      if (itemTranspor == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binditemTranspor = IncludeTitleWhiteBinding.bind(itemTranspor);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Raises ClassCastException if the root is not a LinearLayout, and only once all three views
      // were found.
      return new ActivityElectronicListBinding((LinearLayout) rootView, binditemTranspor,
          recyclerview, smartRefresh);
    }
    // Converts the numeric id into a name of the form package:id/smart_refresh before it goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
