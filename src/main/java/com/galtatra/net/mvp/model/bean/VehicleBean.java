/*
 * Holds one vehicle record loaded for editing: a text status and message, and an info object with
 * the vehicle's type, size, tonnage, plate, two images and a list of cities. Each city pairs an
 * int id with a name. Nothing here sets a field, so unfilled strings and the list read null.
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * One vehicle record as loaded for editing.
 */
public class VehicleBean {

    private String status;
    private String message;
    private InfoBean info;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String cartype;
        /**
         * Length, width, high and tonnage are all text, so they must be parsed before any numeric
         * check or sum.
         */
        private String length;
        private String width;
        private String high;
        private String tonnage;
        private String plate;
        private String image;
        private String carimage;
        private List<CityBean> city;

        public String getCartype() {
            return cartype;
        }

        public String getLength() {
            return length;
        }

        public String getWidth() {
            return width;
        }

        public String getHigh() {
            return high;
        }

        public String getTonnage() {
            return tonnage;
        }

        public String getPlate() {
            return plate;
        }

        public String getImage() {
            return image;
        }

        public String getCarimage() {
            return carimage;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public static class CityBean {
            /**
             * The city id as an int, which is 0 when unfilled.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
