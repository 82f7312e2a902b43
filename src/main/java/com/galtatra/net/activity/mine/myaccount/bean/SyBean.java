/*
 * Carries the parsed reply of the 土币 history: status and message, and one InfoBean per movement
 * with its time, credit flag, amount, text and balance.
 */
package com.galtatra.net.activity.mine.myaccount.bean;

import java.util.List;

/**
 * The user's 土币 movements. is_fee 1 is a credit; integral is the balance after it.
 */
public class SyBean {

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
        private String add_time;
        private int is_fee;
        private String real_money;
        /**
         * The movement's own info is a String, unlike the reply's info list of the same name in
         * the outer class.
         */
        private String info;
        private String integral;

        public String getAdd_time() {
            return add_time;
        }

        public int getIs_fee() {
            return is_fee;
        }

        public String getReal_money() {
            return real_money;
        }

        public String getInfo() {
            return info;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
