// Stand-in for the StoryView library (not served by any registry): only the members the app calls.
package omari.hamza.storyview.callback;

public interface OnStoryChangedCallback {
    void storyChanged(int position);
}
