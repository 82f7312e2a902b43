/*
 * Holds one page of published orders: a text status and message, and an info object wrapping the
 * list of rows. A row is reached through getInfo and then getList. Either can return null when the
 * reply lacked that part.
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * One page of the user's published orders.
 */
public class MyReleaseBean {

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
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /** status is the order state code 0 to 5. */
        public static class ListDTO {
            /**
             * The row id as an int, which is 0 when unfilled.
             */
            private int id;
            private int status;
            private String title;
            private String totalnum;
            private String desaddress;
            private String addtime;
            /**
             * Price, like totalnum and addtime, is text rather than a number, so it must be parsed
             * before any arithmetic.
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
