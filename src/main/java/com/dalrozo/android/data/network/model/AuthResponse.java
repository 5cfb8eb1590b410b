/*
 * Response model of the two token calls. Gson fills status and a Data object holding the access
 * and refresh tokens, their iat and exp numbers, a secret key and an anonymous user id.
 */
package com.dalrozo.android.data.network.model;

/**
 * Token answer of createAccessToken and newAccessToken; its values are plain text.
 */
public class AuthResponse {

    private Status status;
    private Data data;

    public Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String accessToken;
        /**
         * iat and exp are plain ints; nothing here converts or checks them.
         */
        private int iat;
        private int exp;
        private String refreshToken;
        private String secretKey;
        private String anonymousUserID;

        public String getAccessToken() {
            return accessToken;
        }

        public int getIat() {
            return iat;
        }

        public int getExp() {
            return exp;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public String getAnonymousUserID() {
            return anonymousUserID;
        }
    }
}
