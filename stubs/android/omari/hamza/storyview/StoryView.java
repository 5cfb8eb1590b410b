// Stand-in for the StoryView library (not served by any registry): only the members the app calls.
package omari.hamza.storyview;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import omari.hamza.storyview.callback.OnStoryChangedCallback;
import omari.hamza.storyview.callback.StoryClickListeners;
import omari.hamza.storyview.model.MyStory;

/**
 * Shows the stories one after another, full screen, each for the story duration. A tap on the
 * right two thirds goes on, on the left third goes back; after the last story it closes.
 */
public class StoryView extends DialogFragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = () -> show(this.current + 1);
    private FragmentManager fragmentManager;
    private ArrayList<MyStory> stories;
    private long duration = 2000;
    private String titleText;
    private String subtitleText;
    private String titleLogoUrl;
    private StoryClickListeners clickListeners;
    private OnStoryChangedCallback changedCallback;
    private boolean rtl;
    private int current;
    private ImageView image;
    private TextView description;

    public StoryView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        image = new ImageView(requireContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // In this stub a touch acts only when it is released, so holding a story does not pause
        // it, and no progress bars are drawn. The library draws a bar for each story and pauses
        // while the story is held.
        image.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                boolean back = e.getX() < v.getWidth() / 3f;
                show(back != rtl ? current - 1 : current + 1);
            }
            return true;
        });

        LinearLayout header = new LinearLayout(requireContext());
        header.setPadding(24, 24, 24, 24);
        header.setGravity(Gravity.CENTER_VERTICAL);
        ImageView logo = new ImageView(requireContext());
        Glide.with(this).load(titleLogoUrl).circleCrop().into(logo);
        header.addView(logo, new LinearLayout.LayoutParams(96, 96));
        LinearLayout titles = new LinearLayout(requireContext());
        titles.setOrientation(LinearLayout.VERTICAL);
        titles.setPadding(24, 0, 0, 0);
        titles.addView(text(titleText, 16));
        titles.addView(text(subtitleText, 12));
        header.addView(titles);
        header.setOnClickListener(v -> {
            if (clickListeners != null) clickListeners.onTitleIconClickListener(current);
        });
        root.addView(header, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        description = text("", 14);
        description.setPadding(24, 24, 24, 48);
        description.setGravity(Gravity.CENTER);
        description.setOnClickListener(v -> {
            if (clickListeners != null) clickListeners.onDescriptionClickListener(current);
        });
        root.addView(description, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        show(current);
    }

    private TextView text(String value, int sizeSp) {
        TextView view = new TextView(requireContext());
        view.setText(value);
        view.setTextColor(Color.WHITE);
        view.setTextSize(sizeSp);
        return view;
    }

    private void show(int index) {
        handler.removeCallbacks(next);
        if (index < 0) index = 0;
        // Re-created by the system without its builder there is nothing to show.
        if (stories == null || index >= stories.size()) {
            dismissAllowingStateLoss();
            return;
        }
        current = index;
        MyStory story = stories.get(index);
        Glide.with(this).load(story.getUrl()).into(image);
        description.setText(story.getDescription());
        if (changedCallback != null) changedCallback.storyChanged(index);
        handler.postDelayed(next, duration);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(next);
        super.onDestroyView();
    }

    public void show() {
        show(fragmentManager, "StoryView");
    }

    public static class Builder {
        private final StoryView storyView = new StoryView();

        public Builder(FragmentManager fragmentManager) {
            storyView.fragmentManager = fragmentManager;
        }

        public Builder setStoriesList(ArrayList<MyStory> stories) {
            storyView.stories = stories;
            return this;
        }

        public Builder setStoryDuration(long duration) {
            storyView.duration = duration;
            return this;
        }

        public Builder setTitleText(String titleText) {
            storyView.titleText = titleText;
            return this;
        }

        public Builder setSubtitleText(String subtitleText) {
            storyView.subtitleText = subtitleText;
            return this;
        }

        public Builder setTitleLogoUrl(String titleLogoUrl) {
            storyView.titleLogoUrl = titleLogoUrl;
            return this;
        }

        public Builder setStoryClickListeners(StoryClickListeners clickListeners) {
            storyView.clickListeners = clickListeners;
            return this;
        }

        public Builder setOnStoryChangedCallback(OnStoryChangedCallback changedCallback) {
            storyView.changedCallback = changedCallback;
            return this;
        }

        public Builder setStartingIndex(int index) {
            storyView.current = index;
            return this;
        }

        public Builder setRtl(boolean rtl) {
            storyView.rtl = rtl;
            return this;
        }

        public StoryView build() {
            return storyView;
        }
    }
}
