/*
 * Turns a hyphen-joined place name into an id string looked up in the citys.json asset. The name
 * is split on "-", and the parts are compared in turn with the province, city and district names,
 * using each entry's getCityName. For example, with "P-C-X", where P and C exist but X does not,
 * the result is C's id. With "P-Y", where Y is not a city, it is P's id. The asset is read and
 * parsed again on every call.
 */
package com.galtatra.net.utils;

import android.content.Context;
import android.util.Log;

import com.galtatra.net.mvp.model.bean.AddressSelectorBean;
import com.google.gson.Gson;

import java.util.List;

public class CityIdUtils {

    public static String initCityId(String custCityName,Context context){

        String jsons = JsonUtils.getJson(context, "citys.json");
        AddressSelectorBean addressSelectorBean = new Gson().fromJson(String.valueOf(jsons), AddressSelectorBean.class);
        // A name with no hyphen gives one part, so only the province is matched.
        String[] cityname = custCityName.split("-");
        //按 省-市-区 逐级匹配，返回匹配到的最深一级的id
        for (int i = 0; i < addressSelectorBean.getInfo().size(); i++) {
            // The first province whose name is equal decides the result, and later provinces are
            // never checked.
            if(addressSelectorBean.getInfo().get(i).getCityName().equals(cityname[0])){
                List<AddressSelectorBean.InfoDTO.ChildrenDTO> childrid = addressSelectorBean.getInfo().get(i).getChildren();
                for (int j = 0; j <childrid.size() ; j++) {
                    // The length check keeps a province-only name from reading part 1.
                    if(cityname.length > 1 && childrid.get(j).getCityName().equals(cityname[1])){
                        //市
                        List<AddressSelectorBean.InfoDTO.ChildrenDTO.ChildrenDTOO> childrenDTOOSList = childrid.get(j).getChildren();
                        // For two-part names the loop condition fails at once, so the city's id is
                        // returned.
                        for (int k = 0; cityname.length > 2 && k < childrenDTOOSList.size(); k++) {
                            Log.e("-+-",childrenDTOOSList.get(k).getCityName()+"-"+cityname[2]);
                            //区
                            if(childrenDTOOSList.get(k).getCityName().equals(""+cityname[2])){
                                return childrenDTOOSList.get(k).getId()+"";
                            }
                        }
                        return childrid.get(j).getId()+"";
                    }
                }
                //没有匹配到市，返回省的id
                return addressSelectorBean.getInfo().get(i).getId()+"";
            }
        }
        // An unknown province, or an empty name, gives the empty string.
        return "";
    }
}
