/*
 * Lets the user pick a province and then a city, and returns that city to the caller as an
 * activity result. On each resume, a delayed handler message opens a bottom popup holding a
 * three-tab AddressSelector. Building the popup calls back into getChildView, which parses the
 * citys.json asset with Gson and passes the provinces to dealWithAddressSelector. Clicking a
 * province stores its city list in a field and shows it. Clicking a city stores the city's
 * districts and hands the name and id to onfinDate, which sets RESULT_OK and finishes. Tab
 * switches rebuild their lists from the fields that earlier clicks filled.
 */
package com.galtatra.net.utilactivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityCityBinding;
import com.galtatra.net.mvp.model.bean.AddressSelectorBean;
import com.galtatra.net.mvp.model.bean.AdressNameBean;
import com.galtatra.net.mvp.model.bean.ItemAddressReq;
import com.galtatra.net.utils.AddressSelector;
import com.galtatra.net.utils.CityInterface;
import com.galtatra.net.utils.CommonPopWindow;
import com.galtatra.net.utils.JsonUtils;
import com.galtatra.net.utils.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CityActivity extends BaseActivity<ActivityCityBinding> implements View.OnClickListener, CommonPopWindow.ViewClickListener {
    /**
     * Districts of the last clicked city, set by a tab-1 click and read when tab 2 is selected;
     * null until a city has been clicked.
     */
    private List<AddressSelectorBean.InfoDTO.ChildrenDTO.ChildrenDTOO> childrenBeans;
    /**
     * Cities of the last clicked province, set by a tab-0 click; tab-1 clicks index into it by
     * position, so it must be filled first.
     */
    private List<AddressSelectorBean.InfoDTO.ChildrenDTO> childrenBeanXList;
    private String cityname;
    private String citytype;
    /**
     * One slot per tab; index 1 holds the clicked city's id.
     */
    private int[] saveId = new int[3];
    private List<AdressNameBean> adressNameBeans;
    /**
     * The popup handed over in getChildView; the handler checks it so a resume while the popup is
     * showing does not open a second one.
     */
    private PopupWindow popupWindow;
    //延时弹出城市选择弹窗
    private Handler popupHandler = new Handler() {
        // Only message code 0 is acted on, and only when no popup exists or the previous one has
        // been dismissed.
        public void handleMessage(Message msg) {
            if (msg.what == 0 && (popupWindow == null || !popupWindow.isShowing())) {
                initStartPop(mBinding.cityItem.itemThem);
            }
        }

    };

    @Override
    protected void onResume() {
        super.onResume();
        // The 1000 ms delay lets the anchor view be attached to a window before the popup is
        // shown; this is queued again on every resume, and shows the popup unless it still shows.
        popupHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops a still-pending show request so the popup is not opened for a paused activity;
        // onResume queues a new one.
        popupHandler.removeMessages(0);
    }

    @Override
    protected ActivityCityBinding getViewBinding() {
        return ActivityCityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        mBinding.cityItem.tvTitleTitle.setVisibility(View.VISIBLE);
        mBinding.cityItem.tvTitleTitle.setText("城市选择");
        mBinding.cityItem.ivBackTitle.setOnClickListener(this);
    }

    private void initStartPop(View view) {
        //获取屏幕高度
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The popup gets 60% of the screen height, rounded; for example, 1920 px gives 1152 px.
        int height = metrics.heightPixels;
        // Passing this activity as the view click listener is how getChildView receives the
        // inflated layout to fill.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_address_selector_bottom)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(height * 0.6f))
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAsBottom(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Finishing here sets no result, so the caller receives the default RESULT_CANCELED.
            case R.id.iv_back_title:
                finish();
                break;
        }
    }

    @Override
    public void getChildView(final PopupWindow mPopupWindow, View view, int layoutResId) {
        // Only the address popup layout is filled; any other layout id is left untouched.
        switch (layoutResId) {
            case R.layout.pop_address_selector_bottom:
                popupWindow = mPopupWindow;
                final ImageView imgSelect = view.findViewById(R.id.img_guanbi);
                final AddressSelector address = view.findViewById(R.id.address);
                // The asset is read and parsed again each time the popup is built; its top level
                // becomes the province list.
                String json = JsonUtils.getJson(this, "citys.json");
                List<AddressSelectorBean.InfoDTO> addressSelectorList = new Gson().fromJson(String.valueOf(json), AddressSelectorBean.class).getInfo();
                //处理弹窗数据和点击事件
                dealWithAddressSelector(address, addressSelectorList, mPopupWindow);
                imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing the popup sets no result and leaves the activity open, so the
                        // next resume shows the popup again.
                        mPopupWindow.dismiss();
                    }
                });
                break;
        }
    }

    private void dealWithAddressSelector(final AddressSelector address, final List<AddressSelectorBean.InfoDTO> addressSelectorList, final PopupWindow mPopupWindow) {
        // Names picked on each tab, in the order province, city, district; this array belongs to
        // this one popup's listeners.
        final String[] sheng = new String[3];
        ArrayList<ItemAddressReq> itemAddressReqs = getItemAddressSheng(addressSelectorList);
        // Three tabs for province, city and district; the first tab starts with the province list
        // converted to ItemAddressReq.
        address.setTabAmount(3);
        address.setCities(itemAddressReqs);
        address.setTextEmptyColor(Color.parseColor("#000000"));
        address.setListTextSelectedColor(Color.parseColor("#1757FE"));
        address.setTextSelectedColor(Color.parseColor("#0A70FF"));

        address.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface city, int tabPosition, int position) {
                // position indexes the list currently shown, which matches the source list because
                // the converters keep its order and length.
                switch (tabPosition) {
                    case 0:
                        sheng[0] = city.getCityName();
                        addressSelectorList.get(position).getId();
                        // Saved so that a later tab-1 click or tab-1 selection can reach this
                        // province's cities.
                        childrenBeanXList = addressSelectorList.get(position).getChildren();
                        selector.setCities(getItemAddressShi(childrenBeanXList));
                        break;
                    case 1:
                        sheng[1] = city.getCityName();
                        saveId[1] = childrenBeanXList.get(position).getId();
                        childrenBeans = childrenBeanXList.get(position).getChildren();
                        // The city's numeric id is sent as text; for example, id 42 becomes type
                        // "42".
                        cityname = sheng[1];
                        citytype = saveId[1] + "";
                        Log.e("city", sheng[1] + saveId[1]);
                        Log.e("cityname", cityname + citytype);
                        // onfinDate only requests finish, so the popup is dismissed next to close
                        // its window as the activity goes away.
                        onfinDate(cityname, citytype);
                        mPopupWindow.dismiss();
                        break;
                    case 2:
                        break;
                }
            }
        });
        address.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final AddressSelector address, AddressSelector.Tab tab) {
                // Selecting a tab rebuilds its list from the fields filled by earlier clicks, not
                // from the tab's own earlier contents.
                switch (tab.getIndex()) {
                    case 0:
                        address.setCities(itemAddressReqs);
                        break;
                    case 1:
                        address.setCities(getItemAddressShi(childrenBeanXList));
                        break;
                    case 2:
                        address.setCities(getItemAddressQu(childrenBeans));
                        break;
                }

            }

            @Override
            public void onTabReselected(AddressSelector address, AddressSelector.Tab tab) {

            }
        });
    }

    /**
     * The caller must read the "delivery" bundle extra and then take its "name" and "type"
     * strings.
     */
    private void onfinDate(String cityname, String citytype) {

        Bundle bundle = new Bundle();
        bundle.putString("name", cityname);
        bundle.putString("type", citytype);

        Intent intent = new Intent();
        intent.putExtra("delivery", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    //转换一下数据类型
    private ArrayList<ItemAddressReq> getItemAddressSheng(List<AddressSelectorBean.InfoDTO> list) {

        // Copies id and name in list order, so index i here is province i; an empty list gives an
        // empty result.
        ArrayList<ItemAddressReq> itemAddressReq = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ItemAddressReq item = new ItemAddressReq();
            item.setId(list.get(i).getId());
            item.setName(list.get(i).getName());
            itemAddressReq.add(item);
        }
        return itemAddressReq;
    }

    private ArrayList<ItemAddressReq> getItemAddressShi(List<AddressSelectorBean.InfoDTO.ChildrenDTO> list) {

        // Same copy for one province's cities, which keeps click positions aligned with
        // childrenBeanXList.
        ArrayList<ItemAddressReq> itemAddressReq = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ItemAddressReq item = new ItemAddressReq();
            item.setId(list.get(i).getId());
            item.setName(list.get(i).getName());
            itemAddressReq.add(item);
        }
        return itemAddressReq;
    }

    private ArrayList<ItemAddressReq> getItemAddressQu(List<AddressSelectorBean.InfoDTO.ChildrenDTO.ChildrenDTOO> list) {

        // Same copy for one city's districts, aligned with childrenBeans.
        ArrayList<ItemAddressReq> itemAddressReq = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ItemAddressReq item = new ItemAddressReq();
            item.setId(list.get(i).getId());
            item.setName(list.get(i).getName());
            itemAddressReq.add(item);
        }
        return itemAddressReq;
    }
}
