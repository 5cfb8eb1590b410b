/*
 * Runs the visitors screen under Robolectric against the local test server and checks what a
 * viewing account sees of one other account. The screen is opened through the main screen's visit
 * menu action, and the list's only row is expected to show its name as six asterisks. The server
 * is started once for the class, before any test builds an activity.
 */
package com.dalrozo.android.ui.activity.menu.visit;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.await;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.dataManager;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static com.dalrozo.android.ui.main.MainTestSupport.account;
import static com.dalrozo.android.ui.main.MainTestSupport.action;
import static com.dalrozo.android.ui.main.MainTestSupport.call;
import static com.dalrozo.android.ui.main.MainTestSupport.main;
import static com.dalrozo.android.ui.main.MainTestSupport.rowText;
import static com.dalrozo.android.ui.main.MainTestSupport.use;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.ui.adapter.InteractionAdapter;
import com.dalrozo.android.ui.main.MainTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisitActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    @Test
    public void feedMenuOpensVisitorsMaskedForNonPremium() throws Exception {
        MainTestSupport.Account me = account("Ben" + unique(), "Van");
        account("Ziyaretçi" + unique(), "Van");
        // The gallery call for the viewing account's id is made through call before use switches
        // to that account and before the screen opens.
        call(dataManager().doGalleryApiCall(me.id));
        use(me);
        VisitActivity v = Robolectric.buildActivity(VisitActivity.class, action(main(), R.id.action_visit, VisitActivity.class)).setup().get();
        RecyclerView list = v.findViewById(R.id.visit_recyclerview);
        // Item view type 0 turning into VIEW_TYPE_NORMAL is the sign that the server's answer has
        // been bound. Reading the count and the name before then could see the adapter's earlier
        // state.
        await(() -> list.getAdapter().getItemViewType(0) == InteractionAdapter.VIEW_TYPE_NORMAL);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("******", rowText(list, 0, R.id.circle_user_name));
    }
}
