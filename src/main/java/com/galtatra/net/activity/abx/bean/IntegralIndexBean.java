/*
 * Carries the parsed reply of the package list: a status and message, then one InfoDTO per package
 * with its id and its money and integral amounts. Only getters exist, so the values are read as
 * received.
 */
package com.galtatra.net.activity.abx.bean;

import java.util.List;

/**
 * The 土币 top-up packages: each pays money and gives integral.
 */
public class IntegralIndexBean {

    private String status;
    private String message;
    private List<InfoDTO> info;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<InfoDTO> getInfo() {
        return info;
    }

    public static class InfoDTO {
        private int id;
        private String money;
        private String integral;

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
