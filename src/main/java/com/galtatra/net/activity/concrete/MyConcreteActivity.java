/*
 * Lists concrete stations near the user, one page at a time, with keyword, map-location and
 * delivery-type filters. On start it asks the presenter for hot keywords and runs a one-shot
 * location fix. That fix, or a fallback after a failed fix, triggers the first page load. Every
 * query passes page, a "longitude,latitude" string, key and delivery to
 * concretePresenter.getfactory, and the results arrive in onFactory, or in onFiled or onFiledNo on
 * failure. A new query resets page to 1 and clears factorysBean, and load-more increments page.
 * Other screens return results through onActivityResult, keyed by request code: 1 login, 2 map, 3
 * search, 4 city.
 */
package com.galtatra.net.activity.concrete;

import android.Manifest;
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
import com.galtatra.net.activity.concrete.conereabx.ConcreAbxActivity;
import com.galtatra.net.activity.factory.MapViewActivity;
import com.galtatra.net.activity.factory.sousuo.SouSuoActivity;
import com.galtatra.net.activity.login.LoginActivity;
import com.galtatra.net.adapter.StoreSearchHistoryAdapter;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityMyConcreteBinding;
import com.galtatra.net.dialog.PressionDialog;
import com.galtatra.net.dialog.TJCallBack;
import com.galtatra.net.mvp.model.bean.Factyor_Key_Bean;
import com.galtatra.net.mvp.model.bean.TextBean;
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

public class MyConcreteActivity extends BaseActivity<ActivityMyConcreteBinding> implements View.OnClickListener, ConcreteView {
    /**
     * Backing list shared with recyListAdapter; pages are appended to it and it is cleared on
     * every new query, so the adapter only needs notifying.
     */
    private List<ConcreteListBean.InfoDTO.StationDTO> factorysBean=new ArrayList<>();
    private ConcretePresenter concretePresenter;

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener;
    /**
     * Coordinates sent with every query. They start at 0.0, so a query made before any fix sends
     * "0.0,0.0".
     */
    private double longitude;
    private double latitude;
    /**
     * Page currently requested; 1 after any reset, raised by load-more, and lowered again by the
     * failure callbacks.
     */
    private int page = 1;
    private ContereListAdapter recyListAdapter;
    /**
     * Station id clicked while logged out, kept until login returns with request code 1.
     */
    private int id;
    private ArrayList<TextBean> textBeans;
    private StoreSearchHistoryAdapter historyAdapter;
    private FlexboxLayoutManager flexboxLayoutManager;
    /**
     * Keyword filter; empty by default and after a map selection.
     */
    private String key = "";
    /**
     * Delivery filter, set from the city screen's "type" result.
     */
    private String delivery = "";

