/*
 * Holds one site's detail answer. Its id is an int and its other single values are strings, while
 * images, invoice and cartype are lists of strings. Unlike BusinessDetailBean, the spec here is
 * one string rather than a list of items with prices, and the images come as a list rather than
 * fixed slots.
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * A sand and stone site's detail.
 */
public class FactoryDataBean {

    private String status;
    private String message;
    private InfoBean info;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private int id;
        private String title;
        private String money;
        /**
         * Freight is a String next to money, so combining the two means parsing both.
         */
        private String freight;
        private String tel;
        /**
         * One string for both coordinates, as in BusinessDetailBean; the caller splits it.
         */
        private String lnglat;
        private String spec;
        private String city;
        private String time;
        /**
         * Images come as a list of any length, not as five fixed fields.
         */
        private List<String> images;
        private List<String> invoice;
        /**
         * Vehicle types are plain strings here, not the id and title pairs of CarTypeBean.
         */
        private List<String> cartype;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getFreight() {
            return freight;
        }

        public String getTel() {
            return tel;
        }

        public String getLnglat() {
            return lnglat;
        }

        public String getSpec() {
            return spec;
        }

        public String getCity() {
            return city;
        }

        public String getTime() {
            return time;
        }

        public List<String> getImages() {
            return images;
        }

        public List<String> getInvoice() {
            return invoice;
        }

        public List<String> getCartype() {
            return cartype;
        }
    }
}
