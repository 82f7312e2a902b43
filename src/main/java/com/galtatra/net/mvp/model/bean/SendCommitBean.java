package com.galtatra.net.mvp.model.bean;

/**
 * Answer to a form submission: only the status and the server's message.
 */
public class SendCommitBean {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
