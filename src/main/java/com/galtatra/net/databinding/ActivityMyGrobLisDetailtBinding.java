/*
 * Binds the activity_my_grob_lis_detailt layout to typed fields for an EditText, two TextViews, a
 * RecyclerView and an included title block. inflate creates the tree and hands its root to bind.
 * bind checks the five IDs in order and builds the object only after all of them resolve.
 * Otherwise it throws, naming the first ID it could not find.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ActivityMyGrobLisDetailtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTon;

  /**
   * A nested IncludeTitleWhiteBinding for the include at mygree_item, not a plain View.
   */
  @NonNull
  public final IncludeTitleWhiteBinding mygreeItem;

  @NonNull
  public final RecyclerView stibRec;

  @NonNull
  public final TextView tvDetailsCommint;

  @NonNull
  public final TextView tvTon;

  private ActivityMyGrobLisDetailtBinding(@NonNull LinearLayout rootView, @NonNull EditText etTon,
      @NonNull IncludeTitleWhiteBinding mygreeItem, @NonNull RecyclerView stibRec,
      @NonNull TextView tvDetailsCommint, @NonNull TextView tvTon) {
    this.rootView = rootView;
    this.etTon = etTon;
    this.mygreeItem = mygreeItem;
    this.stibRec = stibRec;
    this.tvDetailsCommint = tvDetailsCommint;
    this.tvTon = tvTon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGrobLisDetailtBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless inflate that does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGrobLisDetailtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches separately so the returned view is this layout's root; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_grob_lis_detailt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGrobLisDetailtBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id holding that ID. If et_ton is missing, nothing
    // else is looked up and the error names et_ton.
    missingId: {
      id = R.id.et_ton;
      EditText etTon = ViewBindings.findChildViewById(rootView, id);
      if (etTon == null) {
        break missingId;
      }

      id = R.id.mygree_item;
      View mygreeItem = ViewBindings.findChildViewById(rootView, id);
      if (mygreeItem == null) {
        break missingId;
      }
      // Only the include's root is checked here; the nested bind call builds its binding.
      IncludeTitleWhiteBinding binding_mygreeItem = IncludeTitleWhiteBinding.bind(mygreeItem);

      id = R.id.stib_rec;
      RecyclerView stibRec = ViewBindings.findChildViewById(rootView, id);
      if (stibRec == null) {
        break missingId;
      }

      id = R.id.tv_details_commint;
      TextView tvDetailsCommint = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsCommint == null) {
        break missingId;
      }

      id = R.id.tv_ton;
      TextView tvTon = ViewBindings.findChildViewById(rootView, id);
      if (tvTon == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, and the root must be a LinearLayout for the
      // cast.
      return new ActivityMyGrobLisDetailtBinding((LinearLayout) rootView, etTon, binding_mygreeItem,
          stibRec, tvDetailsCommint, tvTon);
    }
    // Turns the numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
