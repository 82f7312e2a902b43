/*
 * Binds the activity_factory_abx layout, whose root is a RelativeLayout rather than a
 * LinearLayout. inflate builds the tree, and bind finds, in a fixed order, two Buttons, a banner,
 * three TextViews, an included title layout and a plain View, then builds the binding. An absent
 * view stops binding at once with a NullPointerException carrying its resource name, so every
 * field of an instance is set.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * View binding for {@code R.layout.activity_factory_abx}.
 *
 * Holds references to the views of the layout that have an ID.
 */
public final class ActivityFactoryAbxBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button axb;

  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final Button commit;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final IncludeTitleWhiteBinding itemThe;

  /**
   * Declared as a plain View, so the lookup accepts any view type under R.id.liin and cannot throw
   * ClassCastException for it.
   */
  @NonNull
  public final View liin;

  @NonNull
  public final TextView tvDetailsMoney;

  @NonNull
  public final TextView tvDetailsTitle;

  /**
   * Private; bind calls it only after all eight references passed their null checks.
   */
  private ActivityFactoryAbxBinding(@NonNull RelativeLayout rootView, @NonNull Button axb,
      @NonNull MZBannerView banner, @NonNull Button commit, @NonNull TextView itemAddress,
      @NonNull IncludeTitleWhiteBinding itemThe, @NonNull View liin,
      @NonNull TextView tvDetailsMoney, @NonNull TextView tvDetailsTitle) {
    this.rootView = rootView;
    this.axb = axb;
    this.banner = banner;
    this.commit = commit;
    this.itemAddress = itemAddress;
    this.itemThe = itemThe;
    this.liin = liin;
    this.tvDetailsMoney = tvDetailsMoney;
    this.tvDetailsTitle = tvDetailsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFactoryAbxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFactoryAbxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for building layout parameters; attaching is done by hand so bind
    // gets this layout's root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_factory_abx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFactoryAbxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    missingId: {
      // Worked case: if axb is absent, the break fires here with id equal to R.id.axb, and the
      // message ends with a name of the form package:id/axb.
      id = R.id.axb;
      Button axb = ViewBindings.findChildViewById(rootView, id);
      if (axb == null) {
        break missingId;
      }

      id = R.id.banner;
      MZBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_the;
      // Found as a plain View and handed to IncludeTitleWhiteBinding.bind; a failure inside the
      // include comes from that call, not from the missingId path.
      View itemThe = ViewBindings.findChildViewById(rootView, id);
      if (itemThe == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binditemThe = IncludeTitleWhiteBinding.bind(itemThe);

      id = R.id.liin;
      View liin = ViewBindings.findChildViewById(rootView, id);
      if (liin == null) {
        break missingId;
      }

      id = R.id.tv_details_money;
      TextView tvDetailsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsMoney == null) {
        break missingId;
      }

      id = R.id.tv_details_title;
      TextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after every lookup, so a root of another type is reported
      // as ClassCastException only when no view is absent.
      return new ActivityFactoryAbxBinding((RelativeLayout) rootView, axb, banner, commit,
          itemAddress, binditemThe, liin, tvDetailsMoney, tvDetailsTitle);
    }
    // Reached only through a break; if id is not a resource these Resources know, getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
