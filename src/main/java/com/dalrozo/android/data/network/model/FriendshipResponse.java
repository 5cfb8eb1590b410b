/*
 * Models the friendship answer: a Status and a list of user entries, each with the same profile
 * fields as FeedResponse.Feed minus the safe-search, blocked, premium and showcase values. All
 * fields are strings with getters only, so an entry keeps what it was filled with.
 */
package com.dalrozo.android.data.network.model;

import java.util.List;

public class FriendshipResponse {

    private Status status;
    /**
     * Null until filled; getData() returns the list itself, not a copy.
     */
    private List<Data> data;

    public Status getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Not related to Feed by inheritance, so code turning a friendship entry into a Feed must copy
     * each field by hand.
     */
    public static class Data {
        private String userId;
        private String username;
        private String profileImage;
        private String city;
        private String about;
        private String birthday;
        private String phoneNumber;
        private String horoscope;
        private String gender;
        private String phoneNumberVisibility;
        private String relationType;
        private String socialAccounts;

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getCity() {
            return city;
        }

        public String getAbout() {
            return about;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getHoroscope() {
            return horoscope;
        }

        public String getGender() {
            return gender;
        }

        public String getPhoneNumberVisibility() {
            return phoneNumberVisibility;
        }

        public String getRelationType() {
            return relationType;
        }

        public String getSocialAccounts() {
            return socialAccounts;
        }
    }
}
