package com.galtatra.net.mvp.model.bean;

import java.io.Serializable;

/**
 * One tile of an image grid or one hot search word.
 * name is the label or slot marker, image the path or url.
 */
public class TextBean implements Serializable {

    private String name;
    private String image;

    public TextBean(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public TextBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
