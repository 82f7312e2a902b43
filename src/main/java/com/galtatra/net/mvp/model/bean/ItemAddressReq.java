package com.galtatra.net.mvp.model.bean;

import com.galtatra.net.utils.CityInterface;

/**
 * One entry of the address picker: an area id and the name it shows.
 */
public class ItemAddressReq implements CityInterface {

    private int id;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getCityName() {
        return name;
    }
}
