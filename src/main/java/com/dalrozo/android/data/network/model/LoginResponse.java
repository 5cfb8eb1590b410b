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

    public static class Data {
        private String id;
        private String username;
        private String birthday;
        private String phoneNumber;
        private String email;
        private String city;
        private String horoscope;
        private String gender;
        private String phoneNumberStatus;
        private String profileImage;
        private String about;
        private String relationType;
        private String socialAccounts;
        private String premiumStatus;

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getEmail() {
            return email;
        }

        public String getCity() {
            return city;
        }

        public String getHoroscope() {
            return horoscope;
        }

        public String getGender() {
            return gender;
        }

        public String getPhoneNumberStatus() {
            return phoneNumberStatus;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getAbout() {
            return about;
        }

        public String getRelationType() {
            return relationType;
        }

        public String getSocialAccounts() {
            return socialAccounts;
        }

        public String getPremiumStatus() {
            return premiumStatus;
        }
    }
}
