package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * The spec titles a concrete station can price.
 */
public class IndexSpecBean {

    private String status;
    private String message;
    private List<InfoDTO> info;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<InfoDTO> getInfo() {
        return info;
    }

    /**
     * A spec title with the price entered for it.
     */
    public static class InfoDTO {

        private String title;
        private int price;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
