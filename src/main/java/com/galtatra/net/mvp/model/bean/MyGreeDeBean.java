/*
 * Holds one listing loaded for editing: a text status and message, and an info object with the
 * listing's text fields, five separate image fields and a list of delivery areas. Each delivery
 * area pairs an int id with a name. Nothing here sets a field, so unfilled images and the list
 * read null.
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * One sand and gravel listing as loaded for editing: five images and the delivery areas.
 */
public class MyGreeDeBean {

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
        private String title;
        private String spec;
        private String money;
        private String city;
        private String address;
        /**
         * The five pictures sit in the fields image through image4 rather than in a list. A caller
         * reads them one getter at a time and must handle any that are null.
         */
        private String image;
        private String image1;
        private String image2;
        private String image3;
        private String image4;
        private List<DeliveryBean> delivery;

        public String getTitle() {
            return title;
        }

        public String getSpec() {
            return spec;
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

        public List<DeliveryBean> getDelivery() {
            return delivery;
        }

        public static class DeliveryBean {
            /**
             * The id is 0 when unfilled.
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
