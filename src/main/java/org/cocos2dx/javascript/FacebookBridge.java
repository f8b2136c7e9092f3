package org.cocos2dx.javascript;

import android.util.Log;

import com.facebook.a_2;
import com.facebook.e;
import com.facebook.g;
import com.facebook.i;
import com.facebook.login.m;
import com.facebook.login.o;

import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Every method assumes setContext has run first; context is static and shared by all calls.
 */
public class FacebookBridge {

    static AppActivity context;

    public static e callbackManager;

    public static void setContext(AppActivity _context) {
        context = _context;
    }

    public static void login() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The callback is registered before any login request, so the result from the
                // dialog finds it.
                callbackManager = e.a.a();
                m.a().a(callbackManager, new g<o>() {
                    @Override
                    public void a(o loginResult) {
                        String token = loginResult.a().d();
                        Log.d("FACEBOOK", "LOGIN FACEBOOK SUCCESS:" + token);
                        onLoginComplete(token);
                    }

                    @Override
                    public void a() {

                    }

                    @Override
                    public void a(i error) {
                        Log.d("FACEBOOK", "LOGIN FACEBOOK ERROR:" + error.getMessage());
                        // Failure still emits the event, with an empty token, so the script side
                        // is not left waiting.
                        onLoginComplete("");
                    }
                });

                a_2 accessToken = a_2.a();
                boolean isLoggedIn = accessToken != null && !accessToken.o();
                // A login is only requested when no usable token exists; otherwise the current
                // token is reported at once.
                if (!isLoggedIn) {
                    m.a().a(context, Arrays.asList("public_profile"));
                } else {
                    String token = accessToken.d();
                    Log.d("FACEBOOK", "FACEBOOK TOKEN:" + token);
                    onLoginComplete(token);
                }
            }
        });
    }

    public static void onLoginComplete(final String token) {
        // Script evaluation must happen on the GL thread, so results from the UI thread are posted
        // there.
        context.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.director.emit('event_login_facebook_native', '" + token + "')");
            }
        });
    }
}
