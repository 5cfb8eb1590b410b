package com.dalrozo.android.ui.activity.auth.register;

import com.dalrozo.android.ui.base.BaseMvpView;

/**
 * Adds no methods; the register steps are fragments with their own views.
 */
public interface RegisterMvpView extends BaseMvpView {

}
