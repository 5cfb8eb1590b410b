/*
 * MVP views that can also be dismissed, given a callback API name.
 */
package com.dalrozo.android.ui.base;

public interface DialogView extends BaseMvpView{
    void dismissDialog(String callBackApiName);
}
