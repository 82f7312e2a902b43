/*
 * Binds the myessage_item layout: a CardView root, a LinearLayout item_card and three TextViews,
 * mess_content, mess_time and mess_title. inflate builds the tree and passes the root to bind.
 * bind resolves the four children in that order and constructs the binding only if all exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class MyessageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemCard;

  @NonNull
  public final TextView messContent;

  @NonNull
  public final TextView messTime;

  @NonNull
  public final TextView messTitle;

  private MyessageItemBinding(@NonNull CardView rootView, @NonNull LinearLayout itemCard,
      @NonNull TextView messContent, @NonNull TextView messTime, @NonNull TextView messTitle) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.messContent = messContent;
    this.messTime = messTime;
    this.messTitle = messTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done by addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.myessage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyessageItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Each null result exits the block with id still set to that view. If item_card is missing,
    // none of the mess_ views are searched.
    missingId: {
      id = R.id.item_card;
      // The generic lookup casts to LinearLayout, so a view with this id of another type throws
      // ClassCastException.
      LinearLayout itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.mess_content;
      TextView messContent = ViewBindings.findChildViewById(rootView, id);
      if (messContent == null) {
        break missingId;
      }

      id = R.id.mess_time;
      TextView messTime = ViewBindings.findChildViewById(rootView, id);
      if (messTime == null) {
        break missingId;
      }

      id = R.id.mess_title;
      TextView messTitle = ViewBindings.findChildViewById(rootView, id);
      if (messTitle == null) {
        break missingId;
      }

      // Reached with all four children found; the root must be a CardView or the cast throws.
      return new MyessageItemBinding((CardView) rootView, itemCard, messContent, messTime,
          messTitle);
    }
    // Builds a message such as Missing required view with ID: com.galtatra.net:id/mess_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
