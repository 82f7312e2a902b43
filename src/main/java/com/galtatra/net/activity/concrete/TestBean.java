/*
 * Carries the parsed detail reply of one station: status and message, and an InfoBean with its
 * contact, location, freight and price as text, plus the images, invoice rates and SpecBean rows a
 * screen lists. SpecBean is the one mutable part: its aBoolean setter lets the screen mark a row
 * as chosen on the same objects it displays.
 */
package com.galtatra.net.activity.concrete;

import java.util.List;

/**
 * One concrete station in full: banner images, the specs on offer and the invoice rates.
 */
public class TestBean {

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

    /** invoice holds the rates as numeric strings, index 0 the 3% one and index 1 the 13% one. */
    public static class InfoBean {
        private int id;
        private String title;
        private String money;
        private String city;
        private String time;
        private String tel;
        private String address;
        /**
         * Both coordinates arrive in this one string, so a caller must split them.
         */
        private String lnglat;
        private String freight;
        private List<String> images;
        private List<String> invoice;
        private List<SpecBean> spec;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getCity() {
            return city;
        }

        public String getTime() {
            return time;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getLnglat() {
            return lnglat;
        }

        public String getFreight() {
            return freight;
        }

        public List<String> getImages() {
            return images;
        }

        public List<String> getInvoice() {
            return invoice;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        /** aBoolean is not sent by the server; the screen sets it on the selected row. */
        public static class SpecBean {
            private String title;
            /**
             * price is an int while the station's money is a String, so the two need different
             * handling when shown or summed.
             */
            private int price;
            private boolean aBoolean;

            public String getTitle() {
                return title;
            }

            public int getPrice() {
                return price;
            }

            /**
             * The getter and setter keep the field's odd name; since the server never sends it,
             * every parsed row starts false.
             */
            public boolean getaBoolean() {
                return aBoolean;
            }

            public void setaBoolean(boolean aBoolean) {
                this.aBoolean = aBoolean;
            }
        }
    }
}
