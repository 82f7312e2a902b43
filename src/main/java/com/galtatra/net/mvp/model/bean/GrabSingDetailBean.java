/*
 * Carries the reply for one grabbed order: a text status and message, and one info object with the
 * order's fields. Nothing here assigns any field. Until the fields are filled from outside, the
 * getters return null, and the order's status returns 0.
 */
package com.galtatra.net.mvp.model.bean;

/**
 * A grabbed haulage order's detail.
 */
public class GrabSingDetailBean {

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

    /**
     * The order; status 0 to 5 runs from unchecked to done.
     */
    public static class InfoBean {

        private String title;
        private String addtime;
        private String totalnum;
        private String freight;
        private String invoice;
        private String price;
        private String desaddress;
        /**
         * This status is an int, unlike the outer status, which is text. An unfilled value reads
         * as 0, the same as the first state code.
         */
        private int status;

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getTotalnum() {
            return totalnum;
        }

        public String getFreight() {
            return freight;
        }

        public String getInvoice() {
            return invoice;
        }

        public String getPrice() {
            return price;
        }

        public String getDesaddress() {
            return desaddress;
        }

        public int getStatus() {
            return status;
        }
    }
}
