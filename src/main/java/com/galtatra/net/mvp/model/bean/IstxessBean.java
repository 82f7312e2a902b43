/*
 * Holds the e-signature reply: a text status and message, and an info object with three int flags.
 * An unfilled flag reads 0, which is not the done value 1, so missing data reads as not done.
 */
package com.galtatra.net.mvp.model.bean;

/**
 * The state of the user's e-signature account; 1 means done.
 */
public class IstxessBean {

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

        private int status;
        private int authSuccess;
        private int openSuccess;

        public int getStatus() {
            return status;
        }

        public int getAuthSuccess() {
            return authSuccess;
        }

        public int getOpenSuccess() {
            return openSuccess;
        }
    }
}
