package com.ralnevio.documentreader.api.ble;

import com.ralnevio.documentreader.api.ble.callback.BleManagerCallback;

/**
 * Stand-in for the document reader's callbacks of the Bluetooth device wrapper (the device
 * manager callbacks, as the capture screen implements them).
 */
public interface BleWrapperCallback extends BleManagerCallback {
}
