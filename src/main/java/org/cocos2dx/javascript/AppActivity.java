/*
 * Serves as the app's Cocos2d-x activity, giving itself as context to NativeUtils and
 * FacebookBridge when created and passing each lifecycle callback and every activity result on to
 * NativeUtils. Activity results also reach the Facebook callback manager once FacebookBridge has
 * one.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NativeUtils.setContext(this);
        FacebookBridge.setContext(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        NativeUtils.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        NativeUtils.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        NativeUtils.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NativeUtils.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        NativeUtils.onActivityResult(requestCode, resultCode, data);
        // The manager field can still be null here, so results go to it only after FacebookBridge
        // has set it.
        if (FacebookBridge.callbackManager != null)
            FacebookBridge.callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
