/*
 * Checks the zoom screen under Robolectric against the test server. A profile whose image is an
 * uploaded file opens zoom with an image address ending in that file name, and zoom stays open.
 * Built with no intent extras, zoom finishes straight away.
 */
package com.dalrozo.android.ui.activity.user.zoom;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static com.dalrozo.android.ui.main.MainTestSupport.account;
import static com.dalrozo.android.ui.main.MainTestSupport.enc;
import static com.dalrozo.android.ui.main.MainTestSupport.profileOf;
import static com.dalrozo.android.ui.main.MainTestSupport.started;
import static com.dalrozo.android.ui.main.MainTestSupport.upload;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.data.network.model.FeedResponse;
import com.dalrozo.android.ui.activity.user.otherUser.OtherUserActivity;
import com.dalrozo.android.ui.main.MainTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    public void profilePhotoOpensInZoom() throws Exception {
        MainTestSupport.Account other = account("Fotoğraflı" + unique(), "Van");
        // upload returns the stored file name, which is then encoded into the feed item's profile
        // image.
        String photo = upload("album");
        account("Ben" + unique(), "Van");
        FeedResponse.Feed data = profileOf(other);
        data.setProfileImage(enc(photo));
        OtherUserActivity p = Robolectric.buildActivity(OtherUserActivity.class,
                OtherUserActivity.getStartIntent(RuntimeEnvironment.getApplication(), data)).setup().get();
        p.findViewById(R.id.imageProfile).performClick();
        Intent zoom = started(p, ZoomActivity.class);
        // The imageUrl extra has to end with a slash and the file name, whatever prefix comes
        // before it.
        assertTrue(zoom.getStringExtra("imageUrl").endsWith("/" + photo));
        assertFalse(Robolectric.buildActivity(ZoomActivity.class, zoom).setup().get().isFinishing());
    }

    @Test
    public void zoomWithoutImageCloses() {
        // Built without an intent, the activity has no imageUrl extra and is expected to be
        // finishing right after setup.
        assertTrue(Robolectric.buildActivity(ZoomActivity.class).setup().get().isFinishing());
    }
}
