/*
 * Contract every presenter offers its view: attach and detach, value encryption helpers, and
 * handling of failed API calls by call name.
 */
package com.dalrozo.android.ui.base;

import com.dalrozo.android.data.network.model.Status;

public interface BaseMvpPresenter<V extends BaseMvpView> {

    void onAttach(V mvpView);

    void onDetach();

    String getAesEncryptValue(String value);

    String getAesDecryptValue(String cipher);

    void handleApiError(String callBackApiName, Status error);

    void handleApiCrash(String callBackApiName, String errorMessage);
}
