/*
 * Binds the video activity's stream container on top of what the base incoming-call binding finds,
 * and clears it again on unbind. The one-argument constructor searches the window's decor view.
 */
package com.dalrozo.android.ui.activity.call.video.accept;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.call.BaseAcceptCallActivity_ViewBinding;

public class AcceptCallVideoActivity_ViewBinding extends BaseAcceptCallActivity_ViewBinding {
  private AcceptCallVideoActivity target;

  public AcceptCallVideoActivity_ViewBinding(AcceptCallVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcceptCallVideoActivity_ViewBinding(AcceptCallVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no call_stream_view or if that view is not a FrameLayout.
    target.streamView = Utils.findRequiredViewAsType(source, R.id.call_stream_view, "field 'streamView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AcceptCallVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above, before the base unbind
    // can run twice.
    this.target = null;

    target.streamView = null;

    super.unbind();
  }
}
