/*
 * Adds the stream container lookup to the outgoing call binding and clears it on unbind. The
 * one-argument constructor searches the window's decor view.
 */
package com.dalrozo.android.ui.activity.call.video.call;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.call.BaseCallActivity_ViewBinding;

public class CallVideoActivity_ViewBinding extends BaseCallActivity_ViewBinding {
  private CallVideoActivity target;

  public CallVideoActivity_ViewBinding(CallVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallVideoActivity_ViewBinding(CallVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time when the layout has no FrameLayout with the id call_stream_view.
    target.streamView = Utils.findRequiredViewAsType(source, R.id.call_stream_view, "field 'streamView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CallVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeated unbind hit the exception above.
    this.target = null;

    target.streamView = null;

    super.unbind();
  }
}
