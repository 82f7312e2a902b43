/*
 * Holds the reply for one letter: a text status and message, and an info object with the time and
 * content as text. Nothing here sets a field, so each starts null.
 */
package com.galtatra.net.mvp.model.bean;

/**
 * One letter in full.
 */
public class MyMessageInfo {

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
        private String addtime;
        private String content;

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }
    }
}
