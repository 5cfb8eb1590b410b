/*
 * Connects to the Play install referrer service on each start call, reads the referrer string,
 * closes the connection, and parses utm_source and utm_medium out of it with param. The listener
 * is read only when the setup callback arrives, so it may be set after start. With no listener the
 * result is dropped.
 */
package com.dalrozo.android.service.external.referrer;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.dalrozo.android.service.external.referrer.model.RefererDetailsInfo;

/**
 * Reads the Play install referrer (e.g. "utm_source=google-play&utm_medium=organic") and hands its
 * utm source and medium to the listener. Every answer ends in onResponseOK, with an empty info
 * when the referrer cannot be read, because callers use the info without a null check.
 */
public class GoogleRefererHelper {

    private final Context mContext;
    private InstallReferrerClient mReferrerClient;
    private RefererListener mRefererListener;

    private GoogleRefererHelper(Context context) {
        // Only the application context is kept, so the helper does not hold on to the Context it
        // was given, such as an Activity.
        mContext = context.getApplicationContext();
    }

    public static GoogleRefererHelper getInstance(Context context) {
        // Every call builds a new helper, and nothing is shared between instances.
        return new GoogleRefererHelper(context);
    }

    public void initialize() {
        mReferrerClient = InstallReferrerClient.newBuilder(mContext).build();
    }

    public void setRefererListener(RefererListener refererListener) {
        mRefererListener = refererListener;
    }

    public void start() {
        // start works without an earlier initialize call because it builds the client here.
        if (mReferrerClient == null) initialize();
        mReferrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                String referrer = "";
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        referrer = mReferrerClient.getInstallReferrer().getInstallReferrer();
                    } catch (RemoteException e) {
                        // A failed read is reported as SERVICE_UNAVAILABLE. referrer stays "", so
                        // onResponseOK below gets two empty values.
                        responseCode = InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE;
                    }
                }
                // The connection is closed before any listener call, even when no listener is set.
                mReferrerClient.endConnection();
                if (mRefererListener == null) return;
                if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                    mRefererListener.onResponseError(responseCode);
                }
                mRefererListener.onResponseOK(new RefererDetailsInfo(param(referrer, "utm_source"), param(referrer, "utm_medium")));
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    private static String param(String referrer, String name) {
        if (referrer != null) {
            for (String pair : referrer.split("&")) {
                int eq = pair.indexOf('=');
                // eq > 0 skips pairs with no key, such as "=x". For "utm_medium=organic" and name
                // "utm_medium", eq is 10 and "organic" is returned after percent-decoding.
                if (eq > 0 && pair.substring(0, eq).equals(name)) return Uri.decode(pair.substring(eq + 1));
            }
        }
        return "";
    }
}
