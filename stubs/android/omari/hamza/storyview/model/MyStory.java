// Stand-in for the StoryView library (not served by any registry): only the members the app calls.
package omari.hamza.storyview.model;

import java.util.Date;

public class MyStory {
    private final String url;
    private final String description;

    public MyStory(String url, Date date, String description) {
        this.url = url;
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
