/*
 * Base for the app's fragments. It keeps its host when that host is a BaseActivity and forwards
 * loading, message, error, keyboard, status bar and token-failure calls to it, so a fragment uses
 * the same dialog and toasts as its screen. Between onDetach and the next onAttach, or under any
 * other host, those calls do nothing. Subclasses set up their views in setUp, which onViewCreated
 * calls.
 */
package com.dalrozo.android.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.dalrozo.android.di.component.ActivityComponent;
import com.dalrozo.android.utils.CommonUtils;

/**
 * Base of every fragment. It injects through its host's component and hands the BaseMvpView
 * calls to the host BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements BaseMvpView {

    private BaseActivity mActivity;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host leaves mActivity null, which makes every forwarding method below a no-op
        // and getActivityComponent return null.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, and again each time the view is recreated.
        setUp(view);
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment holds no reference to an activity it has left.
        mActivity = null;
        super.onDetach();
    }

    /**
     * Null when the host is not a BaseActivity.
     */
    public ActivityComponent getActivityComponent() {
        return mActivity != null ? mActivity.getActivityComponent() : null;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    /**
     * Null when there are no arguments or no such key.
     */
    public String getBundleData(String key) {
        return getArguments() != null ? getArguments().getString(key) : null;
    }

    public void defaultStatusBar() {
        if (mActivity != null) mActivity.defaultStatusBar();
    }

    public void transparentStatusBar() {
        if (mActivity != null) mActivity.transparentStatusBar();
    }

    public void showAlertDialog(DialogInterface.OnClickListener clickListener, @StringRes int message) {
        // Uses getActivity rather than the stored host, so it works under any host while attached.
        CommonUtils.showAlertDialog(getActivity(), clickListener, message).show();
    }

    public void showAlertDialog(DialogInterface.OnClickListener positive,
                                DialogInterface.OnClickListener negative, @StringRes int message) {
        CommonUtils.showAlertDialog(getActivity(), positive, negative, message).show();
    }

    @Override
    public void showLoading() {
        if (mActivity != null) mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) mActivity.hideLoading();
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) mActivity.onError(message);
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null) mActivity.onError(resId);
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) mActivity.showMessage(message);
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mActivity != null) mActivity.showMessage(resId);
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) mActivity.hideKeyboard();
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
    }

    @Override
    public void failedToRefreshToken() {
        if (mActivity != null) mActivity.failedToRefreshToken();
    }

    @Override
    public void onDestroy() {
        // Views bound through setUnBinder are released here. An unbinder that was already unbound
        // throws.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp(View view);
}
