package com.galtatra.net.mvp.model.bean;

/**
 * One banner page: the address of its image.
 */
public class BannerBean {

    private String url;

    public BannerBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
