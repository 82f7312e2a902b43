/*
 * Binds the activity_concrete_details layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up 23 views by ID, one of them the root of an included title
 * layout, and passes them to the private constructor. An instance exists only when every lookup
 * succeeded; the first view absent in lookup order stops binding with a NullPointerException that
 * names its resource. bind casts the root to LinearLayout. The fields are final, so they point at
 * the same view objects for the binding's whole lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * View binding for {@code R.layout.activity_concrete_details}.
 *
 * Holds references to the views of the layout that have an ID.
 */
public final class ActivityConcreteDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the same view that bind received; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addmoney;

  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final RecyclerView detailRec;

  @NonNull
  public final EditText etDetailsDemand;

  @NonNull
  public final TextView itemAddress;

  /**
   * Holds a nested binding rather than a View, so the title layout's inner views are reached
   * through it; its root is the view found under R.id.item_the.
   */
  @NonNull
  public final IncludeTitleWhiteBinding itemThe;

  @NonNull
  public final RoundedImageView ivDetails;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDetailsAdvance;

  @NonNull
  public final TextView tvDetailsCommint;

  @NonNull
  public final TextView tvDetailsDistance;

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
   * The lookup is generic and infers CheckBox from this type, so the element under this ID must be
   * a CheckBox or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox tvExcluded;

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

  /**
   * Private, so bind is the only way to build an instance; it only stores references that bind has
   * already checked for null.
   */
  private ActivityConcreteDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addmoney, @NonNull MZBannerView banner,
      @NonNull RecyclerView detailRec, @NonNull EditText etDetailsDemand,
      @NonNull TextView itemAddress, @NonNull IncludeTitleWhiteBinding itemThe,
      @NonNull RoundedImageView ivDetails, @NonNull TextView tvChange,
      @NonNull TextView tvDetailsAdvance, @NonNull TextView tvDetailsCommint,
      @NonNull TextView tvDetailsDistance, @NonNull TextView tvDetailsMoney,
      @NonNull TextView tvDetailsTax, @NonNull TextView tvDetailsTime,
      @NonNull TextView tvDetailsTitle, @NonNull TextView tvDetailsWater,
      @NonNull CheckBox tvExcluded, @NonNull CheckBox tvTaxOcTenthree,
      @NonNull CheckBox tvTaxOcThree, @NonNull TextView tvTaxThirteen,
      @NonNull TextView tvTaxThree, @NonNull TextView zp1, @NonNull TextView zp2) {
    this.rootView = rootView;
    this.addmoney = addmoney;
    this.banner = banner;
    this.detailRec = detailRec;
    this.etDetailsDemand = etDetailsDemand;
    this.itemAddress = itemAddress;
    this.itemThe = itemThe;
    this.ivDetails = ivDetails;
    this.tvChange = tvChange;
    this.tvDetailsAdvance = tvDetailsAdvance;
    this.tvDetailsCommint = tvDetailsCommint;
    this.tvDetailsDistance = tvDetailsDistance;
    this.tvDetailsMoney = tvDetailsMoney;
    this.tvDetailsTax = tvDetailsTax;
    this.tvDetailsTime = tvDetailsTime;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvDetailsWater = tvDetailsWater;
    this.tvExcluded = tvExcluded;
    this.tvTaxOcTenthree = tvTaxOcTenthree;
    this.tvTaxOcThree = tvTaxOcThree;
    this.tvTaxThirteen = tvTaxThirteen;
    this.tvTaxThree = tvTaxThree;
    this.zp1 = zp1;
    this.zp2 = zp2;
  }

  /**
   * With the one-argument inflate this root has no parent, so the caller must attach it, for
   * example by passing it to an activity's setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root have no container to be resolved
   * against.
   */
  @NonNull
  public static ActivityConcreteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only so it can build layout parameters, and parent.addView is
   * called here instead. Inflating with attach set to true would return the parent, and bind needs
   * this layout's own root. A null parent with attachToParent true throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityConcreteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_concrete_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order inside the labeled block. A null result breaks
   * out while id still holds that view's resource ID, and the code after the block turns it into
   * an error. Reaching the return means all 23 lookups succeeded.
   */
  @NonNull
  public static ActivityConcreteDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    // The label and the String declared after the block share a name, which Java allows because
    // labels and variables live in separate namespaces.
    missingId: {
      // Worked case: if both addmoney and zp2 are absent, only addmoney is named, because the
      // block is left at the first null.
      id = R.id.addmoney;
      TextView addmoney = ViewBindings.findChildViewById(rootView, id);
      if (addmoney == null) {
        break missingId;
      }

      id = R.id.banner;
      MZBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.detail_rec;
      RecyclerView detailRec = ViewBindings.findChildViewById(rootView, id);
      if (detailRec == null) {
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
      // Found as a plain View and handed to IncludeTitleWhiteBinding.bind, which resolves the
      // views inside the include; a failure in there comes from that call, not from this method's
      // missingId path.
      View itemThe = ViewBindings.findChildViewById(rootView, id);
      if (itemThe == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binditemThe = IncludeTitleWhiteBinding.bind(itemThe);

      id = R.id.iv_details;
      RoundedImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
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
      CheckBox tvExcluded = ViewBindings.findChildViewById(rootView, id);
      if (tvExcluded == null) {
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

      // The cast to LinearLayout runs only after every lookup, so an absent view is reported
      // before a wrong root type would raise ClassCastException.
      return new ActivityConcreteDetailsBinding((LinearLayout) rootView, addmoney, banner,
          detailRec, etDetailsDemand, itemAddress, binditemThe, ivDetails, tvChange,
          tvDetailsAdvance, tvDetailsCommint, tvDetailsDistance, tvDetailsMoney, tvDetailsTax,
          tvDetailsTime, tvDetailsTitle, tvDetailsWater, tvExcluded, tvTaxOcTenthree, tvTaxOcThree,
          tvTaxThirteen, tvTaxThree, zp1, zp2);
    }
    // Runs only after a break. getResourceName gives the full name, so an absent tv_details_money
    // yields a name of the form package:id/tv_details_money; for an ID these resources do not
    // know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
