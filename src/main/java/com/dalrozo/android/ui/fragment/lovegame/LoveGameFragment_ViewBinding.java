/*
 * Links the fragment's toolbar, card stack and three buttons to the views with matching ids inside
 * the inflated layout, and clears them again on unbind. Utils.findRequiredViewAsType fails at once
 * when an id is missing or when the view has another type. unbind may run only once: a second call
 * throws IllegalStateException.
 */
package com.dalrozo.android.ui.fragment.lovegame;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrozo.android.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public class LoveGameFragment_ViewBinding implements Unbinder {
  private LoveGameFragment target;

  public LoveGameFragment_ViewBinding(LoveGameFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.card_stack_view, "field 'swipeView'", CardStackView.class);
    target.skipBtn = Utils.findRequiredViewAsType(source, R.id.skip_button, "field 'skipBtn'", FloatingActionButton.class);
    target.rewindBtn = Utils.findRequiredViewAsType(source, R.id.rewind_button, "field 'rewindBtn'", FloatingActionButton.class);
    target.likeBtn = Utils.findRequiredViewAsType(source, R.id.like_button, "field 'likeBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    LoveGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above. The fields are then set
    // to null, so the fragment holds no views from a destroyed layout.
    this.target = null;

    target.toolbar = null;
    target.swipeView = null;
    target.skipBtn = null;
    target.rewindBtn = null;
    target.likeBtn = null;
  }
}
