/*
 * Shows one factory's product details, lets the user choose destination, vehicle type, receiving
 * mode, quantity and tax option, then prices the order and submits it. initDatas asks the
 * presenter for the factory info by id, and onFactoryinfo stores the price, freight and
 * coordinates and fills the banner. A destination picked on the map comes back through
 * onActivityResult, which requests the distance; onDistance turns the distance into a freight
 * estimate, the picker range and three options for the estimate wheel. Picker moves, quantity
 * typing, estimate wheel choices and tax buttons all end in initmoney, which reads the shared
 * fields money, factoryData and taxRate1 and the on-screen estimate. Submit checks the fields in a
 * fixed order before passing them to the presenter.
 */
package com.galtatra.net.activity.factory;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galtatra.net.R;
import com.galtatra.net.adapter.HomeBannerHolder;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityFactoryDetailsBinding;
import com.galtatra.net.dialog.PriceDialog;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.dialog.WhellViewDialog;
import com.galtatra.net.mvp.model.bean.BannerBean;
import com.galtatra.net.mvp.model.bean.BaseThreeBean;
import com.galtatra.net.mvp.model.bean.CommitBean;
import com.galtatra.net.mvp.model.bean.DistanceBean;
import com.galtatra.net.mvp.model.bean.FactoryDataBean;
import com.galtatra.net.mvp.model.bean.ImageBean;
import com.galtatra.net.mvp.presenter.FactoryDetailsPresenter;
import com.galtatra.net.mvp.view.FactoryDetailsView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.io.BufferedInputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own presenter view, the click listener for every control registered in
 * initViews, and a location listener.
 */
public class FactoryDetailsActivity extends BaseActivity<ActivityFactoryDetailsBinding> implements FactoryDetailsView, View.OnClickListener, AMapLocationListener {

    /**
     * Filled by onFactoryinfo; later code reads only element 0, so the first info received
     * supplies car types, goods price, id and coordinates.
     */
    private List<FactoryDataBean.InfoBean> list = new ArrayList<>();
    /**
     * Options for the receiving-mode wheel, filled once in initDatas.
     */
    private List<String> receivingList;
    private WhellViewDialog dialog;
    /**
     * Options for the estimate wheel behind dilogYg; it stays empty until onDistance adds three
     * entries, and the size check in onClick relies on that.
     */
    private List<String> areas = new ArrayList<>();
    /**
     * Freight estimate from the last onDistance: freight times whole kilometres, or one freight
     * unit under a kilometre.
     */
    private double price;
    private FactoryDetailsPresenter factoryDetailsPresenter;
    /**
     * Null until onFactoryinfo runs; the text watcher checks it, while initmoney and the tax
     * handlers read its invoice list directly.
     */
    private FactoryDataBean factoryData;
    private String userphone;
    private String userid;
    private double latitude;
    private double longitude;

    private Bitmap mBitmap;
    private Double estimate;

    private ArrayList<BannerBean> bannerBeans;
    /**
     * Marks the active tax button: "999" means none, which blocks submit and makes initmoney's
     * switch skip the total; "0", "3" or "13" picks the switch case whatever percentage the
     * invoice entries hold.
     */
    private String taxRate1 = "999";
    private String freight;
    /**
     * Goods price per ton as text from the factory info, parsed with Double.valueOf in every price
     * calculation, so it must be numeric by then.
     */
    private String money = "";
    /**
     * Quantity used for the order total; initmoney counts an empty quantity box as 1.
     */
    private int demandCount = 0;

    /**
     * Two-decimal format for shown prices, e.g. 8816.8 becomes "8816.80".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Tax value sent with the order: the chosen invoice entry string, or "0" when tax is excluded.
     */
    private String taxRate = "999";
    /**
     * City name returned by the map picker and passed along at submit.
     */
    private String destinationcity;

