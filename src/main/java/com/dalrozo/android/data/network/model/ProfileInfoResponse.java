/*
 * Models the profile answer: a Status and one Data with the user's profile values and token
 * figures, all strings with getters only.
 */
package com.dalrozo.android.data.network.model;

public class ProfileInfoResponse {

    private Status status;
    private Data data;

    public Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * LoginResponse.Data extends this class, so any field added, renamed or removed here also
     * changes what a login answer carries and what its getters return.
     */
    public static class Data {
        private String username;
        private String profileImage;
        private String about;
        private String city;
        private String birthday;
        private String phoneNumber;
        private String horoscope;
        private String gender;
        private String socialAccounts;
        /**
         * Token counts and the call fee are strings, while AppPreferencesHelper keeps token
         * balances and the call unit fee as ints, so copying them into preferences needs parsing;
         * tokenSpent alone is stored there as a String.
         */
        private String tokenBalance;
        private String tokenGiftBalance;
        private String callUnitFee;
        private String tokenSpent;

        public String getUsername() {
            return username;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getAbout() {
            return about;
        }

        public String getCity() {
            return city;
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

        public String getSocialAccounts() {
            return socialAccounts;
        }

        public String getTokenBalance() {
            return tokenBalance;
        }

        public String getTokenGiftBalance() {
            return tokenGiftBalance;
        }

        public String getCallUnitFee() {
            return callUnitFee;
        }

        public String getTokenSpent() {
            return tokenSpent;
        }
    }
}
