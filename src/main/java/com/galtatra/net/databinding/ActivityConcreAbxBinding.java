/*
 * Binds the activity_concre_abx layout, whose root is a RelativeLayout rather than the
 * LinearLayout used by the other bindings here. It exposes two Buttons, an MZBannerView, text
 * views, a plain View named liin, and an included title view wrapped as an
 * IncludeTitleWhiteBinding. Creation follows the same path as the others: inflate builds the tree
 * detached and attaches it only on request. bind then checks each id in turn and either returns a
 * complete binding or throws with the first missing id.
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

public final class ActivityConcreAbxBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns a RelativeLayout and bind casts the root to that
   * type.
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
   * Declared as a plain View, so bind accepts any view class under the liin id.
   */
  @NonNull
  public final View liin;

  @NonNull
  public final TextView tvDetailsMoney;

  @NonNull
  public final TextView tvDetailsTitle;

  /**
   * Private; instances come only from bind, after all eight lookups have succeeded.
   */
  private ActivityConcreAbxBinding(@NonNull RelativeLayout rootView, @NonNull Button axb,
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
  public static ActivityConcreAbxBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConcreAbxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching by hand below keeps the returned view
    // as the layout root.
    View root = inflater.inflate(R.layout.activity_concre_abx, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view under the banner id must be an MZBannerView or a subclass, and the Buttons must be
   * Buttons, or the typed assignment throws ClassCastException. axb is checked first, so it is the
   * id reported when it is missing along with any later one.
   */
  @NonNull
  public static ActivityConcreAbxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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
      View itemThe = ViewBindings.findChildViewById(rootView, id);
      if (itemThe == null) {
        break missingId;
      }
      // The nested binding is built as soon as item_the is found, before liin and the detail text
      // views are checked.
      IncludeTitleWhiteBinding binding_itemThe = IncludeTitleWhiteBinding.bind(itemThe);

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

      // Unlike the LinearLayout bindings, this cast requires a RelativeLayout root; a root of
      // another type throws ClassCastException after every lookup has passed.
      return new ActivityConcreAbxBinding((RelativeLayout) rootView, axb, banner, commit,
          itemAddress, binding_itemThe, liin, tvDetailsMoney, tvDetailsTitle);
    }
    // id keeps the value from the lookup that broke out, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
