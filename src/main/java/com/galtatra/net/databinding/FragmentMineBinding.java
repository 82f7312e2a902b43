/*
 * Holds typed references to the twenty child views of the fragment_mine layout, under a
 * RelativeLayout root. Instances come from inflate, which inflates the layout and forwards the
 * root to bind, or from bind on a root the caller already has. bind looks the children up one by
 * one in declaration order and builds the holder only when all are present. The first absent id
 * becomes a NullPointerException whose message carries that id's resource name.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object as the view bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backLogin;

  @NonNull
  public final LinearLayout car;

  @NonNull
  public final FrameLayout carPhone;

  @NonNull
  public final FrameLayout carZc;

  @NonNull
  public final LinearLayout carZh;

  @NonNull
  public final TextView gsName;

  @NonNull
  public final TextView latterMess;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTbcz;

  /**
   * Declared as RoundedImageView, so the view with this id in the layout must be of that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final RoundedImageView mineIcon;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineTal;

  @NonNull
  public final TextView mineZh;

  @NonNull
  public final TextView mineZhengce;

  @NonNull
  public final LinearLayout myGorb;

  @NonNull
  public final RelativeLayout myMessage;

  @NonNull
  public final LinearLayout myRelease;

  @NonNull
  public final TextView myinsi;

  @NonNull
  public final FrameLayout shezhi;

  @NonNull
  public final ImageView zd;

  /**
   * Private, so every instance passes through bind, and every field therefore refers to a view
   * that was actually found.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull TextView backLogin,
      @NonNull LinearLayout car, @NonNull FrameLayout carPhone, @NonNull FrameLayout carZc,
      @NonNull LinearLayout carZh, @NonNull TextView gsName, @NonNull TextView latterMess,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llTbcz,
      @NonNull RoundedImageView mineIcon, @NonNull TextView mineName, @NonNull TextView mineTal,
      @NonNull TextView mineZh, @NonNull TextView mineZhengce, @NonNull LinearLayout myGorb,
      @NonNull RelativeLayout myMessage, @NonNull LinearLayout myRelease, @NonNull TextView myinsi,
      @NonNull FrameLayout shezhi, @NonNull ImageView zd) {
    this.rootView = rootView;
    this.backLogin = backLogin;
    this.car = car;
    this.carPhone = carPhone;
    this.carZc = carZc;
    this.carZh = carZh;
    this.gsName = gsName;
    this.latterMess = latterMess;
    this.llPhone = llPhone;
    this.llTbcz = llTbcz;
    this.mineIcon = mineIcon;
    this.mineName = mineName;
    this.mineTal = mineTal;
    this.mineZh = mineZh;
    this.mineZhengce = mineZhengce;
    this.myGorb = myGorb;
    this.myMessage = myMessage;
    this.myRelease = myRelease;
    this.myinsi = myinsi;
    this.shezhi = shezhi;
    this.zd = zd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout's own root,
    // which bind needs. Inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When true, parent must be non-null because addView is invoked on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // just before each search, so after a break it still holds the id that failed. With back_login
    // and car found but car_phone absent, id equals R.id.car_phone and the remaining seventeen
    // views are not searched.
    missingId: {
      id = R.id.back_login;
      // Searches the views below rootView for this id. The result is cast to the variable's type,
      // so a matching id on a view of another class throws ClassCastException rather than
      // breaking.
      TextView backLogin = ViewBindings.findChildViewById(rootView, id);
      if (backLogin == null) {
        break missingId;
      }

      id = R.id.car;
      LinearLayout car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.car_phone;
      FrameLayout carPhone = ViewBindings.findChildViewById(rootView, id);
      if (carPhone == null) {
        break missingId;
      }

      id = R.id.car_zc;
      FrameLayout carZc = ViewBindings.findChildViewById(rootView, id);
      if (carZc == null) {
        break missingId;
      }

      id = R.id.car_zh;
      LinearLayout carZh = ViewBindings.findChildViewById(rootView, id);
      if (carZh == null) {
        break missingId;
      }

      id = R.id.gs_name;
      TextView gsName = ViewBindings.findChildViewById(rootView, id);
      if (gsName == null) {
        break missingId;
      }

      id = R.id.latter_mess;
      TextView latterMess = ViewBindings.findChildViewById(rootView, id);
      if (latterMess == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_tbcz;
      LinearLayout llTbcz = ViewBindings.findChildViewById(rootView, id);
      if (llTbcz == null) {
        break missingId;
      }

      id = R.id.mine_icon;
      RoundedImageView mineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_tal;
      TextView mineTal = ViewBindings.findChildViewById(rootView, id);
      if (mineTal == null) {
        break missingId;
      }

      id = R.id.mine_zh;
      TextView mineZh = ViewBindings.findChildViewById(rootView, id);
      if (mineZh == null) {
        break missingId;
      }

      id = R.id.mine_zhengce;
      TextView mineZhengce = ViewBindings.findChildViewById(rootView, id);
      if (mineZhengce == null) {
        break missingId;
      }

      id = R.id.my_gorb;
      LinearLayout myGorb = ViewBindings.findChildViewById(rootView, id);
      if (myGorb == null) {
        break missingId;
      }

      id = R.id.my_message;
      RelativeLayout myMessage = ViewBindings.findChildViewById(rootView, id);
      if (myMessage == null) {
        break missingId;
      }

      id = R.id.my_release;
      LinearLayout myRelease = ViewBindings.findChildViewById(rootView, id);
      if (myRelease == null) {
        break missingId;
      }

      id = R.id.myinsi;
      TextView myinsi = ViewBindings.findChildViewById(rootView, id);
      if (myinsi == null) {
        break missingId;
      }

      id = R.id.shezhi;
      FrameLayout shezhi = ViewBindings.findChildViewById(rootView, id);
      if (shezhi == null) {
        break missingId;
      }

      id = R.id.zd;
      ImageView zd = ViewBindings.findChildViewById(rootView, id);
      if (zd == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the layout's top view to
      // be a RelativeLayout.
      return new FragmentMineBinding((RelativeLayout) rootView, backLogin, car, carPhone, carZc,
          carZh, gsName, latterMess, llPhone, llTbcz, mineIcon, mineName, mineTal, mineZh,
          mineZhengce, myGorb, myMessage, myRelease, myinsi, shezhi, zd);
    }
    // Converts the numeric id into its full resource name, so the message identifies the missing
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown out of bind and through inflate as well, so either entry point fails the same way on
    // an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
