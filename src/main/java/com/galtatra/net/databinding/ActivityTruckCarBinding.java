/*
 * Binds the activity_truck_car layout to an EditText, an IncludeTitleWhiteBinding for
 * grob_detail_item, the stib_rec RecyclerView and the tv_commoit TextView under a LinearLayout
 * root. Inflation and binding are separate steps. inflate creates the tree and delegates to bind,
 * which can also wrap a tree built elsewhere as long as it has every required id.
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

public final class ActivityTruckCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEdittext;

  @NonNull
  public final IncludeTitleWhiteBinding grobDetailItem;

  @NonNull
  public final RecyclerView stibRec;

  @NonNull
  public final TextView tvCommoit;

  private ActivityTruckCarBinding(@NonNull LinearLayout rootView, @NonNull EditText etEdittext,
      @NonNull IncludeTitleWhiteBinding grobDetailItem, @NonNull RecyclerView stibRec,
      @NonNull TextView tvCommoit) {
    this.rootView = rootView;
    this.etEdittext = etEdittext;
    this.grobDetailItem = grobDetailItem;
    this.stibRec = stibRec;
    this.tvCommoit = tvCommoit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTruckCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTruckCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params. Attaching happens on the
    // next lines only when requested, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_truck_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTruckCarBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Every lookup here breaks out of the block on null, so id ends at the first id not found. For
    // example, if et_edittext exists but grob_detail_item does not, the message names
    // grob_detail_item.
    missingId: {
      id = R.id.et_edittext;
      EditText etEdittext = ViewBindings.findChildViewById(rootView, id);
      if (etEdittext == null) {
        break missingId;
      }

      id = R.id.grob_detail_item;
      View grobDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (grobDetailItem == null) {
        break missingId;
      }
      // The title binding is created between lookups, so its own failure surfaces before stib_rec
      // and tv_commoit are checked.
      IncludeTitleWhiteBinding binding_grobDetailItem = IncludeTitleWhiteBinding.bind(grobDetailItem);

      id = R.id.stib_rec;
      RecyclerView stibRec = ViewBindings.findChildViewById(rootView, id);
      if (stibRec == null) {
        break missingId;
      }

      id = R.id.tv_commoit;
      TextView tvCommoit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommoit == null) {
        break missingId;
      }

      return new ActivityTruckCarBinding((LinearLayout) rootView, etEdittext, binding_grobDetailItem,
          stibRec, tvCommoit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
