// Stand-in for the StoryView library (not served by any registry): only the members the app calls.
package omari.hamza.storyview.callback;

public interface StoryClickListeners {
    void onDescriptionClickListener(int position);

    void onTitleIconClickListener(int position);
}
