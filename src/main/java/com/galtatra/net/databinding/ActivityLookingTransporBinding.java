/*
 * Binds the activity_looking_transpor layout, which combines two included layouts, a RecyclerView
 * and a SmartRefreshLayout, into one immutable object. inflate creates the tree and calls bind,
 * which finds item_transpor and layout_load_noorder by id and wraps each in its own binding class
 * before finding transpor_rec and transpor_smr. Every field is required; the first one missing
 * stops binding with a NullPointerException naming its id.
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

public final class ActivityLookingTransporBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleWhiteBinding itemTranspor;

  /**
   * Binding for the included layout under layout_load_noorder, produced by
   * LayoutLoadNoorderBinding.bind.
   */
  @NonNull
  public final LayoutLoadNoorderBinding layoutLoadNoorder;

  @NonNull
  public final RecyclerView transporRec;

  @NonNull
  public final SmartRefreshLayout transporSmr;

  private ActivityLookingTransporBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding itemTranspor,
      @NonNull LayoutLoadNoorderBinding layoutLoadNoorder, @NonNull RecyclerView transporRec,
      @NonNull SmartRefreshLayout transporSmr) {
    this.rootView = rootView;
    this.itemTranspor = itemTranspor;
    this.layoutLoadNoorder = layoutLoadNoorder;
    this.transporRec = transporRec;
    this.transporSmr = transporSmr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookingTransporBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookingTransporBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters on the root;
    // with attachToParent true the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_looking_transpor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookingTransporBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.item_transpor;
      View itemTranspor = ViewBindings.findChildViewById(rootView, id);
      if (itemTranspor == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_itemTranspor = IncludeTitleWhiteBinding.bind(itemTranspor);

      id = R.id.layout_load_noorder;
      // Both include ids are found as a plain View and then passed to their own bind method, so
      // each nested binding resolves its children relative to that included root, not this one.
      View layoutLoadNoorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadNoorder == null) {
        break missingId;
      }
      LayoutLoadNoorderBinding binding_layoutLoadNoorder = LayoutLoadNoorderBinding.bind(layoutLoadNoorder);

      id = R.id.transpor_rec;
      RecyclerView transporRec = ViewBindings.findChildViewById(rootView, id);
      if (transporRec == null) {
        break missingId;
      }

      id = R.id.transpor_smr;
      SmartRefreshLayout transporSmr = ViewBindings.findChildViewById(rootView, id);
      if (transporSmr == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the root is cast to LinearLayout, so
      // a different root type throws ClassCastException here.
      return new ActivityLookingTransporBinding((LinearLayout) rootView, binding_itemTranspor,
          binding_layoutLoadNoorder, transporRec, transporSmr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
