/*
 * Models a love game answer: a Status and a list of user cards with id, userName, city,
 * profileImage, safeSearchType and isBlocked, all strings with getters only.
 */
package com.dalrozo.android.data.network.model;

import java.util.List;

public class LoveGameResponse {

    private Status status;
    private List<Data> data;

    public Status getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * Named id here, where FeedResponse.Feed and InteractionResponse use userId, so code
         * matching users across answers must pair the fields by hand.
         */
        private String id;
        private String userName;
        private String city;
        private String profileImage;
        private String safeSearchType;
        private String isBlocked;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getCity() {
            return city;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getSafeSearchType() {
            return safeSearchType;
        }

        public String getIsBlocked() {
            return isBlocked;
        }
    }
}
