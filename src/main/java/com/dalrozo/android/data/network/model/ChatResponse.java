/*
 * Response model of the chat list call: a status and a list of Data rows for the requested page.
 * Each row pairs a last message with the other user's profile fields. All fields are filled by
 * Gson and read through getters; only isBlocked can be changed afterwards.
 */
package com.dalrozo.android.data.network.model;

import java.util.List;

public class ChatResponse {

    private Status status;
    /**
     * Holds the rows of one requested page. If the body has no data key, the list stays null, not
     * empty.
     */
    private List<Data> data;

    public Status getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Every value, including counts, dates and flags such as seenStatus and isBlocked, is kept as
     * a String, so callers parse or compare them as text.
     */
    public static class Data {
        private String messageId;
        private String userId;
        private String username;
        private String lastMessage;
        private String creationDate;
        private String seenStatus;
        private String profileImage;
        private String about;
        private String city;
        private String birthday;
        private String phoneNumber;
        private String horoscope;
        private String gender;
        private String phoneNumberVisibility;
        private String relationType;
        private String socialAccounts;
        private String isBlocked;
        private String unreadCount;

        public String getMessageId() {
            return messageId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getLastMessage() {
            return lastMessage;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public String getSeenStatus() {
            return seenStatus;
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

        public String getPhoneNumberVisibility() {
            return phoneNumberVisibility;
        }

        public String getRelationType() {
            return relationType;
        }

        public String getSocialAccounts() {
            return socialAccounts;
        }

        public String getIsBlocked() {
            return isBlocked;
        }

        /**
         * The only setter in the model; it lets a row's block state change in place without
         * reloading the list.
         */
        public void setIsBlocked(String isBlocked) {
            this.isBlocked = isBlocked;
        }

        /**
         * unreadCount is text as received, so any numeric use needs a parse by the caller.
         */
        public String getUnreadCount() {
            return unreadCount;
        }
    }
}
