/*
 * Holds the answer to a version check: status and message strings plus one info object describing
 * the latest release. The class has getters only.
 */
package com.galtatra.net.mvp.model.bean;

/**
 * The latest app version.
 */
public class AppVersionBean {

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

        /**
         * Kept as a String, so comparing it with an installed integer version code needs parsing
         * first.
         */
        private String version_code;
        private String version_name;
        private int upgrade;
        private String url;
        /**
         * A String, not a number; any size arithmetic has to parse it.
         */
        private String size;
        private String remark;

        public String getVersion_code() {
            return version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public int getUpgrade() {
            return upgrade;
        }

        public String getUrl() {
            return url;
        }

        public String getSize() {
            return size;
        }

        public String getRemark() {
            return remark;
        }
    }
}
