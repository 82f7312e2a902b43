/*
 * Carries the parsed detail reply of one haulage order: status and message, and an InfoDTO holding
 * the vehicle type id, the load, price and time, both ends of the route with their addresses and
 * city ids, the distance, a phone number and three images.
 */
package com.galtatra.net.activity.transpor.savedetail;

/**
 * One haulage order in full.
 */
public class OrderCarListBean {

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

    /** distance is in whole kilometres, as ordersave sends it. */
    public static class InfoDTO {
        private int cartypeid;
        private String title;
        /**
         * totalnum is a whole number while price is text, so only price needs parsing before any
         * arithmetic.
         */
        private int totalnum;
        private String price;
        private String addtime;
        private String oriaddress;
        private String origin;
        /**
         * The city ids arrive as strings, not numbers, and the origin and destination each carry
         * their own.
         */
        private String origincityid;
        private String desaddress;
        private String destination;
        private String destinationcityid;
        /**
         * An int, so a trip of 12 km arrives as 12.
         */
        private int distance;
        private String tel;
        private String proimage;
        private String orimage;
        private String deimage;

        public int getCartypeid() {
            return cartypeid;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalnum() {
            return totalnum;
        }

        public String getPrice() {
            return price;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getOriaddress() {
            return oriaddress;
        }

        public String getOrigin() {
            return origin;
        }

        public String getOrigincityid() {
            return origincityid;
        }

        public String getDesaddress() {
            return desaddress;
        }

        public String getDestination() {
            return destination;
        }

        public String getDestinationcityid() {
            return destinationcityid;
        }

        public int getDistance() {
            return distance;
        }

        public String getTel() {
            return tel;
        }

        public String getProimage() {
            return proimage;
        }

        public String getOrimage() {
            return orimage;
        }

        public String getDeimage() {
            return deimage;
        }
    }
}
