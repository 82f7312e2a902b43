/*
 * Holds a reply: a text status, a message, and a list of entries that each carry one sign URL.
 * Nothing here sets the fields, so they start null.
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * The signing step of a contract flow.
 */
public class FlowbyLifeBean {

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

        private String signUrl;

        public String getSignUrl() {
            return signUrl;
        }
    }
}
