package com.dalrozo.android.data.network.model;

/**
 * Status part of every answer. getError() is never null: an answer without an error gives code 0.
 */
public class Status {

    private boolean isSuccess;
    private Error error;

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public Error getError() {
        return error == null ? new Error() : error;
    }

    public static class Error {
        private int code;
        private String message = "";

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message == null ? "" : message;
        }
    }
}
