/*
 * Carries the user's documents as a list placed directly under info, with no wrapper. Each entry
 * holds four strings and has getters only.
 */
package com.galtatra.net.mvp.model.bean;

import java.util.List;

/**
 * The user's contract documents.
 */
public class DocomentBean {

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

        private String id;
        private String filename;
        private String file;
        /**
         * Written in camelCase, unlike snake_case names such as nick_name; when keys are matched
         * by field name, as Gson does without annotations, the JSON key must match it exactly.
         */
        private String recipientType;

        public String getId() {
            return id;
        }

        public String getFilename() {
            return filename;
        }

        public String getFile() {
            return file;
        }

        public String getRecipientType() {
            return recipientType;
        }
    }
}
