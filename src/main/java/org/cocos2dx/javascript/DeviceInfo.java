/*
 * Reads device and app facts from Android system services through a given Context and returns each
 * as a string. The subscriber ID and version lookups return an empty string when they throw.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

public class DeviceInfo {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getCarrier(Context context) {
        return context.getSystemService(TelephonyManager.class).getNetworkOperatorName();
    }

    /**
     * When the app lacks access to the subscriber ID, the call throws SecurityException, which
     * becomes an empty string.
     */
    public static String getImsi(Context context) {
        try {
            return context.getSystemService(TelephonyManager.class).getSubscriberId();
        } catch (SecurityException ex) {
            return "";
        }
    }

    public static String getNetworkType(Context context) {
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // A missing or disconnected network gives "none", and a connected Wi-Fi network gives
        // "wifi". Any other connected type gives "mobile".
        return info == null || !info.isConnected() ? "none" : info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static String getLocalIP(Context context) {
        // The address arrives as a packed int and is formatted as dotted IPv4, such as 192.0.2.7.
        return Formatter.formatIpAddress(context.getSystemService(WifiManager.class).getConnectionInfo().getIpAddress());
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ex) {
            return "";
        }
    }
}
