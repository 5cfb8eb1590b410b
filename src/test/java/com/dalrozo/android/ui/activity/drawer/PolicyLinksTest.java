/*
 * Checks that each of the three clickable parts of the login screen's policy line opens its own
 * legal screen, and that this screen shows the matching text. The part, text and screen arrays are
 * parallel and matched by index.
 */
package com.dalrozo.android.ui.activity.drawer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import com.dalrozo.android.R;
import com.dalrozo.android.ui.activity.auth.login.LoginActivity;
import com.dalrozo.android.ui.activity.drawer.kvkk.KVKKTextActivity;
import com.dalrozo.android.ui.activity.drawer.privacy.PrivacyActivity;
import com.dalrozo.android.ui.activity.drawer.userPolicy.UserPolicyActivity;
import com.dalrozo.android.utils.ClickSpan;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyLinksTest {

    @Test
    public void eachPartOfPolicyLineOpensItsText() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView line = a.findViewById(R.id.privacyPolicyCheck);
        Spanned text = (Spanned) line.getText();
        int[] parts = {R.string.policy_clickable_part_1, R.string.policy_clickable_part_2, R.string.policy_clickable_part_3};
        int[] texts = {R.string.legal_user_policy_text, R.string.legal_privacy_text, R.string.legal_kvkk_text};
        List<Class<? extends Activity>> screens = Arrays.asList(UserPolicyActivity.class, PrivacyActivity.class, KVKKTextActivity.class);
        for (int i = 0; i < 3; i++) {
            // The part's text is located in the line, and the click span covering its first
            // character is invoked directly, with the line as its view.
            int at = text.toString().indexOf(a.getString(parts[i]));
            text.getSpans(at, at + 1, ClickSpan.class)[0].onClick(line);
            // Each click must start the screen at the same index; taking the next started activity
            // consumes it, so the next pass of the loop sees only its own.
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), next.getComponent().getClassName());
            // The screen is built from the started intent, and its legalText view must hold the
            // whole legal string.
            Activity screen = Robolectric.buildActivity(screens.get(i), next).setup().get();
            assertEquals(a.getString(texts[i]), ((TextView) screen.findViewById(R.id.legalText)).getText().toString());
        }
    }
}
