/*
 * Holds one page of letters: a text status and message, and an info object whose car list holds
 * the letters. Each letter has an int id, an int read status, and a text title, time and content.
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * One page of the user's letters.
 */
public class MyMessageBean {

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
        private List<CarDTO> car;

        public List<CarDTO> getCar() {
            return car;
        }

        /** status 1 marks a letter already read. */
        public static class CarDTO {
            /**
             * The letter's int id, which is 0 when unfilled.
             */
            private int id;
            /**
             * Unfilled, this reads 0, which does not count as read.
             */
            private int status;
            private String title;
            private String addtime;
            private String content;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
