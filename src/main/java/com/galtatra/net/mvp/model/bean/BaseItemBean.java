package com.galtatra.net.mvp.model.bean;

/**
 * One home tile: its name and its image resource.
 */
public class BaseItemBean {

    private String name;
    private int imgage;

    public BaseItemBean(String name, int imgage) {
        this.name = name;
        this.imgage = imgage;
    }

    public String getName() {
        return name;
    }

    public int getImgage() {
        return imgage;
    }
}
