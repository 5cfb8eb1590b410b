/*
 * Stand-in for the real-time voice and video engine behind the call screens, which the app's code
 * never names and which cannot be had here. Joining a channel with its token succeeds at once, on
 * the main thread; no sound or picture travels. A video stream shows a plain dark view where the
 * other side's picture would be.
 */
package standin.media;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class CallStream {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View videoView;

    public CallStream(Context context, boolean video) {
        videoView = video ? new View(context) : null;
        if (videoView != null) {
            videoView.setBackgroundColor(Color.DKGRAY);
        }
    }

    /** The other side's picture for a video stream, null for voice. */
    public View getVideoView() {
        return videoView;
    }

    public void join(String channelId, String token, Listener listener) {
        if (channelId == null || channelId.isEmpty() || token == null || token.isEmpty()) {
            return;
        }
        handler.post(() -> listener.onJoined(channelId));
    }

    public void leave() {
        handler.removeCallbacksAndMessages(null);
    }

    public interface Listener {
        void onJoined(String channelId);
    }
}
