/*
 * Carries the parsed reply listing vehicle types: status and message, and one InfoBean per type
 * with its numeric id, title and image as received; the class only reads them and never changes
 * them.
 */
package com.galtatra.net.activity.transpor.save;

import java.util.List;

/**
 * The vehicle types a haulage order can ask for.
 */
public class CarTypeImageBean {

    private String status;
    private String message;
    private List<InfoBean> info;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private int id;
        private String title;
        private String image;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