    @Override
    protected ActivityMyConcreteBinding getViewBinding() {
        return ActivityMyConcreteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.itemThe.ivBackTitle.setOnClickListener(this);
        mBinding.itemThe.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.tvEditTitle.setVisibility(View.VISIBLE);
        mBinding.itemThe.tvTitleTitle.setText("找混凝土");
        mBinding.itemThe.tvEditTitle.setText("搜索");
        mBinding.itemThe.tvEditTitle.setOnClickListener(this);
        // The loading dialog stays up until onFactory or a failure callback cancels it.
        showDialogLoading();
        concretePresenter = ConcretePresenter.getInstance();
        // The presenter is a shared instance, so this screen attaches itself before requesting the
        // hot keywords.
        concretePresenter.setView(this);
        concretePresenter.getfactorykey();
        mBinding.ivBack.setOnClickListener(this);
        mBinding.sousuo.setOnClickListener(this);
        mBinding.cityText.setOnClickListener(this);
        // The location library requires these privacy calls before a client is created.
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        // The listener both records the fix and starts the first list load, so the list depends on
        // a location callback arriving.
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (null != location) {
                    if (location.getErrorCode() == 0) {
                        int locationType = location.getLocationType();//获取定位结果来源
                        double lat = location.getLatitude();//获取纬度
                        double lon = location.getLongitude();//获取经度
                        float accuracy = location.getAccuracy();//获取精度信息
                        String address = location.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                        String country = location.getCountry();//国家信息
                        String province = location.getProvince();//省信息
                        String city = location.getCity();//城市信息
                        String district = location.getDistrict();//城区信息
                        String street = location.getStreet();//街道信息
                        String streetNum = location.getStreetNum();//街道门牌号信息
                        String cityCode = location.getCityCode();//城市编码
                        String adCode = location.getAdCode();//地区编码

                        String aoiName = location.getAoiName();//获取当前定位点的AOI信息
                        String floor = location.getFloor();//室内定位的楼层信息
                        Date date = new Date(location.getTime());
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                        df.format(date);
                        Log.e("定位--",""+location.getLongitude()+"--"+location.getLatitude()+"地址"+location.getStreet());
                        longitude=location.getLongitude();
                        latitude=location.getLatitude();
                        // Starts page loading from the new coordinates.
                        concretePresenter.getfactory(page,longitude+","+latitude,key,delivery);
                        // Stops the client after a fix so that no further callbacks issue more
                        // loads.
                        mLocationClient.stopLocation();
                    } else {
                        // 定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                        cancelDialogLoading();
                        // Hides the list on a failed fix; onFactory shows it again if stations
                        // arrive.
                        mBinding.smartRefresh.setVisibility(View.GONE);
                        // With both permissions already granted, the failure was not caused by
                        // permission, so the list loads with the coordinates already held.
                        if (ContextCompat.checkSelfPermission(MyConcreteActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED
                                &&  ActivityCompat.checkSelfPermission(MyConcreteActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)== PackageManager.PERMISSION_GRANTED) {
                            concretePresenter.getfactory(page,longitude+","+latitude,key,delivery);
                        } else {
                            // "DWQX" is stored once the user declines in the dialog; after that
                            // the dialog is skipped and the list loads straight away.
                            if (!RxSPTool.getBoolean(MyConcreteActivity.this,"DWQX")) {
                                new PressionDialog(MyConcreteActivity.this, new TJCallBack() {
                                    @Override
                                    public void callBack(Intent intent) {
                                        String callBack = intent.getStringExtra("callBack");
                                        // "ok" asks for both location permissions with code 1,
                                        // handled in onRequestPermissionsResult, and "no"
                                        // remembers the refusal and loads anyway. Any other value
                                        // does nothing.
                                        if (callBack.equals("ok")) {
                                            ActivityCompat.requestPermissions(MyConcreteActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                                        } else if (callBack.equals("no")){
                                            RxSPTool.putBoolean(MyConcreteActivity.this,"DWQX",true);
                                            concretePresenter.getfactory(page,longitude+","+latitude,key,delivery);
                                        }
                                    }
                                }).show();
                            }else {
                                concretePresenter.getfactory(page,longitude+","+latitude,key,delivery);
                            }
                        }
                        Log.e("AmapError", "location Error, ErrCode:"
                                + location.getErrorCode() + ", errInfo:"
                                + location.getErrorInfo());

                    }
                }
            }
        };
        // Starts location, then wires pull-to-refresh and load-more.
        inintview();
        initRefreah();
        initLoad();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client when the screen closes.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only both permissions granted restarts location. A denial loads the list with the
            // current coordinates instead.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                inintview();
            } else {
                concretePresenter.getfactory(page,longitude+","+latitude,key,delivery);
            }
        }
    }

    private void inintview() {
        try {
            // Destroys any earlier client first, so a restart after a permission grant leaves only
            // one client calling the listener.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setOnceLocation(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            // Errors creating or starting the client are only printed, and then no location
            // callback arrives.
            e.printStackTrace();
        }
    }

    private void initLoad() {
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page; onFiled and onFiledNo lower page again if the
            // request fails.
            page++;
            concretePresenter.getfactory(page,longitude+","+latitude,key,delivery);
        });
    }

    private void initRefreah() {
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 1 and empties the shown list so that the response
            // replaces it.
            page = 1;
            concretePresenter.getfactory(1,longitude+","+latitude,key,delivery);
            factorysBean.clear();
            if (recyListAdapter != null) {
                recyListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initDatas() {
        // Horizontal, wrapping layout for keyword chips, with vertical scrolling turned off.
        // onFactoryKey uses this manager, so it has to exist before the keyword response arrives.
        flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sousuo:
                // A new search takes the typed text as key and restarts from page 1 with an empty
                // list.
                key=mBinding.editText.getText().toString();
                page = 1;
                concretePresenter.getfactory(1,longitude+","+latitude,key,delivery);
                factorysBean.clear();
                if (recyListAdapter != null) {
                    recyListAdapter.notifyDataSetChanged();
                }
                showDialogLoading();
                break;
            case R.id.iv_back:
            case R.id.iv_back_title:
                finish();
                break;
            case R.id.tv_edit_title:
                Bundle bundle = new Bundle();
                bundle.putSerializable("hot", textBeans);
                // Passes the hot keywords to the search screen; its chosen name returns with
                // request code 3.
                jumpToPage(SouSuoActivity.class, true, bundle, 3);
                break;
            case R.id.city_text:
                // The city screen returns name and type with request code 4.
                jumpToPage(CityActivity.class, true, 4);
                break;
            case R.id.iv_end:
                // The map screen returns coordinates with request code 2.
                jumpToPage(MapViewActivity.class,true,2);
                break;
        }


    }

    @Override
    public void onFactory(ConcreteListBean bean) {
        cancelDialogLoading();

        int size = bean.getInfo().getStation().size();
        Log.e("size",size+"");
        // The empty check runs before the append, so the list is hidden only when nothing is shown
        // and nothing came back. A load-more that returns 0 items keeps the earlier rows visible.
        if (size < 1 && factorysBean.isEmpty()) {
            mBinding.smartRefresh.setVisibility(View.GONE);
        } else {
            mBinding.smartRefresh.setVisibility(View.VISIBLE);
        }
        // Ends whichever refresh or load-more indicator is active.
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        factorysBean.addAll(bean.getInfo().getStation());
        Log.e("size+",factorysBean.size()+"");
        // The adapter is created once around factorysBean; after that only a notify is needed.
        if (ObjectUtils.isEmpty(recyListAdapter)) {
            recyListAdapter = new ContereListAdapter(R.layout.factory_item, factorysBean);
            mBinding.factorylin.setLayoutManager(new LinearLayoutManager(this));
            mBinding.factorylin.setAdapter(recyListAdapter);
        } else {
            recyListAdapter.notifyDataSetChanged();
        }
        // The click listener is set again on each response, replacing the previous one.
        recyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String userid = RxSPTool.getString(view.getContext(), "USERID");
                // Without a stored user id the click goes to login, and the details screen opens
                // from onActivityResult code 1 with the saved id.
                if (userid.equals("")) {
                    id = factorysBean.get(position).getId();
                    Log.e("传过去", id + "");
                    jumpToPage(LoginActivity.class, true, 1);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", factorysBean.get(position).getId() + "");
                    bundle.putDouble("longitude",longitude);
                    bundle.putDouble("latitude",latitude);
                    jumpToPage(ConcreAbxActivity.class, bundle);
                }

            }
        });
    }

    @Override
    public void onFactoryKey(Factyor_Key_Bean bean) {
        // Wraps each hot keyword in a TextBean; this list feeds both the chips and the search
        // screen.
        textBeans = new ArrayList();
        for (int i = 0; i < bean.getInfo().size(); i++) {
            textBeans.add(new TextBean(bean.getInfo().get(i)));
            Log.e("---",bean.getInfo().get(i));
        }
        mBinding.rvHistoryStoreSearch.setLayoutManager(flexboxLayoutManager);
        historyAdapter = new StoreSearchHistoryAdapter(R.layout.item_store_search_history, textBeans);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String name = textBeans.get(position).getName();
                Log.e("----", name);
                // Tapping a chip makes it the keyword and restarts from page 1.
                key=name;
                page=1;
                concretePresenter.getfactory(page,longitude+","+latitude,key,delivery);
                factorysBean.clear();
                if (recyListAdapter != null) {
                    recyListAdapter.notifyDataSetChanged();
                }

            }
        });
        mBinding.rvHistoryStoreSearch.setAdapter(historyAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled screens change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                Log.e("传过来", "" + id);
                Bundle bundle = new Bundle();
                bundle.putString("id", id + "");
                bundle.putDouble("longitude",longitude);
                bundle.putDouble("latitude",latitude);
                jumpToPage(ConcreAbxActivity.class,bundle);
            }else if (requestCode==2){
                // The map screen sends coordinates as strings inside the "bund" bundle. They are
                // parsed to doubles, and the keyword is cleared so that only location filters the
                // new query.
                Bundle bundle = data.getBundleExtra("bund");
                String greate_longitud = bundle.getString("longitude");
                String greate_latitud  = bundle.getString("latitude");
                String greate_add = bundle.getString("township");
                longitude= Double.parseDouble(greate_longitud);
                latitude= Double.parseDouble(greate_latitud);
                key="";
                page=1;
                factorysBean.clear();
                concretePresenter.getfactory(page,longitude+","+latitude,key,delivery);
                recyListAdapter.notifyDataSetChanged();
                showDialogLoading();
            }else if (requestCode==3){
                // The search screen returns its chosen keyword as "name".
                String name = data.getStringExtra("name");
                Log.e("name",name);
                key=name;
                page = 1;
                concretePresenter.getfactory(1,longitude+","+latitude,key,delivery);
                factorysBean.clear();
                if (recyListAdapter != null) {
                    recyListAdapter.notifyDataSetChanged();
                }
                showDialogLoading();
            }else if (requestCode==4){
                // The city screen's bundle supplies the label shown in cityText and the delivery
                // type used as the filter. The current keyword is kept.
                Bundle bundle = data.getBundleExtra("delivery");
                String name = bundle.getString("name");
                mBinding.cityText.setText(name);
                page=1;
                delivery= bundle.getString("type");
                concretePresenter.getfactory(page,longitude+","+latitude,key,delivery);
                factorysBean.clear();
            }
        }

    }

    @Override
    public void onFiled(String msg) {
        cancelDialogLoading();
        // A failed load-more rolls back so that the same page is retried. For example, if page 3
        // fails, page becomes 2, and the next load-more asks for 3 again. Page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        // The list is hidden only when no rows are loaded, so a failed load-more keeps the
        // existing rows.
        if (factorysBean.size() <= 0) {
            mBinding.smartRefresh.setVisibility(View.GONE);
        }
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        RxToast.warning(msg);
    }

    @Override
    public void onFiledNo(String msg) {
        cancelDialogLoading();
        // Unlike onFiled, this decrements page without the page > 1 check and leaves the list's
        // visibility unchanged.
        page--;
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
        RxToast.warning(msg);
    }
}
