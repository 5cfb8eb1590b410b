/*
 * Models an interaction answer: a Status and a list of user entries, each holding profile values
 * plus a createdDate, phoneVerifyStatus, safeSearchType and isBlocked, all strings with getters
 * only.
 */
package com.dalrozo.android.data.network.model;

import java.util.List;

public class InteractionResponse {

    private Status status;
    /**
     * Null until filled; the getter returns the list itself.
     */
    private List<Data> data;

    public Status getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Names differ from FeedResponse.Feed for like values: userName not username, phone not
     * phoneNumber, accounts not socialAccounts; code mapping one to the other must pair them by
     * hand.
     */
    public static class Data {
        private String userId;
        private String userName;
        private String city;
        private String createdDate;
        private String profileImage;
        private String about;
        private String birthday;
        private String phone;
        /**
         * A status kept as text; it is not converted to a DataManager status enum here, so callers
         * do that if they need one.
         */
        private String phoneVerifyStatus;
        private String gender;
        private String horoscope;
        private String relationType;
        private String accounts;
        private String safeSearchType;
        private String isBlocked;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getCity() {
            return city;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getAbout() {
            return about;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoneVerifyStatus() {
            return phoneVerifyStatus;
        }

        public String getGender() {
            return gender;
        }

        public String getHoroscope() {
            return horoscope;
        }

        public String getRelationType() {
            return relationType;
        }

        public String getAccounts() {
            return accounts;
        }

        public String getSafeSearchType() {
            return safeSearchType;
        }

        public String getIsBlocked() {
            return isBlocked;
        }
    }
}
