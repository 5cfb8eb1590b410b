/*
 * Binds ReportActivity's four view fields by ID and clears them again in unbind; ReportActivity
 * keeps the returned Unbinder through setUnBinder.
 */
package com.dalrozo.android.ui.activity.drawer.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Without a source view, the window's decor view is searched, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the ID is missing or the view has another type.
    target.toolbarCloseButton = Utils.findRequiredViewAsType(source, R.id.toolbarCloseButton, "field 'toolbarCloseButton'", ImageView.class);
    target.reportSubject = Utils.findRequiredViewAsType(source, R.id.report_subject, "field 'reportSubject'", TextView.class);
    target.reportMessage = Utils.findRequiredViewAsType(source, R.id.report_message, "field 'reportMessage'", EditText.class);
    target.reportSend = Utils.findRequiredViewAsType(source, R.id.report_send, "field 'reportSend'", Button.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind throws; target is cleared first so the activity is no longer referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCloseButton = null;
    target.reportSubject = null;
    target.reportMessage = null;
    target.reportSend = null;
  }
}
