/*
 * Gives typed access to the views of the activity_factory_details layout, whose root is a
 * LinearLayout. The inflate methods build the tree and pass its root to bind. bind looks up each
 * of the required children by ID, in alphabetical order of field name, and wraps the included
 * title layout in its own binding. It then hands every view to the private constructor. If any ID
 * is absent, bind stops at the first missing one in that order and throws a NullPointerException
 * naming it, so a returned binding never has an empty field.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.galtatra.net.utils.QNumberPicker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhouwei.mzbanner.MZBannerView;

public final class ActivityFactoryDetailsBinding implements ViewBinding {
  /**
   * Root under which every field below was found; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addmoney;

  @NonNull
  public final MZBannerView banner;

  /**
   * Held as a plain LinearLayout container, not a single widget, so callers reach its contents
   * through it or through the other fields.
   */
  @NonNull
  public final LinearLayout dilogYg;

  @NonNull
  public final EditText etDetailsDemand;

  @NonNull
  public final TextView itemAddress;

  /**
   * Binding for the included layout with ID item_the; its children are reached through this
   * object, not directly from this class.
   */
  @NonNull
  public final IncludeTitleWhiteBinding itemThe;

  @NonNull
  public final RoundedImageView ivDetails;

  /**
   * Typed as the app's own QNumberPicker, so the view with ID numberpic in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final QNumberPicker numberpic;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDetailsAdvance;

  @NonNull
  public final TextView tvDetailsCartype;

  @NonNull
  public final TextView tvDetailsCommint;

  @NonNull
  public final TextView tvDetailsDistance;

  @NonNull
  public final TextView tvDetailsEstimate;

  @NonNull
  public final TextView tvDetailsMoney;

  @NonNull
  public final TextView tvDetailsTax;

  @NonNull
  public final TextView tvDetailsTime;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvDetailsWater;

  /**
   * A CheckBox despite its tv prefix. CheckBox extends TextView, so it carries text as well as a
   * checked state.
   */
  @NonNull
  public final CheckBox tvExcluded;

  @NonNull
  public final TextView tvReceivingTv;

  /**
   * Also a CheckBox, like tvTaxOcThree, while the similarly named tvTaxThirteen and tvTaxThree are
   * plain TextViews.
   */
  @NonNull
  public final CheckBox tvTaxOcTenthree;

  @NonNull
  public final CheckBox tvTaxOcThree;

  @NonNull
  public final TextView tvTaxThirteen;

  @NonNull
  public final TextView tvTaxThree;

  @NonNull
  public final TextView zp1;

  @NonNull
  public final TextView zp2;

  private ActivityFactoryDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView addmoney,
      @NonNull MZBannerView banner, @NonNull LinearLayout dilogYg,
      @NonNull EditText etDetailsDemand, @NonNull TextView itemAddress,
      @NonNull IncludeTitleWhiteBinding itemThe, @NonNull RoundedImageView ivDetails,
      @NonNull QNumberPicker numberpic, @NonNull TextView spec, @NonNull TextView tvChange,
      @NonNull TextView tvDetailsAdvance, @NonNull TextView tvDetailsCartype,
      @NonNull TextView tvDetailsCommint, @NonNull TextView tvDetailsDistance,
      @NonNull TextView tvDetailsEstimate, @NonNull TextView tvDetailsMoney,
      @NonNull TextView tvDetailsTax, @NonNull TextView tvDetailsTime,
      @NonNull TextView tvDetailsTitle, @NonNull TextView tvDetailsWater,
      @NonNull CheckBox tvExcluded, @NonNull TextView tvReceivingTv,
      @NonNull CheckBox tvTaxOcTenthree, @NonNull CheckBox tvTaxOcThree,
      @NonNull TextView tvTaxThirteen, @NonNull TextView tvTaxThree, @NonNull TextView zp1,
      @NonNull TextView zp2) {
    // Only assigns. The constructor is private, so a binding can only come from bind, which has
    // already checked every argument for null.
    this.rootView = rootView;
    this.addmoney = addmoney;
    this.banner = banner;
    this.dilogYg = dilogYg;
    this.etDetailsDemand = etDetailsDemand;
    this.itemAddress = itemAddress;
    this.itemThe = itemThe;
    this.ivDetails = ivDetails;
    this.numberpic = numberpic;
    this.spec = spec;
    this.tvChange = tvChange;
    this.tvDetailsAdvance = tvDetailsAdvance;
    this.tvDetailsCartype = tvDetailsCartype;
    this.tvDetailsCommint = tvDetailsCommint;
    this.tvDetailsDistance = tvDetailsDistance;
    this.tvDetailsEstimate = tvDetailsEstimate;
    this.tvDetailsMoney = tvDetailsMoney;
    this.tvDetailsTax = tvDetailsTax;
    this.tvDetailsTime = tvDetailsTime;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvDetailsWater = tvDetailsWater;
    this.tvExcluded = tvExcluded;
    this.tvReceivingTv = tvReceivingTv;
    this.tvTaxOcTenthree = tvTaxOcTenthree;
    this.tvTaxOcThree = tvTaxOcThree;
    this.tvTaxThirteen = tvTaxThirteen;
    this.tvTaxThree = tvTaxThree;
    this.zp1 = zp1;
    this.zp2 = zp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFactoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFactoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true the root is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_factory_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFactoryDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on a break it names the failing ID. Because lookups
    // run in this fixed order, when several IDs are missing only the first is reported. For
    // example, if both spec and zp2 are absent, the message names spec.
    missingId: {
      id = R.id.addmoney;
      TextView addmoney = ViewBindings.findChildViewById(rootView, id);
      if (addmoney == null) {
        break missingId;
      }

      id = R.id.banner;
      // The lookup is generic and its result is typed by the variable it is assigned to. If the
      // view with ID banner exists but is not an MZBannerView, this assignment throws
      // ClassCastException rather than breaking to the missing-ID path.
      MZBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dilog_yg;
      LinearLayout dilogYg = ViewBindings.findChildViewById(rootView, id);
      if (dilogYg == null) {
        break missingId;
      }

      id = R.id.et_details_demand;
      EditText etDetailsDemand = ViewBindings.findChildViewById(rootView, id);
      if (etDetailsDemand == null) {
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
      // The included view is wrapped straight after its lookup. Any exception from that nested
      // bind surfaces before the remaining IDs are checked.
      IncludeTitleWhiteBinding binditemThe = IncludeTitleWhiteBinding.bind(itemThe);

      id = R.id.iv_details;
      RoundedImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.numberpic;
      // Same typed-lookup rule as banner. A view with ID numberpic of another class throws
      // ClassCastException here instead of being reported as missing.
      QNumberPicker numberpic = ViewBindings.findChildViewById(rootView, id);
      if (numberpic == null) {
        break missingId;
      }

      id = R.id.spec;
      TextView spec = ViewBindings.findChildViewById(rootView, id);
      if (spec == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_details_advance;
      TextView tvDetailsAdvance = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsAdvance == null) {
        break missingId;
      }

      id = R.id.tv_details_cartype;
      TextView tvDetailsCartype = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsCartype == null) {
        break missingId;
      }

      id = R.id.tv_details_commint;
      TextView tvDetailsCommint = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsCommint == null) {
        break missingId;
      }

      id = R.id.tv_details_distance;
      TextView tvDetailsDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDistance == null) {
        break missingId;
      }

      id = R.id.tv_details_estimate;
      TextView tvDetailsEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsEstimate == null) {
        break missingId;
      }

      id = R.id.tv_details_money;
      TextView tvDetailsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsMoney == null) {
        break missingId;
      }

      id = R.id.tv_details_tax;
      TextView tvDetailsTax = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTax == null) {
        break missingId;
      }

      id = R.id.tv_details_time;
      TextView tvDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTime == null) {
        break missingId;
      }

      id = R.id.tv_details_title;
      TextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_details_water;
      TextView tvDetailsWater = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsWater == null) {
        break missingId;
      }

      id = R.id.tv_excluded;
      // The variable type must match the layout. If the view with ID tv_excluded is a plain
      // TextView rather than a CheckBox, this assignment throws ClassCastException.
      CheckBox tvExcluded = ViewBindings.findChildViewById(rootView, id);
      if (tvExcluded == null) {
        break missingId;
      }

      id = R.id.tv_receiving_tv;
      TextView tvReceivingTv = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingTv == null) {
        break missingId;
      }

      id = R.id.tv_tax_oc_tenthree;
      CheckBox tvTaxOcTenthree = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxOcTenthree == null) {
        break missingId;
      }

      id = R.id.tv_tax_oc_three;
      CheckBox tvTaxOcThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxOcThree == null) {
        break missingId;
      }

      id = R.id.tv_tax_thirteen;
      TextView tvTaxThirteen = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxThirteen == null) {
        break missingId;
      }

      id = R.id.tv_tax_three;
      TextView tvTaxThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxThree == null) {
        break missingId;
      }

      id = R.id.zp1;
      TextView zp1 = ViewBindings.findChildViewById(rootView, id);
      if (zp1 == null) {
        break missingId;
      }

      id = R.id.zp2;
      TextView zp2 = ViewBindings.findChildViewById(rootView, id);
      if (zp2 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The cast requires the
      // layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityFactoryDetailsBinding((LinearLayout) rootView, addmoney, banner, dilogYg,
          etDetailsDemand, itemAddress, binditemThe, ivDetails, numberpic, spec, tvChange,
          tvDetailsAdvance, tvDetailsCartype, tvDetailsCommint, tvDetailsDistance, tvDetailsEstimate,
          tvDetailsMoney, tvDetailsTax, tvDetailsTime, tvDetailsTitle, tvDetailsWater, tvExcluded,
          tvReceivingTv, tvTaxOcTenthree, tvTaxOcThree, tvTaxThirteen, tvTaxThree, zp1, zp2);
    }
    // Reached only through a break. id still holds the failing ID, and it is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
