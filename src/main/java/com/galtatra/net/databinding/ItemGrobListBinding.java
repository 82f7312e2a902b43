/*
 * Binds a card-shaped list item to four TextViews inside it. The root must be a CardView. bind
 * looks up the four ids in a fixed order and creates the object only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first id it could not find. Every inflate
 * path goes through bind, so the same checks apply whether the layout is freshly inflated or
 * already in a hierarchy.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ItemGrobListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemGrobListBinding(@NonNull CardView rootView, @NonNull TextView itemAddress,
      @NonNull TextView itemNum, @NonNull TextView itemPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemNum = itemNum;
    this.itemPrice = itemPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation itself. addView only runs when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_grob_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrobListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // This uses the same id name as ItemCarListBinding's address view, but the lookup only
      // covers this root's descendants.
      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      // tv_title is the last check. It is reported only when the three price, count and address
      // views before it were all found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast happens after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ItemGrobListBinding((CardView) rootView, itemAddress, itemNum, itemPrice, tvTitle);
    }
    // For example, if item_num is missing, the block breaks with id set to item_num. item_price
    // and tv_title are then never looked up, and the message names item_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
