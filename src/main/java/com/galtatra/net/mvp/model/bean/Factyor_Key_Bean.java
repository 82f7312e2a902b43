package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * An answer whose info is the list of search keys.
 */
public class Factyor_Key_Bean {

    private String status;
    private String message;
    private List<String> info;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getInfo() {
        return info;
    }
}
