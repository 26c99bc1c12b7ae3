package com.ralnevio.documentreader.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.ralnevio.common.VideoRecordingActivity;
import com.ralnevio.common.http.RequestResponseData;
import com.ralnevio.documentreader.api.ble.BLEWrapper;
import com.ralnevio.documentreader.api.ble.callback.BleManagerCallback;

/**
 * Stand-in for the document reader's base activity for the vendor's Bluetooth reader devices.
 * No such device is found here: the device manager (bleManager) stays null, no search runs and
 * the help dialog is never shown; what is left is the main-thread handler and the hooks the
 * capture screen overrides.
 */
public abstract class BTDeviceActivity extends VideoRecordingActivity {

    protected final Handler HANDLER = new Handler(Looper.getMainLooper());
    protected BLEWrapper bleManager;
    protected DialogFragment btDeviceHelpFragment;
    /** Set when the activity must finish during creation (nothing here asks for it). */
    protected boolean isFinishCreationActivity;

    /**
     * Runs the start checks (isAllowToStartActivity) first; when they fail the activity is
     * finished and isFinishCreationActivity tells the subclass to stop its own creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isAllowToStartActivity()) {
            isFinishCreationActivity = true;
            finish();
        }
    }

    /** Whether a reader device search is running (never here). */
    protected boolean isSearchBTDevice() {
        return false;
    }

    /** Would show how to connect a reader device; there is none to connect here. */
    protected void showBTDeviceHelpDialog() {
    }

    /** Whether this capture uses a reader device. */
    protected boolean shouldUseBleDevice() {
        return false;
    }

    /** Releases the reader device at the end of the capture. */
    protected void completeUsingBleDevice() {
        bleManager = null;
    }

    /** Callbacks the reader device manager reports to. */
    protected abstract BleManagerCallback getBleManagerCallbacks();

    /** A request of the core to the capture screen (nothing sends one here). */
    public void performRequestFromCore(RequestResponseData requestData, boolean isActive, String message) {
    }
}
