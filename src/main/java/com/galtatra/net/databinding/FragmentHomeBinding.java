/*
 * Holds typed references to the views of the fragment_home layout, so a fragment can reach them
 * without repeated lookups. An instance comes from inflate, which inflates the layout and passes
 * its root to bind, or from bind on a root inflated elsewhere. bind resolves every required child
 * in a fixed order and wraps the included title bar in its own IncludeTitleWhiteBinding. It then
 * either builds the holder or throws, naming the first id it could not find.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhouwei.mzbanner.MZBannerView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final RecyclerView homeRec;

  @NonNull
  public final RoundedImageView imageBag;

  /**
   * A nested binding rather than a view; its fields reach the children of the included title bar.
   */
  @NonNull
  public final IncludeTitleWhiteBinding itemThe;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final RelativeLayout lxkf;

  @NonNull
  public final RoundedImageView swLogo;

  @NonNull
  public final TextView swName;

  @NonNull
  public final RelativeLayout swch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RelativeLayout yjfb;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull MZBannerView banner,
      @NonNull RecyclerView homeRec, @NonNull RoundedImageView imageBag,
      @NonNull IncludeTitleWhiteBinding itemThe, @NonNull RoundedImageView ivLogo,
      @NonNull RelativeLayout lxkf, @NonNull RoundedImageView swLogo, @NonNull TextView swName,
      @NonNull RelativeLayout swch, @NonNull TextView tvName, @NonNull RelativeLayout yjfb) {
    this.rootView = rootView;
    this.banner = banner;
    this.homeRec = homeRec;
    this.imageBag = imageBag;
    this.itemThe = itemThe;
    this.ivLogo = ivLogo;
    this.lxkf = lxkf;
    this.swLogo = swLogo;
    this.swName = swName;
    this.swch = swch;
    this.tvName = tvName;
    this.yjfb = yjfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so its layout params apply to the new root
    // without adding it. Attaching separately below keeps the returned view the layout's own root,
    // whereas attachToRoot true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id on
    // the first missing view. For example, if banner resolves but home_rec does not, the message
    // names home_rec and no later id is searched.
    missingId: {
      id = R.id.banner;
      MZBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.home_rec;
      RecyclerView homeRec = ViewBindings.findChildViewById(rootView, id);
      if (homeRec == null) {
        break missingId;
      }

      id = R.id.image_bag;
      RoundedImageView imageBag = ViewBindings.findChildViewById(rootView, id);
      if (imageBag == null) {
        break missingId;
      }

      id = R.id.item_the;
      View itemThe = ViewBindings.findChildViewById(rootView, id);
      if (itemThe == null) {
        break missingId;
      }
      // The nested bind checks the title bar's own children and throws with their id if one is
      // missing, before the lookups below run.
      IncludeTitleWhiteBinding binditemThe = IncludeTitleWhiteBinding.bind(itemThe);

      id = R.id.iv_logo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lxkf;
      RelativeLayout lxkf = ViewBindings.findChildViewById(rootView, id);
      if (lxkf == null) {
        break missingId;
      }

      id = R.id.sw_logo;
      RoundedImageView swLogo = ViewBindings.findChildViewById(rootView, id);
      if (swLogo == null) {
        break missingId;
      }

      id = R.id.sw_name;
      TextView swName = ViewBindings.findChildViewById(rootView, id);
      if (swName == null) {
        break missingId;
      }

      id = R.id.swch;
      RelativeLayout swch = ViewBindings.findChildViewById(rootView, id);
      if (swch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.yjfb;
      RelativeLayout yjfb = ViewBindings.findChildViewById(rootView, id);
      if (yjfb == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout; any other root type throws
      // ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, homeRec, imageBag, binditemThe,
          ivLogo, lxkf, swLogo, swName, swch, tvName, yjfb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
