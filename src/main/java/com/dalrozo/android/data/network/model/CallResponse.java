/*
 * Response model of the video and voice call setups: a status plus a Data object with the channel
 * id and call token, filled by Gson and exposed read-only.
 */
package com.dalrozo.android.data.network.model;

public class CallResponse {

    private Status status;
    private Data data;

    public Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String channelId;
        private String callToken;

        public String getChannelId() {
            return channelId;
        }

        public String getCallToken() {
            return callToken;
        }
    }
}
