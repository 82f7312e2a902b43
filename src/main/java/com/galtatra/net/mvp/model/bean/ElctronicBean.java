package com.galtatra.net.mvp.model.bean;

/**
 * An answer whose info is the mini program page path of a contract.
 */
public class ElctronicBean {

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
