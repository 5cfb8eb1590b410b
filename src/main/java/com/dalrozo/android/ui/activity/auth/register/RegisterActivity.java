/*
 * Android screen that injects its presenter, binds views, attaches itself to the presenter in
 * onCreate and detaches it in onDestroy. A static ResultCallback slot passes this activity's
 * onActivityResult calls on to whatever object last registered through setCallBack. The slot is
 * shared by every instance of the activity.
 */
package com.dalrozo.android.ui.activity.auth.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Hosts the register steps (RegisterZeroStepFragment, then RegisterOneStepFragment) through
 * register_nav_graph, and hands its activity results to the step set by setCallBack.
 */
public class RegisterActivity extends BaseActivity implements RegisterMvpView {

    /**
     * Static, so it outlives any one activity and is shared by all of them. It keeps its value
     * until setCallBack is called again; passing null turns forwarding off.
     */
    private static ResultCallback resultCallback;

    @Inject
    RegisterMvpPresenter<RegisterMvpView> mPresenter;

    public interface ResultCallback {
        void onActivityResultCallback(int requestCode, int resultCode, Intent data);
    }

    public static void setCallBack(ResultCallback callBack) {
        resultCallback = callBack;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Injection has to come before onAttach below, because mPresenter is only filled in by the
        // component.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(RegisterActivity.this);
        transparentStatusBar();
        setUp();
    }

    @Override
    protected void setUp() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When no callback is registered, results stop here and nothing else sees them.
        if (resultCallback != null) {
            resultCallback.onActivityResultCallback(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // This pairs with the onAttach call in onCreate.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
