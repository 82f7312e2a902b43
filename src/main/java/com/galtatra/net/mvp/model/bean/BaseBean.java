package com.galtatra.net.mvp.model.bean;

/**
 * The plain answer: a status code and a message.
 */
public class BaseBean {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
