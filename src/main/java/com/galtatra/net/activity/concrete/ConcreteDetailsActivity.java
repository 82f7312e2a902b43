/*
 * Shows one concrete station's details and builds an order from them. The station record arrives
 * in onText, which fills the banner, the selectable spec list and the fields later used for
 * pricing. Picking a destination on the map screen leads to a distance request, and its result in
 * onDistance sets the freight cost and the two invoice tax rates. The unit price comes from the
 * chosen spec, the quantity from the demand field and the tax choice from three toggles, and
 * initmoney and initshui recompute the shown prices whenever one of these changes. The title bar's
 * submit button checks the inputs, hands them to the presenter, and onDisJumpup closes the screen
 * when the commit reply arrives.
 */
package com.galtatra.net.activity.concrete;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.activity.factory.BigImageActivity;
import com.galtatra.net.activity.factory.MapViewActivity;
import com.galtatra.net.adapter.HomeBannerHolder;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityConcreteDetailsBinding;
import com.galtatra.net.dialog.PriceDialog;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.dialog.WhellViewDialog;
import com.galtatra.net.mvp.model.bean.BannerBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.DistanceBean;
import com.galtatra.net.mvp.model.bean.FactoryInfoBean;
import com.galtatra.net.mvp.model.bean.ImageBean;
import com.galtatra.net.utils.CityIdUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the presenter's ConcreteDetailsView in initViews, so results reach the
 * screen through onText, onDistance and onDisJumpup.
 */
public class ConcreteDetailsActivity extends BaseActivity<ActivityConcreteDetailsBinding> implements ConcreteDetailsView, View.OnClickListener, AMapLocationListener {
    private ConereteDetailsPresenter concreteDetailsPresenter;
    private List<String> areas = new ArrayList<>();
    /**
     * Freight rate per kilometre, kept as text from the station record in onText and parsed in
     * onDistance.
     */
    private String freight;
    private TestBean.InfoBean list;
    private double latitude;
    private double longitude;
    /**
     * Destination as "longitude,latitude", built in onActivityResult and sent with the order.
     */
    private String destination;
    /**
     * Freight cost: whole kilometres of distance times the freight rate, set in onDistance.
     */
    private double price;
    /**
     * Station coordinates from onText, used as the origin of the distance request and sent with
     * the order.
     */
    private String lnglat;
    private Bitmap mBitmap;
    private ArrayList<BannerBean> bannerBeans;
    private List<String> receivingList;
    /**
     * Distance in metres from onDistance; raised to 1001 when under 1000, so the shown and charged
     * distance is at least one kilometre.
     */
    private long info;
    private String address;
    private WhellViewDialog dialog;
    private Display display;
    private String destinationcity;
    /**
     * cityId is the destination city's id from onActivityResult; cityIdac is the station city's id
     * from onText.
     */
    private String cityId;
    private String cityIdac;
    private double taxExcluded;
    /**
     * Invoice tax percentages taken from entries 0 and 1 of the station's invoice list in
     * onDistance; both stay 0 until then.
     */
    private int threeRate, thirteenRate;
    private TestBean detailBean;
    private ContereDetailListAdapter contereDetailListAdapter;
    private List<TestBean.InfoBean.SpecBean> spec;
    /**
     * Unit price of the selected spec, 0 until a spec is tapped.
     */
    private int money;
    private int quantity;
    private String title;
    /**
     * taxRate keeps the rate string as given in the invoice list ("0" when tax is excluded), while
     * taxRate1 keeps the fixed code "0", "3" or "13" that initmoney switches on and the submit
     * sends; "999" in both means nothing has been chosen yet.
     */
    private String taxRate = "999";
    private String taxRate1 = "999";
    private DecimalFormat df;
    private String city;

    public ConcreteDetailsActivity() {
        money = 0;
        quantity = 0;
        // Always prints two decimals, so 309 becomes "309.00" and 30900 becomes "30900.00".
        df = new DecimalFormat("#0.00");
    }

    @Override
    protected void initDatas() {
        // Shown every time the screen opens, before the station details are requested.
        PriceDialog priceDialog=new PriceDialog(this, new TJCallBack() {
            @Override
            public void callBack(Intent intent) {
                if (intent.getStringExtra("callBack").equals("ok")) {

                }
            }
        });
        priceDialog.show();
        // The station id comes from the launching intent; the coordinates default to 0 when absent
        // and are only logged.
        String id = getIntent().getStringExtra("id");
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        Log.e("id", (id + "--" + latitude + "," + longitude));
        // Uses concreteDetailsPresenter, so initViews must already have created it.
        concreteDetailsPresenter.getregister(id + "");
        receivingList = new ArrayList<String>();
        receivingList.add("24小时");
        receivingList.add("白");
        receivingList.add("黑");
    }

