package com.dalrozo.android.ui.activity.menu.visit;

import com.dalrozo.android.data.network.model.InteractionResponse;
import com.dalrozo.android.ui.base.BaseMvpView;

import java.util.List;

public interface VisitMvpView extends BaseMvpView {

    /**
     * null means the reply carried no data.
     */
    void onResponseVisit(List<InteractionResponse.Data> visitList);
}
