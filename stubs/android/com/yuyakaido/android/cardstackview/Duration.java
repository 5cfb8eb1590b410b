// Stand-in for the card-stack-view library (not served by any registry): only the members the app calls.
package com.yuyakaido.android.cardstackview;

public enum Duration {
    Normal(200);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
