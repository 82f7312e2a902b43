package com.galtatra.net.mvp.model.bean;

/**
 * An answer whose info is a distance in metres.
 */
public class DistanceBean {

    private String status;
    private String message;
    private long info;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public long getInfo() {
        return info;
    }
}
