/*
 * Holds one page of grabbed orders: a text status and message, and an info object wrapping the
 * list of rows. Reaching a row goes through getInfo and then getList. Either can return null when
 * the reply lacked that part.
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * One page of orders the user has grabbed.
 */
public class MyGrobListBean {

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

        /** status is the order state code 0 to 5. */
        public static class ListItem {
            private int id;
            /**
             * An int code, unlike the outer status, which is text. Unfilled, it reads 0.
             */
            private int status;
            private String title;
            private String totalnum;
            private String desaddress;
            private String addtime;
            /**
             * Price, like totalnum and addtime, is text, so it must be parsed before any
             * arithmetic.
             */
            private String price;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getTotalnum() {
                return totalnum;
            }

            public String getDesaddress() {
                return desaddress;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
