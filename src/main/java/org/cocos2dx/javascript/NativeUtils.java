/*
 * Static helpers that the game scripts call for clipboard access, device and app details, and
 * logging, all through the activity stored by setContext. Clipboard writes are posted to the UI
 * thread. pasteText reads on the caller's thread and returns an empty string when the clipboard
 * holds no text. Device queries either read android.os.Build fields or delegate to DeviceInfo with
 * the stored activity. onResume ignores its first call, so only later resumes are logged.
 */
package org.cocos2dx.javascript;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class NativeUtils {

    static AppActivity context;

    static int pauseCount = 0;

    /**
     * True until the first onResume call clears it.
     */
    static boolean firstResume = true;

    public static void setContext(AppActivity _context) {
        context = _context;
    }

    public static void initAdMob() {
    }

    public static void signInGoogle() {
    }

    public static void onStart() {
    }

    public static void onPause() {
    }

    public static void onResume() {
        try {
            // The first resume is dropped, so the debug log shows only the second and later
            // resumes.
            if (firstResume) {
                firstResume = false;
                return;
            }
            debug("On Resume");
        } catch (Exception ex) {

        }
    }

    public static void loadRewardedVideoAd() {
    }

    public static void showRewardVideo() {
    }

    public static void onActivityResult(int requestCode, int responseCode, Intent intent) {

    }

    public static void onDestroy() {

    }

    public static void copyText(final String text) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The first argument is only the clip's label; paste reads back the text itself.
                ClipData clip = ClipData.newPlainText("mahjongCopy", text);
                clipboard.setPrimaryClip(clip);
            }
        });
    }

    public static String pasteText() {
        // Runs on whatever thread calls it and needs setContext to have been called first.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // Nothing on the clipboard
        if (clip == null || clip.getItemCount() == 0)
            return "";

        // Only the first item is read, and getText returns null for non-text clips such as URIs or
        // intents.
        CharSequence pasteData = clip.getItemAt(0).getText();
        if (pasteData != null)
            return pasteData.toString();
        else
            return "";
    }

    public static void debug(String str) {
        // Logged at warning level under a fixed tag, so all messages can be filtered together.
        Log.w("mahjong debug", str);
    }

    public static String getDeviceId() {
        return DeviceInfo.getDeviceId(context);
    }

    public static String getDeviceName() {
        // Returns the brand string, not a full device name; the model comes from getDeviceModel.
        return android.os.Build.BRAND;
    }

    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    public static String getCarrierName() {
        return DeviceInfo.getCarrier(context);
    }

    public static String getNetworkType() {
        return DeviceInfo.getNetworkType(context);
    }

    public static String getImsi() {
        return DeviceInfo.getImsi(context);
    }

    public static String getLocalIP() {
        return DeviceInfo.getLocalIP(context);
    }

    public static String getAppVersion() {
        return DeviceInfo.getVersionName(context);
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static void cleanLoadingScreen() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
