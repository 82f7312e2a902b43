package com.galtatra.net.mvp.model.bean;

/**
 * Answer to an SMS code request; info.code is the code that was sent.
 */
public class RegisterSmsBean {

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
        private String code;

        public String getCode() {
            return code;
        }
    }
}
