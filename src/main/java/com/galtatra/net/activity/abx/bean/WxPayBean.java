/*
 * Carries the parsed reply that starts an app payment: status and message, and one InfoDTO holding
 * the parameters the WeChat SDK needs to open its pay screen.
 */
package com.galtatra.net.activity.abx.bean;

/**
 * The WeChat app-pay parameters for one top-up order.
 */
public class WxPayBean {

    private String status;
    private String message;
    private InfoDTO info;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public InfoDTO getInfo() {
        return info;
    }

    /**
     * All six values, timestamp included, are strings as received, so they can be copied into a
     * WeChat pay request without conversion; sign is the server's signature over the others.
     */
    public static class InfoDTO {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
