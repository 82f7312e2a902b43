/*
 * Holds the answer of the ellisess request: an int status and a message, and under info the e-sign
 * record with its id, company and signer names, phone, two image fields and three int step flags.
 * Only getters exist; the JSON answer sets the fields.
 */
package com.galtatra.net.fragment.bean;

/**
 * The user's e-signature record. Here status is an int: 9999 or 8888 on success.
 * info.status, authSuccess and openSuccess are 1 once each step is done.
 */
public class HomeellBean {

    /**
     * An int, unlike the text status of TransListBean, so a success test compares numbers.
     */
    private int status;
    private String message;
    private InfoBean info;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private int id;
        private String companyname;
        private String essname;
        private String phone;
        private String image;
        private String carimage;
        private int status;
        /**
         * Each flag is read on its own; one being 1 implies nothing about the others here.
         */
        private int authSuccess;
        private int openSuccess;

        public int getId() {
            return id;
        }

        public String getCompanyname() {
            return companyname;
        }

        public String getEssname() {
            return essname;
        }

        public String getPhone() {
            return phone;
        }

        public String getImage() {
            return image;
        }

        public String getCarimage() {
            return carimage;
        }

        public int getStatus() {
            return status;
        }

        public int getAuthSuccess() {
            return authSuccess;
        }

        public int getOpenSuccess() {
            return openSuccess;
        }
    }
}
