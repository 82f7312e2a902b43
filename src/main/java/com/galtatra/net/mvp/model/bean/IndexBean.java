/*
 * Read-only answer holder: the status and message at the top level, with the settings values
 * nested under info; no member here assigns a field.
 */
package com.galtatra.net.mvp.model.bean;

/**
 * The app's settings: service phone and copyright.
 */
public class IndexBean {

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
     * Static, so it is created without an IndexBean around it.
     */
    public static class InfoBean {

        private String tel;
        private String copyright;

        public String getTel() {
            return tel;
        }

        public String getCopyright() {
            return copyright;
        }
    }
}
