/*
 * Presenter contract for the block screen, adding nothing beyond the base presenter.
 */
package com.dalrozo.android.ui.activity.user.block;

import com.dalrozo.android.ui.base.BaseMvpPresenter;

public interface BlockMvpPresenter<V extends BlockMvpView> extends BaseMvpPresenter<V> {

}
