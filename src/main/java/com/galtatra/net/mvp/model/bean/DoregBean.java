/*
 * Holds the user returned after login or registration: status, message and an info object with the
 * user's id, phone and nickname, all as strings.
 */
package com.galtatra.net.mvp.model.bean;

/**
 * The user that logged in or registered.
 */
public class DoregBean {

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

        private String id;
        private String phone;
        /**
         * The field name keeps the snake_case key; when parsing goes by field name, renaming it
         * would leave the value null.
         */
        private String nick_name;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getNick_name() {
            return nick_name;
        }
    }
}
