package com.galtatra.net.mvp.model.bean;

/**
 * An answer whose info is the address of an uploaded file.
 */
public class CommitBean {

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
