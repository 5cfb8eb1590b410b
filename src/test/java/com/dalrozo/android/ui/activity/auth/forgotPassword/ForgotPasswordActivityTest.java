/*
 * Registers an e-mail account directly on the server, then opens the forgot-password screen with
 * the intent the login screen's button starts. It checks the reply shown for that address and for
 * an address nobody registered.
 */
package com.dalrozo.android.ui.activity.auth.forgotPassword;

import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.await;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.registerAccount;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.type;
import static com.dalrozo.android.ui.activity.auth.AuthTestSupport.unique;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dalrozo.android.R;
import com.dalrozo.android.TestServer;
import com.dalrozo.android.ui.activity.auth.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @BeforeClass
    public static void server() {
        TestServer.start();
    }

    /**
     * Types the address, presses send, and waits until the info text is non-empty before returning
     * it.
     */
    private static String send(ForgotPasswordActivity a, String address) {
        TextView info = a.findViewById(R.id.forgotPasswordInfo);
        type(a, R.id.emailEdit, address);
        a.findViewById(R.id.sendButton).performClick();
        await(() -> info.getText().length() > 0);
        return info.getText().toString();
    }

    @Test
    public void answersForKnownAndUnknownAddress() throws Exception {
        String email = "s" + unique() + "@ornek.com";
        registerAccount("90", "", email, "gizli1234");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgotPassBtn).performClick();
        // Built from the intent the login screen actually started, so the button's wiring is part
        // of the test.
        ForgotPasswordActivity a = Robolectric.buildActivity(ForgotPasswordActivity.class,
                Shadows.shadowOf(login).getNextStartedActivity()).setup().get();

        assertEquals(a.getString(R.string.forgot_password_sent), send(a, email));
        // Prefixing the registered address makes one the server has no account for, so it answers
        // with this message.
        assertEquals("No account is registered with this address", send(a, "yok" + email));
    }
}
