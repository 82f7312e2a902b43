/*
 * Binds the activity_new_state layout, a LinearLayout root with a title include and three
 * TextViews. Either inflate overload builds the tree and calls bind, which looks up the four ids
 * in order and wraps the include in IncludeTitleWhiteBinding. It returns a binding whose public
 * fields are final. An absent id stops binding at once with a NullPointerException carrying that
 * id's resource name.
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

public final class ActivityNewStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the include's binding, built in bind from the view found under item_transpor.
   */
  @NonNull
  public final IncludeTitleWhiteBinding itemTranspor;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null in a returned
   * instance.
   */
  private ActivityNewStateBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding itemTranspor, @NonNull TextView tvNext,
      @NonNull TextView tvType, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.itemTranspor = itemTranspor;
    this.tvNext = tvNext;
    this.tvType = tvType;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below the view it is given, so it must get the inflated layout root, not the
    // parent that root may have been added to.
    return bind(root);
  }

  @NonNull
  public static ActivityNewStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      View itemTranspor;
      id = R.id.item_transpor;
      itemTranspor = ViewBindings.findChildViewById(rootView, id);
      if (itemTranspor == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_itemTranspor = IncludeTitleWhiteBinding.bind(itemTranspor);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityNewStateBinding((LinearLayout) rootView, binding_itemTranspor, tvNext,
          tvType, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
