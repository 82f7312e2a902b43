package com.galtatra.net.mvp.model.bean;

/**
 * A chosen delivery area: its id and its name.
 */
public class AdressNameBean {

    private String id;
    private String name;

    public AdressNameBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
