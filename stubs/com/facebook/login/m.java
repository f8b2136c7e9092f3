// Sign-in SDK stand-in: the login manager; its dialog is an Intent started for result.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.e;
import com.facebook.g;

import java.util.Collection;

public class m {

    public static m a() {
        return new m();
    }

    public void a(e callbackManager, g<o> callback) {
        callbackManager.callback = callback;
    }

    public void a(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent("login").putExtra("permissions", permissions.toArray(new String[0])), 1);
    }
}
