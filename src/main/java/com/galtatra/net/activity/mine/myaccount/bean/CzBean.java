/*
 * Carries the parsed reply of the top-up history: status and message, and one InfoBean per record
 * with the amount and time as text and the payment type and status as numbers.
 */
package com.galtatra.net.activity.mine.myaccount.bean;

import java.util.List;

/**
 * The user's top-up records. type 1 is WeChat, 2 Alipay; status 1 is a successful top-up.
 */
public class CzBean {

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
        private String real_money;
        private String add_time;
        /**
         * Values other than those named above get no meaning from this class.
         */
        private int type;
        private int status;

        public String getReal_money() {
            return real_money;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }
    }
}
