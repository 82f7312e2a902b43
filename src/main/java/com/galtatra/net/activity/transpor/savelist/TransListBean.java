/*
 * Holds the answer of the orderClist request: a top-level status and message, and under info one
 * list of orders, each with an id, an int status, a title, price and time as text, and two
 * addresses. The class has only getters, so its fields are set when the JSON answer is read.
 */
package com.galtatra.net.activity.transpor.savelist;

import java.util.List;

/**
 * One page of the user's haulage orders; status 4 marks a voided order.
 */
public class TransListBean {

    /**
     * The top-level status is text, not an int as in HomeellBean, so compare it with equals.
     */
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

        public static class ListDTO {
            private int id;
            private int status;
            private String title;
            private String price;
            private String addtime;
            private String oriaddress;
            private String desaddress;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getOriaddress() {
                return oriaddress;
            }

            public String getDesaddress() {
                return desaddress;
            }
        }
    }
}
