/*
 * Models the feed answer: a Status and a Data holding two lists, one of Feed entries and one of
 * Stories entries. Stories extends Feed, so a story carries every profile field of a feed entry
 * plus a read status, and code that takes a Feed can take a story too. Feed is Serializable, which
 * Stories inherits. Unlike the other response models, Feed has setters for every field but
 * isPremium, so an entry can be changed after it is read.
 */
package com.dalrozo.android.data.network.model;

import java.io.Serializable;
import java.util.List;

public class FeedResponse {

    private Status status;
    /**
     * Null until filled; getData() returns it unchanged, so a missing data part reaches callers as
     * null.
     */
    private Data data;

    public Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Either list may be null or empty on its own; the getters return the lists themselves, so
         * changes made through them show up in this object.
         */
        private List<Feed> feed;
        private List<Stories> stories;

        public List<Feed> getFeed() {
            return feed;
        }

        public List<Stories> getStories() {
            return stories;
        }
    }

    /**
     * Every field is a String, including flag-like values such as isBlocked, isPremium and
     * showcaseStatus, so callers compare text rather than test booleans.
     */
    public static class Feed implements Serializable {
        private String userId;
        private String username;
        private String profileImage;
        private String about;
        private String city;
        private String birthday;
        private String phoneNumber;
        private String horoscope;
        private String gender;
        private String relationType;
        private String socialAccounts;
        private String phoneNumberVisibility;
        private String safeSearchType;
        private String isBlocked;
        private String isPremium;
        private String showcaseStatus;

        public String getUserId() {
            return userId;
        }

        /**
         * Each setter only changes this in-memory object; nothing here writes it back or tells
         * anyone of the change.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public String getAbout() {
            return about;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getHoroscope() {
            return horoscope;
        }

        public void setHoroscope(String horoscope) {
            this.horoscope = horoscope;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getRelationType() {
            return relationType;
        }

        public void setRelationType(String relationType) {
            this.relationType = relationType;
        }

        public String getSocialAccounts() {
            return socialAccounts;
        }

        public void setSocialAccounts(String socialAccounts) {
            this.socialAccounts = socialAccounts;
        }

        public String getPhoneNumberVisibility() {
            return phoneNumberVisibility;
        }

        public void setPhoneNumberVisibility(String phoneNumberVisibility) {
            this.phoneNumberVisibility = phoneNumberVisibility;
        }

        public String getSafeSearchType() {
            return safeSearchType;
        }

        public void setSafeSearchType(String safeSearchType) {
            this.safeSearchType = safeSearchType;
        }

        public String getIsBlocked() {
            return isBlocked;
        }

        public void setIsBlocked(String isBlocked) {
            this.isBlocked = isBlocked;
        }

        /**
         * isPremium has a getter only, so it keeps whatever value it was filled with.
         */
        public String getIsPremium() {
            return isPremium;
        }

        public String getShowcaseStatus() {
            return showcaseStatus;
        }

        public void setShowcaseStatus(String showcaseStatus) {
            this.showcaseStatus = showcaseStatus;
        }
    }

    /**
     * A story entry inherits all Feed fields, getters, setters and the Serializable marker, and
     * adds readStatus.
     */
    public static class Stories extends Feed {
        /**
         * Kept as a String like the other flags; there is no setter, so it stays as read.
         */
        private String readStatus;

        public String getReadStatus() {
            return readStatus;
        }
    }
}
