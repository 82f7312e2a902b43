/*
 * Holds one page of station orders: a text status and message, and an info object wrapping the
 * list of rows. A caller reaches a row through getInfo and then getList. Either step can return
 * null when the reply lacked that part.
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * One page of the user's station orders.
 */
public class MyBusiessOrderBean {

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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** status is the order state code 0 to 5. */
        public static class ListBean {
            /**
             * The row id, an int that reads 0 when not filled.
             */
            private int id;
            private int status;
            private String title;
            private String totalnum;
            private String desaddress;
            private String addtime;
            /**
             * Price, like totalnum and addtime, is kept as text rather than a number, so it must
             * be parsed before any arithmetic.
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
