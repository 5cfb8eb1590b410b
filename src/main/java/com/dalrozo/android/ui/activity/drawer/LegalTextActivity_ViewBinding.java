/*
 * Sets the close button and text view fields of a LegalTextActivity from a view tree, and clears
 * them on unbind.
 */
package com.dalrozo.android.ui.activity.drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class LegalTextActivity_ViewBinding implements Unbinder {
  private LegalTextActivity target;

  public LegalTextActivity_ViewBinding(LegalTextActivity target) {
    // With no explicit root, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LegalTextActivity_ViewBinding(LegalTextActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is of another type.
    target.toolbarCloseButton = Utils.findRequiredViewAsType(source, R.id.toolbarCloseButton, "field 'toolbarCloseButton'", ImageView.class);
    target.legalText = Utils.findRequiredViewAsType(source, R.id.legalText, "field 'legalText'", TextView.class);
  }

  @Override
  public void unbind() {
    LegalTextActivity target = this.target;
    // Only the first unbind succeeds, because the target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCloseButton = null;
    target.legalText = null;
  }
}
