package com.galtatra.net.activity.mine.myaccount.bean;

/**
 * One row of the fee table on the account page.
 */
public class JwBean {

    private String name;
    private String type;
    private String price;

    public JwBean(String name, String type, String price) {
        this.name = name;
        this.type = type;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }
}
