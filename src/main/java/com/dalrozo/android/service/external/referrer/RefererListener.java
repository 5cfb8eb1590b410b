package com.dalrozo.android.service.external.referrer;

import com.dalrozo.android.service.external.referrer.model.RefererDetailsInfo;

public interface RefererListener {

    void onResponseOK(RefererDetailsInfo refererDetailsInfo);

    /**
     * resultCode is an InstallReferrerClient.InstallReferrerResponse value. onResponseOK follows
     * with an empty RefererDetailsInfo.
     */
    void onResponseError(int resultCode);
}
