package com.galtatra.net.mvp.model.bean;

/**
 * An answer whose info is a count (the unread messages).
 */
public class BaseInfoBean {

    private String status;
    private String message;
    private int info;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getInfo() {
        return info;
    }
}
