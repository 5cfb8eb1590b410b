/*
 * Lazily created holder of device details. The first non-null context passed to getInstance() is
 * stored as the application context, and getDeviceId() reads and caches the ANDROID_ID from it.
 * Model and manufacturer come straight from Build.
 */
package com.dalrozo.android.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

/**
 * Process-wide singleton with the device details sent when an access token is created. The first
 * non-null context is kept, so later callers may pass null.
 */
public class DeviceAndSystemInfoUtils {

    private static DeviceAndSystemInfoUtils single_instance = null;
    private Context context;
    private String deviceId;

    public static synchronized DeviceAndSystemInfoUtils getInstance(Context context) {
        if (single_instance == null)
            single_instance = new DeviceAndSystemInfoUtils();
        if (single_instance.context == null && context != null)
            single_instance.context = context.getApplicationContext();
        return single_instance;
    }

    private DeviceAndSystemInfoUtils() {
    }

    @SuppressLint("HardwareIds")
    public synchronized String getDeviceId() {
        // ANDROID_ID is read only while no id is cached and a context exists. If the id is still
        // null or empty, a random UUID is cached instead, so that id lasts only for this process.
        if (deviceId == null && context != null)
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (deviceId == null || deviceId.isEmpty())
            deviceId = UUID.randomUUID().toString();
        return deviceId;
    }

    public String getDeviceName() {
        return Build.MODEL;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
