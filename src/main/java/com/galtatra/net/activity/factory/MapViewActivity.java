/*
 * Runs a search loop: search checks the text, geocode resolves it on a worker thread or through
 * the API 33 listener, and onAddress, always on the main thread, builds picked and the text under
 * the map. When a name lookup yields no coordinates, onAddress falls back to the newest last known
 * device point and calls geocode in reverse, so a second onAddress pass runs with that point. The
 * map view only follows the activity's lifecycle; no lookup result is drawn on it.
 */
package com.galtatra.net.activity.factory;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.galtatra.net.R;
import com.galtatra.net.base.BaseActivity;
import com.galtatra.net.databinding.ActivityMapViewBinding;
import com.galtatra.net.mvp.model.bean.AddressSelectorBean;
import com.galtatra.net.utils.JsonUtils;
import com.google.gson.Gson;
import com.tamsiree.rxkit.RxDataTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.List;
import java.util.Locale;

/**
 * Picks a place: the search text goes to the Geocoder, the place found is shown under the map, and
 * OK returns RESULT_OK with the "bund" Bundle: name, longitude and latitude as Strings, city as
 * "省-市-区", cityname (the 市) and township. When the Geocoder finds nothing, the search text names
 * the last known point of the device.
 */
public class MapViewActivity extends BaseActivity<ActivityMapViewBinding> implements View.OnClickListener {
    /**
     * Built with Locale.CHINA so the address parts come back in Chinese, the same script as the
     * names in citys.json that cityOf matches against.
     */
    private Geocoder geocoder;
    /**
     * The place found by the last search; null until one is found.
     */
    private Bundle picked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view keeps state of its own, so the saved state is passed through here and
        // written back in onSaveInstanceState.
        mBinding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityMapViewBinding getViewBinding() {
        return ActivityMapViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        geocoder = new Geocoder(this, Locale.CHINA);
        mBinding.imgBack.setOnClickListener(this);
        mBinding.ivEnd.setOnClickListener(this);
        mBinding.mapTvOk.setOnClickListener(this);
        // The keyboard's action key searches too; a hardware Enter only on its key-down.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                search();
            }
            // Returning true consumes each event, so the keyboard takes no default action of its
            // own.
            return true;
        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_end:
                search();
                break;
            case R.id.map_tv_ok:
                // A failed later search leaves the earlier result in picked, so OK then returns
                // that earlier place.
                if (picked == null) {
                    RxToast.warning("请先搜索地点");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("bund", picked);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void search() {
        String text = mBinding.etSearch.getText().toString().trim();
        if (RxDataTool.isNullString(text)) {
            RxToast.warning("请输入地点");
            return;
        }
        geocode(text, null);
    }

    /**
     * Looks the text up (point null) or the point up (reverse), off the main thread or through the
     * listener on API 33+, and hands the first address, or null, to onAddress on the main thread.
     */
    private void geocode(String text, Location point) {
        // API 33 adds listener variants; the older calls block on network lookups, so they run on
        // a new thread instead of the main thread.
        if (Build.VERSION.SDK_INT >= 33) {
            Geocoder.GeocodeListener listener = new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> list) {
                    runOnUiThread(() -> onAddress(text, point, list.isEmpty() ? null : list.get(0)));
                }

                @Override
                public void onError(String message) {
                    Log.e("地点查询", "" + message);
                    runOnUiThread(() -> onAddress(text, point, null));
                }
            };
            if (point == null) {
                geocoder.getFromLocationName(text, 1, listener);
            } else {
                geocoder.getFromLocation(point.getLatitude(), point.getLongitude(), 1, listener);
            }
            return;
        }
        new Thread(() -> {
            Address found = null;
            try {
                List<Address> list = point == null ? geocoder.getFromLocationName(text, 1)
                        : geocoder.getFromLocation(point.getLatitude(), point.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    found = list.get(0);
                }
            } catch (Exception e) {
                Log.e("地点查询", "" + e.getMessage());
            }
            // found is reassigned inside the try, so it is copied into an effectively final local
            // that the lambda can capture.
            Address address = found;
            runOnUiThread(() -> onAddress(text, point, address));
        }).start();
    }

    private void onAddress(String text, Location point, Address address) {
        // The answer can arrive after onDestroy, when BaseActivity has cleared mBinding; such late
        // results are dropped.
        if (mBinding == null) {
            return;
        }
        double latitude, longitude;
        String name = text;
        // Set only on the fallback pass: the coordinates are the device's own and the name stays
        // the search text.
        if (point != null) {
            latitude = point.getLatitude();
            longitude = point.getLongitude();
        } else if (address != null && address.hasLatitude() && address.hasLongitude()) {
            latitude = address.getLatitude();
            longitude = address.getLongitude();
            if (!RxDataTool.isNullString(address.getAddressLine(0))) {
                name = address.getAddressLine(0);
            }
        } else {
            // The fallback repeats geocode in reverse with a non-null point, which takes the first
            // branch above, so each search falls back at most once.
            Location last = lastKnownLocation();
            if (last == null) {
                RxToast.warning("未找到该地点");
                return;
            }
            geocode(text, last);
            return;
        }
        String[] city = address == null ? null
                : new String[]{address.getAdminArea(), address.getLocality(), address.getSubLocality()};
        // If any of the three parts is missing, cityOf searches the chosen name joined to the
        // search text, so a district named in either one counts.
        if (city == null || RxDataTool.isNullString(city[0]) || RxDataTool.isNullString(city[1]) || RxDataTool.isNullString(city[2])) {
            city = cityOf(name + text);
        }
        if (city == null) {
            RxToast.warning("未找到该地点所在的省市区");
            return;
        }
        // The thoroughfare, the street, stands in for township, and is empty when absent.
        String township = address == null || address.getThoroughfare() == null ? "" : address.getThoroughfare();
        picked = new Bundle();
        picked.putString("name", name);
        // Coordinates travel as strings, e.g. 116.4 becomes "116.4".
        picked.putString("longitude", String.valueOf(longitude));
        picked.putString("latitude", String.valueOf(latitude));
        picked.putString("city", city[0] + "-" + city[1] + "-" + city[2]);
        picked.putString("cityname", city[1]);
        picked.putString("township", township);
        // The text under the map shows three lines: the name, the three parts run together, and
        // longitude,latitude.
        mBinding.mapAddress.setText(name + "\n" + city[0] + city[1] + city[2] + "\n" + longitude + "," + latitude);
    }

    /**
     * The newest last known point of any location provider, or null.
     */
    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location best = null;
        // getAllProviders includes disabled providers; each lookup is tried on its own so a
        // SecurityException for one does not stop the others.
        for (String provider : manager.getAllProviders()) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                // Only a strictly newer fix replaces best, so on a tie the provider listed first
                // wins.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                Log.e("定位权限", "" + e.getMessage());
            }
        }
        return best;
    }

    /**
     * Province, city and district of citys.json whose district the text names, preferring one
     * whose city it names as well; null when it names none.
     */
    private String[] cityOf(String text) {
        // The asset is read and parsed on each call, then walked as a province, city, district
        // tree in file order.
        AddressSelectorBean bean = new Gson().fromJson(JsonUtils.getJson(this, "citys.json"), AddressSelectorBean.class);
        String[] found = null;
        for (AddressSelectorBean.InfoDTO province : bean.getInfo()) {
            for (AddressSelectorBean.InfoDTO.ChildrenDTO city : province.getChildren()) {
                for (AddressSelectorBean.InfoDTO.ChildrenDTO.ChildrenDTOO district : city.getChildren()) {
                    if (!text.contains(district.getCityName())) {
                        continue;
                    }
                    String[] names = {province.getCityName(), city.getCityName(), district.getCityName()};
                    // A match whose city also appears in the text ends the search; otherwise the
                    // first district match in file order is kept. E.g. if a district name exists
                    // under two cities and the text names neither city, the one listed first in
                    // citys.json is returned.
                    if (text.contains(city.getCityName())) {
                        return names;
                    }
                    if (found == null) {
                        found = names;
                    }
                }
            }
        }
        return found;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle call is passed to the map view so its rendering starts and stops with the
        // activity.
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // BaseActivity clears mBinding in onDestroy, so the map is told first.
        mBinding.mapView.onDestroy();
        super.onDestroy();
    }
}
