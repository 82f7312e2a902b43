/*
 * Carries the vehicle types as a list of int id and title pairs placed directly under info, with
 * no wrapping object as in the page beans.
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * The vehicle types.
 */
public class CarTypeBean {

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

        /**
         * An int id, while CarListBean.CarDTO keeps its id as a String.
         */
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
