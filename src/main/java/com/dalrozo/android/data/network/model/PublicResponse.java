package com.dalrozo.android.data.network.model;

/**
 * Answer of the calls that return only a status; data is plain text (an uploaded file name).
 */
public class PublicResponse {

    private Status status;
    private String data;

    public Status getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
