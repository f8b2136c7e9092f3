// Sign-in SDK stand-in: the callback manager; hands the dialog's answer to the callback.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.o;

public class e {

    public static class a {
        public static e a() {
            return new e();
        }
    }

    public g<o> callback;

    public void a(int requestCode, int resultCode, Intent data) {
        if (data != null && resultCode == Activity.RESULT_OK && data.hasExtra("token")) {
            a_2.current = new a_2(data);
            callback.a(new o(a_2.current));
        } else if (data != null && data.hasExtra("error"))
            callback.a(new i(data.getStringExtra("error")));
        else
            callback.a();
    }
}
