/*
 * View contract for the zoom screen; it declares nothing beyond BaseMvpView.
 */
package com.dalrozo.android.ui.activity.user.zoom;

import com.dalrozo.android.ui.base.BaseMvpView;

public interface ZoomMvpView extends BaseMvpView {

}
