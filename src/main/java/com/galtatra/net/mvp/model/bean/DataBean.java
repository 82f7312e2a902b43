/*
 * Holds a name and an int kept in Iamge, built with both or with the name alone, in which case
 * Iamge stays at zero.
 */
package com.galtatra.net.mvp.model.bean;

public class DataBean {

    private String name;
    private int Iamge;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIamge() {
        return Iamge;
    }

    public void setIamge(int iamge) {
        Iamge = iamge;
    }

    public DataBean(String name, int iamge) {
        this.name = name;
        Iamge = iamge;
    }

    public DataBean(String name) {
        this.name = name;
    }
}
