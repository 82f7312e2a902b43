/*
 * Holds one page of the user's sand and gravel listings: a text status and message, and an info
 * object whose factory list holds the rows. Each row gives an int id and a text title, money, city
 * and image.
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * One page of the user's own sand and gravel listings.
 */
public class MyFactoryListBean {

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
        private List<FactoryDTO> factory;

        public List<FactoryDTO> getFactory() {
            return factory;
        }

        public static class FactoryDTO {
            private int id;
            private String title;
            /**
             * Money is text, not a number, so it needs parsing before any sum.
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
