/*
 * Runs AppActivity under Robolectric and checks lifecycle logging, the clipboard round trip,
 * device facts and the Facebook login flow reached through NativeUtils and FacebookBridge. Script
 * calls to the engine land in the log under the tag evalString. logs() gathers the messages for a
 * tag into one bracketed list, so each test compares a single string.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.NativeUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.*;
import android.net.wifi.*;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import com.facebook.AccessToken;
import com.facebook.internal.FacebookInitProvider;
import com.facebook.login.*;
import com.facebook.login.LoginClient.*;
import java.net.InetAddress;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    {
        // Instance initializers run in textual order, so this block resets firstResume and
        // registers Facebook's init provider before the activity below is built and set up.
        firstResume = true;
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }

    ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();

    AppActivity activity = controller.get();

    String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList().toString();
    }

    @Test
    public void start() {
        // setup() has already resumed the activity once, so the single expected entry covers two
        // resumes.
        controller.pause().resume();
        assertEquals("[On Resume]", logs("mahjong debug"));
    }

    @Test
    public void paste() {
        assertEquals("", pasteText());
        copyText("east");
        assertEquals("east", pasteText());
    }

    @Test
    public void deviceFacts() throws Exception {
        // Before any shadow is changed, Robolectric's default active network counts as "mobile".
        assertEquals("mobile", getNetworkType());
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1");
        var phone = shadowOf(activity.getSystemService(TelephonyManager.class));
        phone.setNetworkOperatorName("Carrier");
        phone.setSubscriberId("4600");
        shadowOf(activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo()).setConnectionType(ConnectivityManager.TYPE_WIFI);
        var wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.0.2.7"));
        shadowOf(activity.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        assertEquals("a1 Carrier 4600 wifi 192.0.2.7 1.0", String.join(" ", getDeviceId(), getCarrierName(), getImsi(), getNetworkType(), getLocalIP(), getAppVersion()));
    }

    @Test
    public void login() {
        // The old token expired one millisecond after the epoch, and the expected first result is
        // an empty string from the denied dialog, not 'old'.
        AccessToken.setCurrentAccessToken(token("old", new Date(1)));
        FacebookBridge.login();
        answer(null);
        FacebookBridge.login();
        answer("new");
        FacebookBridge.login();
        answer("unasked");
        // Stripping the emit prefix leaves only each logged argument. The third entry is 'new', so
        // the 'unasked' reply never shows up.
        assertEquals("[''), 'new'), 'new')]", logs("evalString").replace("cc.director.emit('event_login_facebook_native', ", ""));
    }

    AccessToken token(String token, Date expires) {
        return new AccessToken(token, "APP_ID", "user", List.of("public_profile"), null, null, null, expires, null, null);
    }

    void answer(String token) {
        // Returns without replying when the login started no activity.
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        if (dialog == null)
            return;
        Request request = dialog.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        // A null argument stands for a refused dialog and gives an error result. Any other string
        // becomes a token with a null expiry.
        var result = token == null ? Result.createErrorResult(request, "denied", null) : Result.createTokenResult(request, token(token, null));
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent().putExtra(LoginFragment.RESULT_KEY, result));
    }
}
