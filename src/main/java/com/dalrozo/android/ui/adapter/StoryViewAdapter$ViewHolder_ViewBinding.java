/*
 * ButterKnife view binding for the story row holder: the constructor looks up the row's image, add
 * icon and name views and stores them in the holder's fields, and unbind clears them again.
 */
package com.dalrozo.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrozo.android.R;

public class StoryViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoryViewAdapter.ViewHolder target;

  public StoryViewAdapter$ViewHolder_ViewBinding(StoryViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // so a layout change fails when the row is bound.
    target.storyImage = Utils.findRequiredViewAsType(source, R.id.story_image, "field 'storyImage'", ImageView.class);
    target.storyAddIcon = Utils.findRequiredViewAsType(source, R.id.story_add_icon, "field 'storyAddIcon'", ImageView.class);
    target.storyUserName = Utils.findRequiredViewAsType(source, R.id.story_user_name, "field 'storyUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    StoryViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storyImage = null;
    target.storyAddIcon = null;
    target.storyUserName = null;
  }
}
