/*
 * Binds the activity_integral layout to typed fields: inflate creates the tree and passes the root
 * to bind, which resolves five required children in a fixed order and builds one immutable
 * instance. The cz_item child is itself wrapped in an IncludeTitleWhiteBinding, so that included
 * title layout is reached through czItem rather than directly. The first child not found ends
 * binding with a NullPointerException carrying its resource name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included layout found under id cz_item, not the raw view.
   */
  @NonNull
  public final IncludeTitleWhiteBinding czItem;

  @NonNull
  public final RecyclerView czList;

  @NonNull
  public final TextView dqyue;

  @NonNull
  public final RoundedImageView nameIcon;

  @NonNull
  public final TextView yueName;

  private ActivityIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleWhiteBinding czItem, @NonNull RecyclerView czList,
      @NonNull TextView dqyue, @NonNull RoundedImageView nameIcon, @NonNull TextView yueName) {
    this.rootView = rootView;
    this.czItem = czItem;
    this.czList = czList;
    this.dqyue = dqyue;
    this.nameIcon = nameIcon;
    this.yueName = yueName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent provide layout parameters while leaving
    // attachment to the flag below; the one-argument inflate passes null and false, so its root
    // has no parent.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that was
      // missing; for example, if dqyue is absent, the exception names dqyue even though cz_item
      // and cz_list were found.
      id = R.id.cz_item;
      View czItem = ViewBindings.findChildViewById(rootView, id);
      if (czItem == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_czItem = IncludeTitleWhiteBinding.bind(czItem);

      id = R.id.cz_list;
      RecyclerView czList = ViewBindings.findChildViewById(rootView, id);
      if (czList == null) {
        break missingId;
      }

      id = R.id.dqyue;
      TextView dqyue = ViewBindings.findChildViewById(rootView, id);
      if (dqyue == null) {
        break missingId;
      }

      id = R.id.name_icon;
      RoundedImageView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.yue_name;
      TextView yueName = ViewBindings.findChildViewById(rootView, id);
      if (yueName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; bind on any other root type fails
      // here with a ClassCastException.
      return new ActivityIntegralBinding((RelativeLayout) rootView, binding_czItem, czList, dqyue,
          nameIcon, yueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
