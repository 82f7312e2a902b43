/*
 * Holds an order's detail, with two separate int statuses: the answer status at the top and the
 * order's own progress inside info. Because the top status is an int, checks compare numbers,
 * unlike the beans whose status is a String.
 */
package com.galtatra.net.mvp.model.bean;

/**
 * A concrete order's detail. Its status codes are numbers.
 */
public class BusinessOrderDetailBean {

    /**
     * The answer status, not the order's progress, which lives in InfoBean.status.
     */
    private int status;
    private String message;
    private InfoBean info;

    public int getStatus() {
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
        /**
         * The amounts totalnum, oneprice and price are Strings, so working out a total such as 3
         * times 40 means parsing both values first.
         */
        private String totalnum;
        private String oneprice;
        private String invoice;
        private String price;
        /**
         * Where the order starts, with desaddress as where it ends; both are plain text.
         */
        private String oriaddress;
        private String desaddress;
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

        public String getOneprice() {
            return oneprice;
        }

        public String getInvoice() {
            return invoice;
        }

        public String getPrice() {
            return price;
        }

        public String getOriaddress() {
            return oriaddress;
        }

        public String getDesaddress() {
            return desaddress;
        }

        public int getStatus() {
            return status;
        }
    }
}
