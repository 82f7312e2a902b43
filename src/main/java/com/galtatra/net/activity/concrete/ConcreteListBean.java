/*
 * Carries the parsed reply of the station list: status and message, and an InfoDTO that wraps the
 * page's StationDTO rows, each with id, title, price as text, distance, city and image.
 */
package com.galtatra.net.activity.concrete;

import java.util.List;

/**
 * One page of concrete stations; juli is the distance in metres.
 */
public class ConcreteListBean {

    private String status;
    private String message;
    private InfoDTO info;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public InfoDTO getInfo() {
        return info;
    }

    public static class InfoDTO {
        /**
         * The rows sit one level below info, so a caller must step through getInfo before
         * getStation.
         */
        private List<StationDTO> station;

        public List<StationDTO> getStation() {
            return station;
        }

        public static class StationDTO {
            private int id;
            private String title;
            private String money;
            /**
             * A double, so fractional metres are kept; dividing by 1000 gives kilometres, e.g.
             * 2350.0 gives 2.35.
             */
            private double juli;
            private String city;
            private String image;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getMoney() {
                return money;
            }

            public double getJuli() {
                return juli;
            }

            public String getCity() {
                return city;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
