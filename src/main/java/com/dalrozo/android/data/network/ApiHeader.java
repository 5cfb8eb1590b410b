/*
 * Holds two mutable header sets shared by the whole app as one singleton. The public set is built
 * by injection from the access-token and user-id strings. The protected set holds four values that
 * AppApiHelper copies into every request. Changing a value through a setter affects later requests
 * only.
 */
package com.dalrozo.android.data.network;

import com.dalrozo.android.di.AccessToken;
import com.dalrozo.android.di.UserID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Header values of the API calls. Built once with empty values; AppDataManager updates them and
 * AppApiHelper reads them on each request.
 */
@Singleton
public class ApiHeader {

    /**
     * Both references are final; the header objects themselves are changed in place rather than
     * replaced.
     */
    private final ProtectedApiHeader mProtectedApiHeader;
    private final PublicApiHeader mPublicApiHeader;

    @Inject
    public ApiHeader(ProtectedApiHeader protectedApiHeader, PublicApiHeader publicApiHeader) {
        mProtectedApiHeader = protectedApiHeader;
        mPublicApiHeader = publicApiHeader;
    }

    public ProtectedApiHeader getProtectedApiHeader() {
        return mProtectedApiHeader;
    }

    public PublicApiHeader getPublicApiHeader() {
        return mPublicApiHeader;
    }

    /**
     * Has setters but no getters, so nothing outside the class can read its values back.
     */
    public static final class PublicApiHeader {

        private String mAuthorization;
        private String mUserId;

        @Inject
        public PublicApiHeader(@AccessToken String Authorization, @UserID String UserId) {
            mAuthorization = Authorization;
            mUserId = UserId;
        }

        public void setAuthorization(String authorization) {
            mAuthorization = authorization;
        }

        public void setUserId(String userId) {
            mUserId = userId;
        }
    }

    /**
     * Not injectable itself, so whoever provides ApiHeader must build it. All four values may be
     * null, and AppApiHelper sends null as an empty header.
     */
    public static final class ProtectedApiHeader {

        private String mAccessToken;
        private String mRefreshToken;
        private String mUserId;
        private String mAnonymousUserId;

        public ProtectedApiHeader(String accessToken, String refreshToken, String userId, String anonymousUserID) {
            mAccessToken = accessToken;
            mRefreshToken = refreshToken;
            mUserId = userId;
            mAnonymousUserId = anonymousUserID;
        }

        public String getAccessToken() {
            return mAccessToken;
        }

        /**
         * The interceptor reads the token at request time, so a value set here applies to the next
         * request without rebuilding the client.
         */
        public void setAccessToken(String accessToken) {
            mAccessToken = accessToken;
        }

        public String getRefreshToken() {
            return mRefreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            mRefreshToken = refreshToken;
        }

        public String getUserId() {
            return mUserId;
        }

        public void setUserId(String userId) {
            mUserId = userId;
        }

        public String getAnonymousUserId() {
            return mAnonymousUserId;
        }

        public void setAnonymousUserId(String anonymousUserId) {
            mAnonymousUserId = anonymousUserId;
        }
    }
}