    private Display display;
    private double taxExcluded;
    /**
     * Factory coordinates as text, used as the origin of the distance request.
     */
    private String lnglat;
    @Override
    protected ActivityFactoryDetailsBinding getViewBinding() {

        return ActivityFactoryDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {

        display= getWindowManager().getDefaultDisplay();
        mBinding.itemThe.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.tvEditTitle.setText("提交");
        mBinding.itemThe.tvTitleTitle.setText("平台自营");
        mBinding.itemThe.tvEditTitle.setOnClickListener(this);

        mBinding.itemThe.ivBackTitle.setOnClickListener(this);
        mBinding.tvDetailsAdvance.setOnClickListener(this);
        mBinding.tvChange.setOnClickListener(this);
        mBinding.tvDetailsCartype.setOnClickListener(this);
        mBinding.tvDetailsCommint.setOnClickListener(this);
        mBinding.tvReceivingTv.setOnClickListener(this);
        mBinding.tvExcluded.setOnClickListener(this);

        mBinding.tvTaxOcThree.setOnClickListener(this);
        mBinding.tvTaxOcTenthree.setOnClickListener(this);

        // Created and bound here so it exists before initDatas issues the first request through
        // it.
        factoryDetailsPresenter = new FactoryDetailsPresenter();
        factoryDetailsPresenter.setView(this);


        mBinding.dilogYg.setOnClickListener(this);
        mBinding.etDetailsDemand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Recomputes on every keystroke. initmoney reads factoryData and money, so
                // nothing is computed until onFactoryinfo has arrived.
                if (factoryData != null) {
                    initmoney();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //设置不可点击使用
        mBinding.numberpic.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mBinding.numberpic.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                //显示选中值.
                mBinding.tvDetailsEstimate.setText("" + newVal);
               // A wheel value becomes the freight estimate text, so totals are recomputed at
               // once.
               initmoney();
            }
        });


    }


    @Override
    protected void initDatas() {
        // A price dialog appears each time the screen opens, before any data loads.
        PriceDialog priceDialog = new PriceDialog(this, new TJCallBack() {
            @Override
            public void callBack(Intent intent) {
                String callBack = intent.getStringExtra("callBack");
                callBack.equals("ok");
            }
        });
        priceDialog.show();
        // Phone and id come from shared preferences; the phone is later sent in the getabx
        // request.
        userphone = RxSPTool.getString(this, "USERPHONE");
        userid = RxSPTool.getString(this, "USERID");
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // Both coordinates default to 0 when the caller passes none; here they are only logged.
        latitude     = intent.getDoubleExtra("latitude", 0);
        longitude=intent.getDoubleExtra("longitude",0);
        Log.e("id",id+"--"+latitude+","+longitude);
        // Starts loading; the factory info is handled in onFactoryinfo.
        factoryDetailsPresenter.getfactoryinfo(id);

        // Fixed receiving-mode choices; the chosen text itself is submitted.
        receivingList = new ArrayList<>();
        receivingList.add("24小时");
        receivingList.add("白");
        receivingList.add("黑");

    }

    @Override
    public void onFactoryinfo(FactoryDataBean factoryDataBean) {
        // Sends the user phone, the factory tel and the user id; onabx only logs what comes back.
        factoryDetailsPresenter.getabx(userphone, factoryDataBean.getInfo().getTel(), userid);
        // Freight, money and lnglat are kept in fields because onDistance, initmoney and
        // onActivityResult read them later.
        freight = factoryDataBean.getInfo().getFreight();
        // The info is appended rather than replaced, so after a second call index 0 still holds
        // the first one.
        list.add(factoryDataBean.getInfo());
         lnglat = factoryDataBean.getInfo().getLnglat();
        money = factoryDataBean.getInfo().getMoney();
        mBinding.tvDetailsTitle.setText(factoryDataBean.getInfo().getTitle());
        mBinding.tvDetailsMoney.setText(factoryDataBean.getInfo().getMoney());
        // Spec text is set only when present, so the layout default stays otherwise.
        if (!RxDataTool.isNullString(factoryDataBean.getInfo().getSpec())) {
            mBinding.spec.setText(factoryDataBean.getInfo().getSpec());
        }

        mBinding.itemAddress.setText(factoryDataBean.getInfo().getCity());
        mBinding.tvDetailsTime.setText(factoryDataBean.getInfo().getTime());
        // Once this is set, the quantity watcher starts recomputing totals.
        factoryData = factoryDataBean;

        mBinding.dilogYg.setOnClickListener(this);
        bannerBeans = new ArrayList<>();
        // Each image URL becomes one banner page, in the order given.
        for (int i = 0; i < factoryDataBean.getInfo().getImages().size(); i++) {
            bannerBeans.add(new BannerBean(factoryDataBean.getInfo().getImages().get(i)));
        }
        initBanner(bannerBeans);
        Log.e("原句", "" + factoryDataBean.getInfo().getLnglat());
    }

    @Override
    public void onFiled(String error) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds a parallel ImageBean list with the same URLs, so a tap on any page opens
     * BigImageActivity at that page's URL with the whole gallery.
     */
    private void initBanner(List<BannerBean> bannerList) {
        ArrayList<ImageBean> imageBeans = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            imageBeans.add(new ImageBean(bannerList.get(i).getUrl()));
            Log.e("url", "" + bannerList.get(i).getUrl());

        }

        //设置指示器图片
        mBinding.banner.setIndicatorRes(R.drawable.o_white, R.drawable.o_orange);
        mBinding.banner.setPages(bannerList, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                HomeBannerHolder homeBannerHolder = new HomeBannerHolder();
                homeBannerHolder.setCallBack(new HomeBannerHolder.AdapterCallBack() {
                    @Override
                    public void callBack(int position, BannerBean banner, RoundedImageView imageView) {
                        Bundle b=new Bundle();
                        // position indexes bannerList, which holds the same pages passed to
                        // setPages.
                        b.putString("url",bannerList.get(position).getUrl());
                        b.putParcelableArrayList("listurl",imageBeans);
                        jumpToPage(BigImageActivity.class,b);

                    }
                });

                return homeBannerHolder;

            }
        });

    }


    @Override
    public void onDistance(DistanceBean distanceBean) {
        // The "" + prefix turns a null freight into the text "null", which Double.valueOf rejects,
        // so onFactoryinfo must run before a distance arrives.
        Double aDouble = Double.valueOf("" + freight);
        Log.e("运距", "" + distanceBean.getInfo());
        // Used as metres below: 100 or less gets a text label, larger values are divided by 1000
        // for kilometres.
        long dis = distanceBean.getInfo();

        //取整数
        if (dis < 1000) {
            // Under one kilometre the charge is one freight unit, and dis is raised to 1001 so the
            // label reads 1 km; e.g. 500 m gives price = freight and "1公里".
            dis = 1001;
            price = aDouble * 1;
        } else {
            int dis1 = (int) dis;
            // Integer division drops the partial kilometre before multiplying: 2500 m at freight
            // 3.5 gives 2 * 3.5 = 7.0.
            price = dis1 / 1000 * aDouble;
        }
        Log.e("price", price + "");
        // The raw distance is tested here, so 100 m or less shows a text label while 101 to 999 m
        // shows 1 km from the raised dis.
        if (distanceBean.getInfo() <= 100) {
            mBinding.tvDetailsDistance.setText("小于100米");
        } else {

            mBinding.tvDetailsDistance.setText((int) (dis) / 1000 + "公里");
        }
        // The picker holds whole numbers, so the estimate is truncated; its range runs from 0 to
        // 30 above that value and starts on it.
        int x = (int) price;

        mBinding.numberpic.setMinValue(0);                //设置数字选择器的最小值
        mBinding.numberpic.setMaxValue(x + 30);            //设置数字选择器的最大值
        mBinding.numberpic.setValue(x);                    //设置数字选择器默认值
        mBinding.numberpic.updateView(mBinding.numberpic);    //显示数字选择器
        // price / freight gives back the kilometre count, so the other two options are 0.6 and 0.7
        // times that count; with 2 km they are "1.20" and "1.40".
        double x1 = price / aDouble * 0.6;
        double x2 = price / aDouble * 0.7;

        // 换目的地后只保留本次的运价选项
        areas.clear();
        areas.add(""+price);
        areas.add(""+df.format(x1));
        areas.add(""+df.format(x2));
        // The estimate is shown unformatted, e.g. "7.0", and read back from the screen a few lines
        // below.
        mBinding.tvDetailsEstimate.setText(price + "");
        taxExcluded = Double.valueOf(list.get(0).getMoney());
        // Invoice entries 0 and 1 are parsed as whole percentages; a non-integer entry makes
        // Integer.parseInt throw.
        int threePoint1 = Integer.parseInt(factoryData.getInfo().getInvoice().get(0));
        int thirPoint = Integer.parseInt(factoryData.getInfo().getInvoice().get(1));
        Double estimate1 = Double.valueOf("" + mBinding.tvDetailsEstimate.getText().toString());
        // Per-ton price including freight; each taxed label adds rate/100 of it, e.g. 107 at 3
        // gives "110.21".
        double totalTax = Double.valueOf(money) + estimate1;
        mBinding.tvDetailsTax.setText(totalTax + "/吨");
        mBinding.tvTaxThree.setText(df.format(threePoint1 *(totalTax / 100)+totalTax ) + "/吨");
        mBinding.tvTaxThirteen.setText(df.format(thirPoint * (totalTax / 100) + totalTax) + "/吨");
    }

    //网络图片转bitmap
    public Bitmap getBitmapFromUrl(String url) throws Exception {

        Bitmap bitmap = null;
        URL aURL = new URL(url);

        // Opens the URL and decodes the whole response into a bitmap; BitmapFactory.decodeStream
        // returns null if the bytes are not an image.
        BufferedInputStream bis = new BufferedInputStream(aURL.openConnection().getInputStream());

        bitmap = BitmapFactory.decodeStream(bis);
        bis.close();

        return bitmap;
    }

    @Override
    public void onDisJumpup(CommitBean commitBean) {
        // Any commit reply shows the server message as a warning toast and closes the screen.
        RxToast.warning("" + commitBean.getMessage());

        finish();
    }

    @Override
    public void onabx(BaseThreeBean baseThreeBean) {
        Log.e("虚拟收号",baseThreeBean.getInfo());
    }

    /**
     * Recomputes the per-ton price with freight, both taxed per-ton prices and, once a tax option
     * is chosen, the order total; it reads the estimate from the screen rather than from price, so
     * a wheel or picker choice is respected.
     */
    private void initmoney() {

        // No destination chosen or no freight yet, so the total is the goods price alone.
        if (RxDataTool.isNullString(mBinding.tvChange.getText().toString())
                || RxDataTool.isNullString(mBinding.tvDetailsEstimate.getText().toString())) {
            estimate = Double.valueOf(0);
        } else {
            estimate = Double.valueOf("" + mBinding.tvDetailsEstimate.getText().toString());
        }
        // money comes from the factory info as text and must parse as a number here.
        double aDouble = Double.valueOf(money);
        final double total = aDouble + estimate;
        // An empty quantity counts as 1 ton, so the total shows a one-ton price; other text goes
        // through Integer.parseInt, which throws on anything that is not an integer.
        if (mBinding.etDetailsDemand.getText().toString().equals("")){
            demandCount=1;
        }else {
            demandCount= Integer.parseInt(""+mBinding.etDetailsDemand.getText().toString());

        }
        int threePoint = Integer.parseInt(factoryData.getInfo().getInvoice().get(0));
        int thirPoint = Integer.parseInt(factoryData.getInfo().getInvoice().get(1));
        mBinding.tvDetailsTax.setText(total + "/吨");
        // Same markup rule as onDistance: the total plus rate/100 of the total.
        mBinding.tvTaxThree.setText(df.format(total + ((total / 100) * threePoint)) + "/吨");
        mBinding.tvTaxThirteen.setText(df.format( total + ((total / 100) * thirPoint))+"/吨");
        // With "999" no case matches, so addmoney keeps its previous text.
        switch (taxRate1) {
            case "0":
                mBinding.addmoney.setText(""+df.format(demandCount * total));

                break;
            case "3":
                // Tax goes on top of quantity times total: money 100 plus estimate 7.0 gives 107,
                // and 80 tons at 3 gives 8560 + 256.8 = "8816.80".
                mBinding.addmoney.setText(""+df.format(demandCount * total / 100 * threePoint + demandCount * total));

                break;
            case "13":
                mBinding.addmoney.setText(""+df.format(demandCount * total / 100 * thirPoint + demandCount * total));
                break;
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.dilog_yg:
                // areas is filled only by onDistance, so this wheel needs a destination first.
                if (areas.size() < 1) {
                    RxToast.warning("请先选择目的地");
                } else {
                    dialog = new WhellViewDialog(FactoryDetailsActivity.this, areas, new TJCallBack() {

                        private int demandQty;

                        @Override
                        public void callBack(Intent intent) {

                            // The index defaults to 0 when none is sent, which selects the full
                            // estimate.
                            int index = intent.getIntExtra("callBack", 0);


                            mBinding.tvDetailsEstimate.setText("" + areas.get(index));
                            if (mBinding.etDetailsDemand.getText().toString().equals("")){
                                demandQty=0;
                            }else {
                                demandQty=Integer.parseInt(""+mBinding.etDetailsDemand.getText().toString());
                            }
                        Double estimate1 = Double.valueOf("" + mBinding.tvDetailsEstimate.getText().toString());
                       Double  aDouble = Double.valueOf(money);
                       double total = aDouble + estimate1;
                        mBinding.tvDetailsTax.setText(aDouble + estimate1 + "/吨");
                        int threePoint = Integer.parseInt(factoryData.getInfo().getInvoice().get(0));
                        int thirPoint = Integer.parseInt(factoryData.getInfo().getInvoice().get(1));
                        mBinding.tvTaxThree.setText(df.format(threePoint * (total / 100)+total) + "/吨");
                        mBinding.tvTaxThirteen.setText(df.format( total + ((total / 100) * thirPoint)) + "/吨");
                        Log.e("iiii", index + "");
                        // initmoney runs with the new estimate text, so the order total follows
                        // the choice.
                        initmoney();

                        }
                    });
                    dialog.show();
                }

                break;
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.tv_change:
                Bundle bundle = new Bundle();
                bundle.putString("name", "yxx");
                // Opens the map picker with request code 1, which onActivityResult matches to read
                // the chosen place.
                jumpToPage(MapViewActivity.class, true, bundle, 1);
                break;
            case R.id.tv_details_cartype:
                // Vehicle types come from the first factory info, so onFactoryinfo must have run.
                WhellViewDialog whellViewDialog = new WhellViewDialog(FactoryDetailsActivity.this, list.get(0).getCartype(), new TJCallBack() {
                    @Override
                    public void callBack(Intent intent) {
                        int index = intent.getIntExtra("callBack", 0);
                        mBinding.tvDetailsCartype.setText("" + list.get(0).getCartype().get(index));
                    }
                });
                whellViewDialog.show();

                break;
            case R.id.tv_edit_title:
                //提交
                String userid = RxSPTool.getString(this, "USERID");
                String cartType = mBinding.tvDetailsCartype.getText().toString();
                String distance = mBinding.tvDetailsDistance.getText().toString();
                //需求量
                String demand = mBinding.etDetailsDemand.getText().toString();
                String estimate = mBinding.tvDetailsEstimate.getText().toString();
                String charging = mBinding.tvReceivingTv.getText().toString();
                Log.e("cartType", cartType);
                // Checks run in a fixed order and stop at the first failure: destination, quantity
                // given, quantity above 70, vehicle type, receiving mode, tax option, total.
                if (RxDataTool.isNullString(mBinding.tvChange.getText().toString())) {
                    RxToast.warning("目的地为空");
                } else {
                    if (RxDataTool.isNullString(mBinding.etDetailsDemand.getText().toString())) {
                        RxToast.warning("需求量为空");
                    } else {
                        // Only values strictly above 70 pass, so exactly 70 tons is refused;
                        // non-integer text makes parseInt throw here.
                        if (Integer.parseInt(mBinding.etDetailsDemand.getText().toString()) <= 70) {
                            RxToast.warning("需求量低于70吨无法下单!");
                        } else {
                            if (RxDataTool.isNullString(cartType)) {
                                RxToast.warning("请选择汽车类型");
                            } else {
                                if (RxDataTool.isNullString(demand)) {
                                    RxToast.warning("请输入需要货物数量");
                                } else {
                                    if (RxDataTool.isNullString(charging)) {
                                        RxToast.warning("请选择收料模式");
                                    } else {
                                        if (taxRate1.equals("999")) {
                                            RxToast.warning("请选择税率");
                                        } else {
                                            if (RxDataTool.isNullString(mBinding.addmoney.getText().toString())) {
                                                RxToast.warning("总价为空");

                                            }else {
                                                Log.e("---++--",taxRate);
                                                // Sends the factory id and coordinates from the
                                                // first info, the on-screen choices, taxRate rather
                                                // than taxRate1, the total text and the destination
                                                // city.
                                                factoryDetailsPresenter.detailsCommit(userid, String.valueOf(list.get(0).getId()), cartType, list.get(0).getLnglat(), mBinding.tvChange.getText().toString(), distance, demand, taxRate, estimate, mBinding.tvReceivingTv.getText().toString(),mBinding.addmoney.getText().toString(),destinationcity);
                                            }


                                        }
                                    }
                                }
                            }
                        }

                    }

                }
                break;
            case R.id.tv_receiving_tv:
                WhellViewDialog wheel = new WhellViewDialog(FactoryDetailsActivity.this, receivingList, new TJCallBack() {
                    @Override
                    public void callBack(Intent intent) {
                        int index = intent.getIntExtra("callBack", 0);
                        // The chosen option text is shown and is submitted as it stands.
                        mBinding.tvReceivingTv.setText("" + receivingList.get(index));
                    }
                });
                wheel.show();

                break;
            case R.id.tv_excluded:
                // A tax choice needs an estimate on screen first; otherwise its box is unchecked
                // again.
                if (RxDataTool.isNullString(mBinding.tvDetailsEstimate.getText().toString())) {
                    RxToast.warning("请先选择收货位置");
                    mBinding.tvExcluded.setChecked(false);
                } else {

                    // The three tax boxes work as one choice: checking one unchecks the other two.
                    mBinding.tvExcluded.setChecked(true);
                    mBinding.tvTaxOcThree.setChecked(false);
                    mBinding.tvTaxOcTenthree.setChecked(false);
                    taxRate = "0";
                    taxRate1 = "0";
                    initmoney();
                }
                break;
            case R.id.tv_tax_oc_three:
                if (RxDataTool.isNullString(mBinding.tvDetailsEstimate.getText().toString())) {
                    RxToast.warning("请先选择收货位置");
                    mBinding.tvTaxOcThree.setChecked(false);
                } else {

                    mBinding.tvExcluded.setChecked(false);
                    mBinding.tvTaxOcThree.setChecked(true);
                    mBinding.tvTaxOcTenthree.setChecked(false);
                    // The first invoice entry is what gets submitted, while taxRate1 "3" only
                    // picks the case used in initmoney.
                    taxRate = factoryData.getInfo().getInvoice().get(0);
                    taxRate1 = "3";
                    initmoney();
                }
                break;
            case R.id.tv_tax_oc_tenthree:
                if (RxDataTool.isNullString(mBinding.tvDetailsEstimate.getText().toString())) {
                    RxToast.warning("请先选择收货位置");
                    mBinding.tvTaxOcTenthree.setChecked(false);
                } else {

                    mBinding.tvExcluded.setChecked(false);
                    mBinding.tvTaxOcThree.setChecked(false);
                    mBinding.tvTaxOcTenthree.setChecked(true);
                    // Likewise, the second invoice entry is submitted under case "13".
                    taxRate = factoryData.getInfo().getInvoice().get(1);
                    taxRate1 = "13";
                    initmoney();
                }
                break;


        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the map picker (request 1) is handled; other results are
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The picker packs its result in a bundle under "bund" with name, longitude,
                // latitude and cityname; the coordinates arrive as text.
                Bundle bundleExtra = data.getBundleExtra("bund");
                String name = bundleExtra.getString("name");
                String longitude = bundleExtra.getString("longitude");
                String latitude = bundleExtra.getString("latitude");
                destinationcity = bundleExtra.getString("cityname");
                mBinding.tvChange.setText(name);
                // The destination is "longitude,latitude", e.g. "116.4,39.9", sent with the
                // factory's lnglat as the origin.
                String destination=longitude+","+latitude;
                Log.e("县城"+destinationcity+"---",lnglat+"=="+destination);
                factoryDetailsPresenter.getdistance( lnglat,destination);

            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Location updates are only logged.
        Log.e("----------", "" + aMapLocation.getLatitude());
    }





    /**
     * Gives a button a blue or gray background to look enabled or disabled; its clickable state is
     * left unchanged.
     */
    private void btnEnabledTrue(TextView btn) {
        btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_blue));
    }

    private void btnEnabledFalse(TextView btn) {
        btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray));
    }


}
