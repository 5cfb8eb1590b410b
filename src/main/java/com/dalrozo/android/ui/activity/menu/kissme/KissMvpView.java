/*
 * Callbacks through which the presenter hands back the list, the decoded balance values and a
 * successful consumption.
 */
package com.dalrozo.android.ui.activity.menu.kissme;

import com.dalrozo.android.data.network.model.InteractionResponse;
import com.dalrozo.android.ui.base.BaseMvpView;

import java.util.List;

public interface KissMvpView extends BaseMvpView {

    void onResponseKiss(List<InteractionResponse.Data> kissList);

    void isBlurStatus(boolean isInAppBlur, int contentValue);

    void executeProcess();

}
