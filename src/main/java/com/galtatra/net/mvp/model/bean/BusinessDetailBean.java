/*
 * Holds a station's detail answer, in which info carries its text fields, a coordinate string,
 * five separate image slots, a spec list and a delivery area list. SpecDTO is the only nested type
 * with setters, so spec rows can be changed in place. getSpec() returns the list held in the bean,
 * so edits made to its items change this bean.
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * A concrete station's detail, as its owner edits it.
 */
public class BusinessDetailBean {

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

        private String title;
        /**
         * The base money is a String here, while each spec price is an int.
         */
        private String money;
        private String city;
        private String address;
        /**
         * One string for both coordinates; splitting it into longitude and latitude is left to the
         * caller.
         */
        private String lnglat;
        /**
         * The five images are separate fields, not a list, so each slot has to be read and checked
         * on its own.
         */
        private String image;
        private String image1;
        private String image2;
        private String image3;
        private String image4;
        private List<SpecDTO> spec;
        /**
         * Each area has the same string id and name shape as AdressNameBean, but it is a separate
         * type.
         */
        private List<DeliveryBean> delivery;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public String getLnglat() {
            return lnglat;
        }

        public String getImage() {
            return image;
        }

        public String getImage1() {
            return image1;
        }

        public String getImage2() {
            return image2;
        }

        public String getImage3() {
            return image3;
        }

        public String getImage4() {
            return image4;
        }

        public List<SpecDTO> getSpec() {
            return spec;
        }

        public List<DeliveryBean> getDelivery() {
            return delivery;
        }

        /**
         * A spec title with its price.
         */
        public static class SpecDTO {

            private String title;
            /**
             * An int, so it holds only whole values; a price such as 12.5 can't be stored here.
             */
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

        /**
         * A delivery area.
         */
        public static class DeliveryBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
