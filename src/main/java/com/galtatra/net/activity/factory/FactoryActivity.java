/*
 * Shows a paged list of FactorysBean entries filtered by a keyword and a delivery value and sent
 * along with the device position. initViews shows a loading dialog, asks FactoryPresenter for hot
 * keywords (answered in onFactoryKey, which builds a tag list) and starts a single AMap location
 * fix. That fix, or a fallback after a failed fix or a permission prompt, makes the first
 * getfactory request. Results arrive in onFactory, which appends to the list the adapter is built
 * over. The failure callbacks step page back. Every later request reuses the shared page, key,
 * delivery, longitude and latitude fields. Each new filter resets page to 1 and clears the list.
 */
package com.galtatra.net.activity.factory;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatra.net.R;
import com.galtatra.net.activity.factory.sousuo.SouSuoActivity;
import com.galtatra.net.activity.login.LoginActivity;
import com.galtatra.net.activity.ofine.FactoryAbxActivity;
import com.galtatra.net.adapter.RecyListAdapter;
import com.galtatra.net.adapter.StoreSearchHistoryAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityFactoryBinding;
import com.galtatra.net.dialog.PressionDialog;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.mvp.model.bean.FactorysBean;
import com.galtatra.net.mvp.model.bean.Factyor_Key_Bean;
import com.galtatra.net.mvp.model.bean.TextBean;
import com.galtatra.net.mvp.presenter.FactoryPresenter;
import com.galtatra.net.mvp.view.FactoryView;
import com.galtatra.net.utilactivity.CityActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tamsiree.rxkit.RxSPTool;
import com.tamsiree.rxkit.view.RxToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FactoryActivity extends BaseActivity<ActivityFactoryBinding> implements FactoryView, View.OnClickListener {
    private FactoryPresenter factoryPresenter;
    private StoreSearchHistoryAdapter historyAdapter;
    private ArrayList<TextBean> textBeans;
    private ArrayList<String> hotbean;
    private FlexboxLayoutManager flexboxLayoutManager;
    /**
     * Page number sent to getfactory, starting at 1. Load-more increments it before requesting,
     * the failure callbacks decrement it, and every filter change or refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Holds every page received so far. The adapter is built over this same list instance, so
     * clear() or addAll() followed by notifyDataSetChanged() is how the visible list changes.
     */
    private List<FactorysBean.InfoBean.FactoryBean> factorysBean = new ArrayList<>();
    private RecyListAdapter recyListAdapter;
    /**
     * Stays 0.0 until a location fix succeeds. Fallback requests after a failed fix or a refused
     * permission send these values as strings, for example "0.0".
     */
    private double longitude;
    private double latitude;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Search keyword, empty by default. It is set by the search button, a tapped tag or the search
     * screen's result.
     */
    private String key = "";
    /**
     * Set only from the "type" value returned by the city screen (request code 3).
     */
    private String delivery = "";
    /**
     * Id of the item tapped while logged out. It is kept here until the login screen returns and
     * onActivityResult (request code 1) opens the detail screen with it.
     */
    private int id;
    public AMapLocationListener mLocationListener;

    @Override
    protected ActivityFactoryBinding getViewBinding() {
        return ActivityFactoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.itemThe.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.tvTitleTitle.setText("找砂石料");
        mBinding.itemThe.tvEditTitle.setText("搜索");


        mBinding.itemThe.tvEditTitle.setOnClickListener(this);
        mBinding.itemThe.ivBackTitle.setOnClickListener(this);


        mBinding.ivBack.setOnClickListener(this);
        mBinding.sousuo.setOnClickListener(this);

        mBinding.cityText.setOnClickListener(this);

        // Closed again in onFactory, in either failure callback, or in the location-error branch.
        showDialogLoading();

        factoryPresenter = new FactoryPresenter();
        factoryPresenter.setView(this);
        // Hot keywords arrive in onFactoryKey. The list itself is only requested once the location
        // step finishes.
        factoryPresenter.getfactorykey();


        mBinding.ivBack.setOnClickListener(this);


        // The AMap SDK needs privacy consent reported before an AMapLocationClient is created, so
        // these calls come before inintview() builds the client.
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);


        // On error code 0 it stores the coordinates and loads the current page. On any other code
        // it falls back to the stored coordinates, possibly after asking for location permissions
        // first.
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        aMapLocation.getLocationType();//获取当前定位结果来源
                        aMapLocation.getLatitude();//获取纬度
                        aMapLocation.getLongitude();//获取经度
                        aMapLocation.getAccuracy();//获取精度信息
                        aMapLocation.getAddress();//地址
                        aMapLocation.getCountry();//国家信息
                        aMapLocation.getProvince();//省信息
                        aMapLocation.getCity();//城市信息
                        aMapLocation.getDistrict();//城区信息
                        aMapLocation.getStreet();//街道信息
                        aMapLocation.getStreetNum();//街道门牌号信息
                        aMapLocation.getCityCode();//城市编码
                        aMapLocation.getAdCode();//地区编码
                        aMapLocation.getAoiName();//获取当前定位点的AOI信息
                        aMapLocation.getFloor();//获取当前室内定位的楼层
                        //获取定位时间
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date(aMapLocation.getTime());
                        df.format(date);
                        Log.e("定位", aMapLocation.getLongitude() + "--" + aMapLocation.getLatitude());
                        // Stored so that refresh, load-more and filter changes reuse this position
                        // without locating again.
                        longitude = aMapLocation.getLongitude();
                        latitude = aMapLocation.getLatitude();
                        factoryPresenter.getfactory(page, aMapLocation.getLongitude() + "", aMapLocation.getLatitude() + "", key, delivery);
                        mLocationClient.stopLocation();


                    } else {
                        cancelDialogLoading();
                        // With both permissions granted the failure is not a permission problem.
                        if (ContextCompat.checkSelfPermission(FactoryActivity.this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(FactoryActivity.this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                            factoryPresenter.getfactory(page, longitude + "", latitude + "", key, delivery);
                        } else {
                            // "DWQX" becomes true once the user answers "no" in the dialog. After
                            // that the dialog is skipped and the list loads straight from the
                            // stored coordinates.
                            if (!RxSPTool.getBoolean(FactoryActivity.this, "DWQX")) {
                                PressionDialog pressionDialog = new PressionDialog(FactoryActivity.this, new TJCallBack() {
                                    @Override
                                    public void callBack(Intent data) {
                                        String callBack = data.getStringExtra("callBack");
                                        // "ok" requests both location permissions under code 1,
                                        // which onRequestPermissionsResult handles. "no" saves the
                                        // flag and loads the list. Any other value does nothing.
                                        if (callBack.equals("ok")) {
                                            ActivityCompat.requestPermissions(FactoryActivity.this,
                                                    new String[]{
                                                            "android.permission.ACCESS_FINE_LOCATION",
                                                            "android.permission.ACCESS_COARSE_LOCATION"},
                                                    1);
                                        } else {
                                            if (callBack.equals("no")) {
                                                RxSPTool.putBoolean(FactoryActivity.this, "DWQX", true);
                                                factoryPresenter.getfactory(page, longitude + "", latitude + "", key, delivery);
                                            }
                                        }
                                    }
                                });
                                pressionDialog.show();
                            } else {
                                factoryPresenter.getfactory(page, longitude + "", latitude + "", key, delivery);
                            }

                        }

                        //定位失败时，可通过aMapLocation.getErrorCode()来获取错误码信息
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        };


        inintview();


        initRefreah();
        initLoad();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //获得定位权限就重新定位，否则直接按已有经纬度加载列表
        if (requestCode == 1) {
            // With both permissions granted it starts a fresh location fix, whose listener then
            // loads the list. Otherwise it loads at once with whatever coordinates are stored.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                inintview();
            } else {
                factoryPresenter.getfactory(page, longitude + "", latitude + "", key, delivery);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the client and clears the field so the SDK releases it when the screen closes.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Can run more than once, for example after permission is granted, so any earlier client is
     * destroyed before a new one is made. It asks for one high-accuracy fix with address. If setup
     * throws, the exception is only printed.
     */
    private void inintview() {
        try {
            //初始化定位
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //单次定位
            mLocationOption.setOnceLocation(true);

            //高精度定位模式：会同时使用网络定位和GPS定位，优先返回最高精度的定位结果；
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //返回地址信息
            mLocationOption.setNeedAddress(true);
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initDatas() {

        // Lays items out left to right, wrapping into new rows, with vertical scrolling disabled.
        flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };


    }

    @Override
    public void onFactory(FactorysBean factorysBean) {
        cancelDialogLoading();
        // Visibility follows the size of the page just returned: an empty page hides the refresh
        // layout, any other page shows it.
        int size = factorysBean.getInfo().getFactory().size();
        Log.e("size", size + "");
        if (size < 1) {
            mBinding.smartRefresh.setVisibility(View.GONE);
        } else {
            mBinding.smartRefresh.setVisibility(View.VISIBLE);
        }
        // Both indicators are finished because the same callback answers the initial load,
        // pull-to-refresh and load-more.
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        // Appends rather than replaces, so pages accumulate until a refresh or filter change
        // clears the list.
        this.factorysBean.addAll(factorysBean.getInfo().getFactory());

        Log.e("size+", this.factorysBean.size() + "");

        // The adapter is created on the first result over this.factorysBean. Later results only
        // notify it, since the adapter already sees the appended items.
        if (ObjectUtils.isEmpty(recyListAdapter)) {
            recyListAdapter = new RecyListAdapter(R.layout.factory_item, this.factorysBean);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mBinding.factorylin.setLayoutManager(linearLayoutManager);
            mBinding.factorylin.setAdapter(recyListAdapter);
        } else {
            recyListAdapter.notifyDataSetChanged();
        }

        recyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty "USERID" means not logged in. The tapped id is saved and login opens
                // with request code 1. Otherwise the detail screen opens directly with the id as a
                // string plus the stored coordinates.
                String userid = RxSPTool.getString(view.getContext(), "USERID");
                if (userid.equals("")) {
                    id = FactoryActivity.this.factorysBean.get(position).getId();
                    Log.e("传过去", id + "");
                    jumpToPage(LoginActivity.class, true, 1);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", FactoryActivity.this.factorysBean.get(position).getId() + "");
                    bundle.putDouble("longitude", longitude);
                    bundle.putDouble("latitude", latitude);
                    jumpToPage(FactoryAbxActivity.class, bundle);
                }

            }
        });
    }

    private void initLoad() {
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Increments before requesting. If the request fails, onFiled steps back, so from page
            // 3 a failed load-more returns page to 3 and the next pull asks for 4 again.
            page++;
            factoryPresenter.getfactory(page, longitude + "", latitude + "", key, delivery);


        });
    }

    private void initRefreah() {
        // A refresh always reloads the list from scratch, starting again at page 1.
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            factoryPresenter.getfactory(1, longitude + "", latitude + "", key, delivery);
            // Emptying the shared list and notifying the adapter blanks the visible rows until
            // onFactory appends the new first page.
            factorysBean.clear();
            if (recyListAdapter != null) {
                recyListAdapter.notifyDataSetChanged();
            }


        });

    }


    @Override
    public void onFactoryKey(Factyor_Key_Bean keyBean) {

        // Both lists are rebuilt from the keyword response. textBeans backs the tag list and is
        // also passed to the search screen as "hot".
        textBeans = new ArrayList<>();
        hotbean = new ArrayList<>();
        for (int i = 0; i < keyBean.getInfo().size(); i++) {
            TextBean textBean = new TextBean(keyBean.getInfo().get(i));
            textBeans.add(textBean);
            hotbean.add(keyBean.getInfo().get(i));
            Log.e("---", keyBean.getInfo().get(i));
        }
        // Tags wrap into rows, and with vertical scrolling disabled the list does not scroll on
        // its own.
        mBinding.rvHistoryStoreSearch.setLayoutManager(new FlexboxLayoutManager(FactoryActivity.this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        historyAdapter = new StoreSearchHistoryAdapter(R.layout.item_store_search_history, textBeans);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped tag becomes the keyword. The search restarts at page 1 with the
                // accumulated list cleared, the same steps as the search button.
                String name = textBeans.get(position).getName();
                Log.e("----", name);
                key = name;
                page = 1;
                factoryPresenter.getfactory(page, longitude + "", latitude + "", key, delivery);
                factorysBean.clear();
                showDialogLoading();


            }
        });
        mBinding.rvHistoryStoreSearch.setAdapter(historyAdapter);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Code 1 is the login screen, 2 the search screen (keyword in
        // "name") and 3 the city screen (a "delivery" bundle holding "name" and "type").
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                Log.e("传过来", id + "");
                Bundle bundle = new Bundle();
                bundle.putString("id", id + "");
                bundle.putDouble("longitude", longitude);
                bundle.putDouble("latitude", latitude);
                // Same extras as the logged-in tap path, but using the id saved before the login
                // screen opened.
                jumpToPage(FactoryAbxActivity.class, bundle);
            } else if (requestCode == 2) {
                String name = data.getStringExtra("name");
                Log.e("name", name);
                key = name;
                page = 1;
                factoryPresenter.getfactory(1, longitude + "", latitude + "", key, delivery);
                factorysBean.clear();
                showDialogLoading();

            } else if (requestCode == 3) {
                //城市
                Bundle bundle = data.getBundleExtra("delivery");
                String name = bundle.getString("name");
                // The "name" value is only displayed. The "type" value becomes the delivery filter
                // sent with every later request.
                mBinding.cityText.setText(name);
                delivery = bundle.getString("type");
                page = 1;
                factoryPresenter.getfactory(1, longitude + "", latitude + "", key, delivery);
                factorysBean.clear();
            }

        }
    }

    @Override
    public void onFiled(String msg) {
        cancelDialogLoading();
        // Rolls back only above page 1, so page never drops below 1. For example, a failed load of
        // page 2 returns to 1.
        if (page > 1) {
            page--;
        }
        // Hides the list only when nothing has accumulated at all, so a failed load-more leaves
        // earlier pages visible.
        if (factorysBean.size() <= 0) {
            mBinding.smartRefresh.setVisibility(View.GONE);
        }
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        RxToast.warning(msg);
    }

    @Override
    public void onFiledNo(String msg) {
        page--;
        cancelDialogLoading();
        if (!ObjectUtils.isEmpty(recyListAdapter)) {
            // Notifying redraws the list, which may already have been emptied by a filter change
            // or refresh.
            recyListAdapter.notifyDataSetChanged();
        }
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        RxToast.warning(msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.sousuo:
                // Uses the typed text as the keyword and restarts from page 1 with a cleared list.
                key = mBinding.editText.getText().toString();

                page = 1;
                factoryPresenter.getfactory(1, longitude + "", latitude + "", key, delivery);
                factorysBean.clear();
                showDialogLoading();
                break;
            case R.id.city_text:
                // The chosen city comes back through onActivityResult under request code 3.
                jumpToPage(CityActivity.class, true, 3);
                break;
            case R.id.tv_edit_title:
                Bundle bundle = new Bundle();
                // textBeans is still null until onFactoryKey has run, in which case the search
                // screen receives no hot keywords.
                bundle.putSerializable("hot", textBeans);
                jumpToPage(SouSuoActivity.class, true, bundle, 2);
                break;
        }


    }
}
