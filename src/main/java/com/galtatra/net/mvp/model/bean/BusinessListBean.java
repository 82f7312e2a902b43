/*
 * Carries one page of the user's stations as status, message and an info wrapper. A single station
 * is reached as getInfo().getStation().get(i).
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * A page of the user's concrete stations.
 */
public class BusinessListBean {

    private String status;
    private String message;
    private Info info;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Info getInfo() {
        return info;
    }

    public static class Info {

        private List<Station> station;

        public List<Station> getStation() {
            return station;
        }

        public static class Station {

            /**
             * The id is an int here, while CarListBean keeps its ids as strings.
             */
            private int id;
            private String title;
            /**
             * Money stays a String, so sums or comparisons need parsing.
             */
            private String money;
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

            public String getCity() {
                return city;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
