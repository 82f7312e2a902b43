/*
 * Holds the profile reply: a text status and message, and one info object with the user's flags,
 * names, phone, avatar and balance. Nothing here assigns a field. Unfilled int flags read 0, the
 * not-yet value, and unfilled strings read null.
 */
package com.galtatra.net.mvp.model.bean;

/**
 * The signed-in user's profile.
 * info holds the verification and role flags (0 = not yet) and the 土币 balance.
 */
public class MineBean {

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
        private int realnameStatus;
        private int isStation;
        private int isFactory;
        private String nickName;
        private String realname;
        private String phone;
        private String avatar;
        /**
         * The 土币 balance is kept as text, so any arithmetic on it needs parsing first. Parsing can
         * fail on null or non-numeric values.
         */
        private String integral;

        public int getRealnameStatus() {
            return realnameStatus;
        }

        public int getIsStation() {
            return isStation;
        }

        public int getIsFactory() {
            return isFactory;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealname() {
            return realname;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
