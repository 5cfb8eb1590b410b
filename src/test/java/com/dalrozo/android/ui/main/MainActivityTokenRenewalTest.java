/*
 * Checks that opening the main screen with an expired access token still loads the feed and leaves
 * a token stored, meaning the session was renewed rather than dropped.
 */
package com.dalrozo.android.ui.main;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.await;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.dataManager;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static com.dalrozo.android.ui.main.MainTestSupport.account;
import static com.dalrozo.android.ui.main.MainTestSupport.main;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen against a stand-in whose access tokens live 3 seconds. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTokenRenewalTest {

    @BeforeClass
    public static void server() {
        TestServer.start("3");
    }

    @Test
    public void mainScreenOpenedAfterAccessTokenExpiredRenewsItAndKeepsUserLoggedIn() throws Exception {
        // Another user in the same city is registered first, so the feed has someone to list.
        account("Diğer" + unique(), "Van");
        account("Ben" + unique(), "Van");
        // Sleeps past the 3 second lifetime, so the stored token has expired before the screen
        // opens.
        Thread.sleep(3500);
        MainActivity a = main();
        RecyclerView feed = a.findViewById(R.id.feed_recyclerview);
        // The feed can fill only if its requests succeed once the token has been renewed.
        await(() -> feed.getAdapter().getItemCount() > 1);
        assertNotNull(dataManager().getCurrentAccessToken());
    }
}
