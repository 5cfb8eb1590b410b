/*
 * Holds one chat answer: a Status plus a list of message entries, each with an id, a meID value,
 * the message text and a creation date, all kept as strings and read through getters only.
 */
package com.dalrozo.android.data.network.model;

import java.util.List;

public class ChatRoomResponse {

    private Status status;
    private List<Data> data;

    public Status getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String meID;
        private String message;
        private String creationDate;

        /**
         * The empty constructor leaves every field null until something fills the private fields.
         */
        public Data() {
        }

        public Data(String id, String meID, String otherID, String message, String creationDate) {
            this.id = id;
            this.meID = meID;
            this.message = message;
            this.creationDate = creationDate;
        }

        public String getId() {
            return id;
        }

        public String getMeID() {
            return meID;
        }

        public String getMessage() {
            return message;
        }

        public String getCreationDate() {
            return creationDate;
        }
    }
}
