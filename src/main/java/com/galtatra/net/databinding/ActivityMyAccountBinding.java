/*
 * Gives typed references to the views of the activity_my_account layout, so callers skip repeated
 * ID lookups and casts. Both inflate methods build the view tree and pass its root to bind. bind
 * looks up every required ID, wraps the included title block in a nested binding, and only then
 * calls the private constructor. If any ID is absent, bind throws with that ID's resource name, so
 * a returned object never has a null field.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose RelativeLayout return type matches the cast
   * applied in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bag;

  @NonNull
  public final TextView czjl;

  @NonNull
  public final TextView goCz;

  @NonNull
  public final RecyclerView jwRec;

  /**
   * Holds a nested binding rather than a View, because a whole included layout sits under this ID.
   */
  @NonNull
  public final IncludeTitleYellowBinding myaccountItem;

  @NonNull
  public final TextView syjl;

  @NonNull
  public final TextView tvMoneyName;

  @NonNull
  public final TextView yue;

  private ActivityMyAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView bag,
      @NonNull TextView czjl, @NonNull TextView goCz, @NonNull RecyclerView jwRec,
      @NonNull IncludeTitleYellowBinding myaccountItem, @NonNull TextView syjl,
      @NonNull TextView tvMoneyName, @NonNull TextView yue) {
    this.rootView = rootView;
    this.bag = bag;
    this.czjl = czjl;
    this.goCz = goCz;
    this.jwRec = jwRec;
    this.myaccountItem = myaccountItem;
    this.syjl = syjl;
    this.tvMoneyName = tvMoneyName;
    this.yue = yue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build matching layout params. Attaching is left
    // to addView below so the returned view is this layout's root rather than the parent. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below while id still holds
    // that lookup's ID. The error therefore names the first missing view in check order: with both
    // czjl and yue absent it reports czjl.
    missingId: {
      id = R.id.bag;
      TextView bag = ViewBindings.findChildViewById(rootView, id);
      if (bag == null) {
        break missingId;
      }

      id = R.id.czjl;
      TextView czjl = ViewBindings.findChildViewById(rootView, id);
      if (czjl == null) {
        break missingId;
      }

      id = R.id.go_cz;
      TextView goCz = ViewBindings.findChildViewById(rootView, id);
      if (goCz == null) {
        break missingId;
      }

      id = R.id.jw_rec;
      RecyclerView jwRec = ViewBindings.findChildViewById(rootView, id);
      if (jwRec == null) {
        break missingId;
      }

      id = R.id.myaccount_item;
      View myaccountItem = ViewBindings.findChildViewById(rootView, id);
      if (myaccountItem == null) {
        break missingId;
      }
      // The null check above covers only the include's root view; turning it into a nested binding
      // is left to IncludeTitleYellowBinding.bind.
      IncludeTitleYellowBinding binding_myaccountItem = IncludeTitleYellowBinding.bind(myaccountItem);

      id = R.id.syjl;
      TextView syjl = ViewBindings.findChildViewById(rootView, id);
      if (syjl == null) {
        break missingId;
      }

      id = R.id.tv_money_name;
      TextView tvMoneyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyName == null) {
        break missingId;
      }

      id = R.id.yue;
      TextView yue = ViewBindings.findChildViewById(rootView, id);
      if (yue == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout; any other type fails here with a
      // ClassCastException even after every ID was found.
      return new ActivityMyAccountBinding((RelativeLayout) rootView, bag, czjl, goCz, jwRec,
          binding_myaccountItem, syjl, tvMoneyName, yue);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
