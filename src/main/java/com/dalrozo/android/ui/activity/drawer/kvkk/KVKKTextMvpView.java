/*
 * View contract for the KVKK text screen, adding nothing to BaseMvpView.
 */
package com.dalrozo.android.ui.activity.drawer.kvkk;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface KVKKTextMvpView extends BaseMvpView {

}
