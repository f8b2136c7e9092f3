// Sign-in SDK stand-in: the access token in the dialog's answer.
package com.facebook;

import android.content.Intent;

public class a_2 {

    static a_2 current;

    final Intent answer;

    a_2(Intent answer) {
        this.answer = answer;
    }

    public static a_2 a() {
        return current;
    }

    public String d() {
        return answer.getStringExtra("token");
    }

    public boolean o() {
        return System.currentTimeMillis() >= answer.getLongExtra("expires", Long.MAX_VALUE);
    }
}
