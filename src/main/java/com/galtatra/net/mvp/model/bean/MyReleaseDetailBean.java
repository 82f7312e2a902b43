/*
 * Holds the reply for one published order: a text status and message, and an info object with the
 * order's int state code and its text fields. Nothing here assigns a field. Unfilled strings read
 * null and the state code reads 0.
 */
package com.galtatra.net.mvp.model.bean;

/**
 * One published order in full.
 */
public class MyReleaseDetailBean {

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

    /** status is the order state code 0 to 5. */
    public static class InfoBean {
        private int status;
        private String title;
        private String addtime;
        private String totalnum;
        private String freight;
        private String invoice;
        /**
         * Price, freight and totalnum are text, not numbers, so any sum or comparison needs
         * parsing first.
         */
        private String price;
        private String desaddress;

        public int getStatus() {
            return status;
        }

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
    }
}
