/*
 * Holds one page of orders open for grabbing: a text status and message, and an info object
 * wrapping the list of rows. A row here carries no state code, only an int id and text fields.
 * Getting a row goes through getInfo and then getList, and either can return null.
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * One page of orders open for grabbing.
 */
public class RobListBean {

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
        private List<ListItem> list;

        public List<ListItem> getList() {
            return list;
        }

        public static class ListItem {
            /**
             * The row id as an int, which is 0 when unfilled.
             */
            private int id;
            private String title;
            private String price;
            private String desaddress;
            private String addtime;
            /**
             * The total number is text, like price, so it must be parsed before any arithmetic.
             */
            private String totalnum;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getDesaddress() {
                return desaddress;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getTotalnum() {
                return totalnum;
            }
        }
    }
}
