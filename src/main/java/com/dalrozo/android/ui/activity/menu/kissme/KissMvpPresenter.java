/*
 * Operations the kiss screen needs from its presenter: a premium check, a list fetch by mode, a
 * balance fetch and a consumption, with results returned through KissMvpView.
 */
package com.dalrozo.android.ui.activity.menu.kissme;

import com.dalrozo.android.data.DataManager;
import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface KissMvpPresenter<V extends KissMvpView> extends BaseMvpPresenter<V> {
    boolean isPremium();

    void requestKissList(String modeType);

    void getInAppProductBalance(DataManager.ConsumptionType consumptionType);

    void InAppConsumption(DataManager.ConsumptionType consumptionType);
}
