package com.dalrozo.android.data.network.model;

public class LoginResponse {

    private Status status;
    private Data data;

    public Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * The login answer carries the user's profile values, as the profile call does, with the id,
     * e-mail, statuses and relation type besides.
     */
    public static class Data extends ProfileInfoResponse.Data {
        private String id;
        private String email;
        private String phoneNumberStatus;
        private String relationType;
        private String premiumStatus;

        public String getId() {
            return id;
        }

        public String getEmail() {
            return email;
        }

        public String getPhoneNumberStatus() {
            return phoneNumberStatus;
        }

        public String getRelationType() {
            return relationType;
        }

        public String getPremiumStatus() {
            return premiumStatus;
        }
    }
}
