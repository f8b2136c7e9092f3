/*
 * Signs the user in with Facebook and passes the resulting access token back to the JavaScript
 * game layer. setContext must run before login, because both login and onLoginComplete use the
 * stored activity. login works on the UI thread. It registers a new callback manager, then either
 * reuses a current unexpired token or starts the read-permission login flow. The success path and
 * the error path both end in onLoginComplete, which sends the token, or an empty string, to the
 * script side on the GL thread.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class FacebookBridge {

    static AppActivity context;

    /**
     * Replaced by a new instance on every call to login, before the callback is registered.
     */
    public static CallbackManager callbackManager;

    public static void setContext(AppActivity _context) {
        context = _context;
    }

    public static void login() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callbackManager = CallbackManager.Factory.create();
                LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        String token = loginResult.getAccessToken().getToken();
                        Log.d("FACEBOOK", "LOGIN FACEBOOK SUCCESS:" + token);
                        onLoginComplete(token);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.d("FACEBOOK", "LOGIN FACEBOOK ERROR:" + error.getMessage());
                        // An empty token tells the script side that login failed.
                        onLoginComplete("");
                    }
                });

                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                // A token counts as usable only if it exists and has not expired; otherwise the
                // login flow asks the user again for public_profile access.
                boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
                if (!isLoggedIn) {
                    LoginManager.getInstance().logInWithReadPermissions(context, Arrays.asList("public_profile"));
                } else {
                    String token = accessToken.getToken();
                    Log.d("FACEBOOK", "FACEBOOK TOKEN:" + token);
                    onLoginComplete(token);
                }
            }
        });
    }

    public static void onLoginComplete(final String token) {
        // Posted to the GL thread so the script engine is called from its own thread rather than
        // from the UI thread.
        context.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.director.emit('event_login_facebook_native', '" + token + "')");
            }
        });
    }
}