    @Override
    protected void initViews() {
        display = getWindowManager().getDefaultDisplay();
        mBinding.itemThe.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.tvEditTitle.setText("提交");
        mBinding.itemThe.tvTitleTitle.setText("平台自营");
        mBinding.itemThe.tvEditTitle.setOnClickListener(this);
        mBinding.itemThe.ivBackTitle.setOnClickListener(this);
        mBinding.tvDetailsAdvance.setOnClickListener(this);
        mBinding.tvChange.setOnClickListener(this);
        mBinding.tvDetailsCommint.setOnClickListener(this);
        mBinding.tvExcluded.setOnClickListener(this);
        mBinding.tvTaxOcThree.setOnClickListener(this);
        mBinding.tvTaxOcTenthree.setOnClickListener(this);
        concreteDetailsPresenter = new ConereteDetailsPresenter();
        concreteDetailsPresenter.setView(this);
        // Every edit of the demand field recomputes the total, so the shown total follows the
        // typed quantity.
        mBinding.etDetailsDemand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initmoney();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Takes in the station record; besides filling the screen it stores freight, list, lnglat,
     * address and detailBean, which onDistance, initmoney and the submit all need later.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onText(TestBean data) {
        bannerBeans = new ArrayList<BannerBean>();
        // Each image URL becomes a BannerBean, and initBanner turns these into banner pages.
        for (int i = 0; i < data.getInfo().getImages().size(); i++) {
            bannerBeans.add(new BannerBean(data.getInfo().getImages().get(i)));
        }
        initBanner(bannerBeans);
        spec = data.getInfo().getSpec();
        contereDetailListAdapter = new ContereDetailListAdapter(R.layout.con_detail_item, spec);
        mBinding.detailRec.setLayoutManager(new LinearLayoutManager(this));

        contereDetailListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_excluded:
                        // Keeps exactly one spec selected: the tapped row is flagged true and
                        // every other row false before the list is redrawn.
                        for (int i = 0; i < spec.size(); i++) {
                            if (i == position) {
                                spec.get(position).setaBoolean(true);
                            } else {
                                spec.get(i).setaBoolean(false);
                            }
                        }
                        contereDetailListAdapter.notifyDataSetChanged();
                        // The tapped spec's price becomes the unit price, e.g. a price of 300
                        // feeds both the total and the tax lines below.
                        money = spec.get(position).getPrice();
                        title = spec.get(position).getTitle();
                        initmoney();
                        initshui();
                        break;
                }
            }
        });

        Log.e("city", "=" + data.getInfo().getImages().toString());
        mBinding.detailRec.setAdapter(contereDetailListAdapter);
        freight = data.getInfo().getFreight();
        list = data.getInfo();
        lnglat = data.getInfo().getLnglat();
        address = data.getInfo().getAddress();
        mBinding.tvDetailsTitle.setText(data.getInfo().getTitle());
        mBinding.tvDetailsMoney.setText(data.getInfo().getMoney());
        mBinding.itemAddress.setText(data.getInfo().getCity());
        mBinding.tvDetailsTime.setText(data.getInfo().getTime());
        detailBean = data;
        // The station city's id is sent with the order as the origin city.
        cityIdac = CityIdUtils.initCityId(data.getInfo().getCity(), this);
    }

    @Override
    protected void onResume() {
        // Pausing and then starting again restarts the banner's auto-scroll whenever the screen
        // returns to the front.
        if (mBinding.banner != null) {
            mBinding.banner.pause();
            mBinding.banner.start();
        }
        super.onResume();

    }

    private void initBanner(final List<BannerBean> bannerList) {
        // All image URLs are collected once, so a tap on any page opens BigImageActivity with the
        // tapped URL plus the full list to page through.
        ArrayList<ImageBean> imageBeans = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            imageBeans.add(new ImageBean(bannerList.get(i).getUrl()));
        }

        mBinding.banner.setIndicatorRes(R.drawable.o_white, R.drawable.o_orange);
        mBinding.banner.setPages(bannerList, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                HomeBannerHolder bannerHolder = new HomeBannerHolder();
                bannerHolder.setCallBack(new HomeBannerHolder.AdapterCallBack() {
                    @Override
                    public void callBack(int pos, final BannerBean data, RoundedImageView view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", bannerList.get(pos).getUrl());
                        bundle.putParcelableArrayList("listurl", imageBeans);
                        jumpToPage(BigImageActivity.class, bundle);
                    }
                });
                return bannerHolder;
            }
        });
    }

    /**
     * Needs onText to have run first, since it parses freight and reads list and detailBean; the
     * invoice list must hold at least two integer strings.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onDistance(DistanceBean data) {
        Double freight1 = Double.valueOf("" + freight);
        Log.e("运距", data.getInfo() + "");
        info = data.getInfo();
        // Integer division drops the remainder: 2500 m gives 2 km, and with a freight of 5 the
        // price is 10.0; anything under 1000 m is charged as 1 km, i.e. one freight unit.
        if (info < 1000) {
            info = 1001;
            int jj = 1001 / 1000;
            price = (double) jj * freight1;
        } else {
            int i = (int) info / 1000;
            price = (double) i * freight1;
        }
        Log.e("price", "" + price);
        // The label uses the raw distance: 80 m shows the under-100-metres text, while 500 m shows
        // "1公里" because info was raised to 1001.
        if (data.getInfo() <= 100) {
            mBinding.tvDetailsDistance.setText("小于100米");
        } else {
            mBinding.tvDetailsDistance.setText((int) info / 1000 + "公里");
        }
        // price divided by freight is the whole-kilometre count, so 2 km yields "1.20" and "1.40";
        // these are appended to areas after the price.
        double i1 = price / freight1 * 0.6;
        double i2 = price / freight1 * 0.7;
        areas.add(price + "");
        areas.add(df.format(i1) + "");
        areas.add(df.format(i2) + "");
        taxExcluded = Double.valueOf(list.getMoney());

        // From here on the tax lines in initshui show real tax-inclusive prices instead of the
        // bare unit price.
        threeRate = Integer.parseInt(detailBean.getInfo().getInvoice().get(0));
        thirteenRate = Integer.parseInt(detailBean.getInfo().getInvoice().get(1));
        initshui();
    }

    @Override
    public void onDisJumpup(CommitBean data) {
        // Shows the server's reply and closes the screen after an order commit.
        RxToast.warning(data.getMessage() + "");
        finish();
    }

    /**
     * Adds each tax percentage to the unit price: money 300 with rates 3 and 13 shows "300.0/方",
     * "309.00/方" and "339.00/方".
     */
    private void initshui() {
        Double unitPrice = Double.valueOf(money);
        mBinding.tvDetailsTax.setText(unitPrice + "/方");
        mBinding.tvTaxThree.setText(df.format((unitPrice + ((unitPrice / 100) * (threeRate)))) + "/方");
        mBinding.tvTaxThirteen.setText(df.format((unitPrice + ((unitPrice / 100) * (thirteenRate)))) + "/方");
    }

    /**
     * Recomputes the order total from the unit price, the quantity and the chosen tax code.
     */
    private void initmoney() {
        // Before the station record arrives there is no invoice list to read, so nothing is
        // computed.
        if (detailBean == null) {
            return;
        }
        Double unitPrice = Double.valueOf(money);
        // An empty demand field counts as a quantity of 1.
        if (mBinding.etDetailsDemand.getText().toString().equals("")) {
            quantity = 1;
        } else {
            quantity = Integer.parseInt("" + mBinding.etDetailsDemand.getText().toString());
        }
        int three = Integer.parseInt(detailBean.getInfo().getInvoice().get(0));
        int thirteen = Integer.parseInt(detailBean.getInfo().getInvoice().get(1));

        // The case labels only pick a branch; the percentage actually applied comes from the
        // invoice list. With quantity 100, unit price 300 and a first invoice rate of 3, case "3"
        // shows 30000 / 100 * 3 + 30000 = "30900.00". The initial "999" matches no case, so the
        // total stays as it was.
        switch (taxRate1) {
            case "0":
                mBinding.addmoney.setText("" + df.format((quantity * unitPrice)));
                break;
            case "3":
                mBinding.addmoney.setText("" + df.format(((quantity * unitPrice) / 100 * three) + (quantity * unitPrice)));
                break;
            case "13":

                mBinding.addmoney.setText("" + df.format(((quantity * unitPrice) / 100 * thirteen) + (quantity * unitPrice)));
                break;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onFactoryinfo(FactoryInfoBean data) {

    }

    @Override
    public void onFiled(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.tv_excluded:
                mBinding.tvExcluded.setChecked(true);
                mBinding.tvTaxOcThree.setChecked(false);
                mBinding.tvTaxOcTenthree.setChecked(false);
                taxRate = "0";
                taxRate1 = "0";
                initmoney();
                break;
            case R.id.tv_tax_oc_three:
                mBinding.tvExcluded.setChecked(false);
                mBinding.tvTaxOcThree.setChecked(true);
                mBinding.tvTaxOcTenthree.setChecked(false);
                // taxRate is only taken from the invoice list once the station record has arrived;
                // taxRate1 is set either way.
                if (detailBean != null) {
                    taxRate = detailBean.getInfo().getInvoice().get(0);
                }
                taxRate1 = "3";
                initmoney();
                break;
            case R.id.tv_tax_oc_tenthree:
                mBinding.tvExcluded.setChecked(false);
                mBinding.tvTaxOcThree.setChecked(false);
                mBinding.tvTaxOcTenthree.setChecked(true);
                if (detailBean != null) {
                    taxRate = detailBean.getInfo().getInvoice().get(1);
                }
                taxRate1 = "13";
                initmoney();
                break;
            case R.id.tv_change:
                Bundle bundle = new Bundle();
                bundle.putString("name", "yxx");
                // Opens the map picker; onActivityResult only takes results for request code 1.
                jumpToPage(MapViewActivity.class, true, bundle, 1);
                break;
            case R.id.tv_edit_title:
                // Submit: the checks run in order, and the first one that fails shows a toast and
                // returns without sending anything.
                String useridt = RxSPTool.getString(this, "USERID");
                String str_distance = mBinding.tvDetailsDistance.getText().toString();
                String str_demand = mBinding.etDetailsDemand.getText().toString();
                String str_address = mBinding.tvChange.getText().toString();
                String addmoney = mBinding.addmoney.getText().toString();
                String phone = RxSPTool.getString(this, "USERPHONE");
                if (RxDataTool.isNullString(str_address)) {
                    RxToast.warning("目的地为空");
                    return;
                }
                if (RxDataTool.isNullString(mBinding.etDetailsDemand.getText().toString())) {
                    RxToast.warning("需求量为空");
                    return;
                }
                 // A demand of 70 or less is refused, e.g. 70 is rejected and 71 passes.
                 if (Integer.parseInt(mBinding.etDetailsDemand.getText().toString())<=70) {
                     RxToast.warning("需求量低于70吨无法下单!");
                    return;
                }
                if (RxDataTool.isNullString(str_demand)) {
                    RxToast.warning("请输入需要货物数量");
                    return;
                }
                if (taxRate1.equals("999")) {
                    RxToast.warning("请选择税率");
                    return;
                }
                if (RxDataTool.isNullString(addmoney)) {
                    RxToast.warning("总价为空");
                    return;
                }
                Log.e("---++--", taxRate);
                // Sends station id, user id and phone from shared preferences, both coordinates,
                // both city ids, addresses, distance text, demand, tax code, total text, spec
                // title and unit price.
                concreteDetailsPresenter.detailsCommit(list.getId() + "", useridt, lnglat, cityIdac, address, destination, cityId, str_address, str_distance, str_demand, taxRate1 + "", addmoney, phone, title, "" + money);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is read; its bundle under "bund" holds the
        // place name, coordinates and city names.
        if (resultCode == RESULT_OK && requestCode == 1) {
            Bundle bundle = data.getBundleExtra("bund");
            String name = bundle.getString("name");
            String longitude = bundle.getString("longitude");
            String latitude = bundle.getString("latitude");
            destinationcity = bundle.getString("cityname");
            city = bundle.getString("city");
            // The destination city's id is sent with the order alongside the station's cityIdac.
            cityId = CityIdUtils.initCityId(city, this);

            mBinding.tvChange.setText(name);
            destination = longitude + "," + latitude;
            Log.e("县城" + destinationcity + "---", lnglat + "==" + destination);
            // Asks the presenter for the distance from the station to the picked place; the reply
            // is expected in onDistance.
            concreteDetailsPresenter.getdistance(lnglat, destination);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.e("----------", aMapLocation.getLatitude() + "");

    }

    private void btnEnabledTrue(TextView btn) {
        Drawable pressed = getResources().getDrawable(R.drawable.shape_blue);

        btn.setBackgroundDrawable(pressed);
    }

    private void btnEnabledFalse(TextView btn) {
        Drawable disabled = getResources().getDrawable(R.drawable.shape_gray);

        btn.setBackgroundDrawable(disabled);
    }

    @Override
    protected ActivityConcreteDetailsBinding getViewBinding() {
        return ActivityConcreteDetailsBinding.inflate(getLayoutInflater());
    }
}
