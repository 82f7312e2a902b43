/*
 * Holds the banner reply: a text status and message, plus a list whose entries each give a title,
 * an image and a url. The list is null, not empty, while unfilled.
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * The home banners.
 */
public class HomeBannerBean {

    private String status;
    private String message;
    private List<InfoBean> info;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {

        private String title;
        private String image;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
