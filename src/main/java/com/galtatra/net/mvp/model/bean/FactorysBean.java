/*
 * Carries one page of sites, with info wrapping the factory list. Each site holds an int id,
 * string text fields and a double distance, and has getters only; a single site is reached as
 * getInfo().getFactory().get(i).
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * A page of sand and stone sites.
 */
public class FactorysBean {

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

        /**
         * The sites on this page; a page can be empty.
         */
        private List<FactoryBean> factory;

        public List<FactoryBean> getFactory() {
            return factory;
        }

        /**
         * A site; juli is its distance in metres.
         */
        public static class FactoryBean {

            private int id;
            private String title;
            private String money;
            /**
             * A double, so fractional values survive; showing kilometres means dividing by 1000,
             * so 2350.0 becomes 2.35.
             */
            private double juli;
            /**
             * The city is a String, as in the other site and station beans.
             */
            private String city;
            private String image;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getMoney() {
                return money;
            }

            public double getJuli() {
                return juli;
            }

            public String getCity() {
                return city;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
