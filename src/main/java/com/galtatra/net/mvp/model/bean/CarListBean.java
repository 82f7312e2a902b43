/*
 * Carries one page of the user's vehicles, with info wrapping the car list. Each car's fields are
 * all strings, including its sizes, and it has getters only.
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * A page of the user's vehicles.
 */
public class CarListBean {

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
         * Reached as getInfo().getCar(); this may be an empty page.
         */
        private List<CarDTO> car;

        public List<CarDTO> getCar() {
            return car;
        }

        public static class CarDTO {

            /**
             * A String id, unlike the int ids in CarTypeBean and BusinessListBean.
             */
            private String id;
            private String cartype;
            private String city;
            /**
             * Width and high are strings, so they must be parsed before they can be compared with
             * a size limit.
             */
            private String width;
            private String high;
            private String image;

            public String getId() {
                return id;
            }

            public String getCartype() {
                return cartype;
            }

            public String getCity() {
                return city;
            }

            public String getWidth() {
                return width;
            }

            public String getHigh() {
                return high;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
