/*
 * Holds typed references to the views of the activity_my_message layout. Either inflate overload
 * builds the tree from that layout and passes its root to bind. bind resolves four required
 * children by id in a fixed order, then builds the binding through the private constructor, whose
 * fields are all final. Two of the children are included layouts and are stored as their own
 * binding classes rather than as raw views.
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

public final class ActivityMyMessageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutLoadNoorderBinding itemThe1;

  @NonNull
  public final RecyclerView messageRec;

  @NonNull
  public final IncludeTitleWhiteBinding myMess;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityMyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLoadNoorderBinding itemThe1, @NonNull RecyclerView messageRec,
      @NonNull IncludeTitleWhiteBinding myMess, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.itemThe1 = itemThe1;
    this.messageRec = messageRec;
    this.myMess = myMess;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent, when given, only lets the inflater build layout
    // parameters, and attaching is done separately below so that bind receives the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      View itemThe1;
      id = R.id.item_the1;
      itemThe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemThe1 == null) {
        break missingId;
      }
      // The field keeps this binding built from the include's root, not the found View.
      LayoutLoadNoorderBinding binding_itemThe1 = LayoutLoadNoorderBinding.bind(itemThe1);

      id = R.id.message_rec;
      RecyclerView messageRec = ViewBindings.findChildViewById(rootView, id);
      if (messageRec == null) {
        break missingId;
      }

      id = R.id.my_mess;
      View myMess = ViewBindings.findChildViewById(rootView, id);
      if (myMess == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_myMess = IncludeTitleWhiteBinding.bind(myMess);

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so no field of a returned binding is null.
      return new ActivityMyMessageBinding((LinearLayout) rootView, binding_itemThe1, messageRec,
          binding_myMess, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
