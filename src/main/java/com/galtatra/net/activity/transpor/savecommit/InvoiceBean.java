package com.galtatra.net.activity.transpor.savecommit;

/**
 * The invoice rate: use is sent with an order, show is displayed as a percentage.
 */
public class InvoiceBean {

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
        private String use;
        private String show;

        public String getUse() {
            return use;
        }

        public String getShow() {
            return show;
        }
    }
}
