package com.galtatra.net.mvp.model.bean;

/**
 * An answer whose info is a phone number.
 */
public class BaseThreeBean {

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
