package com.galtatra.net.mvp.model.bean;

/**
 * An answer whose info is a single value as text (a rate).
 */
public class InfoBean {

    private String status;
    private String message;
    private String info;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getInfo() {
        return info;
    }
}
