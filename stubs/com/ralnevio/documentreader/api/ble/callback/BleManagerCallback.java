package com.ralnevio.documentreader.api.ble.callback;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the document reader's Bluetooth reader-device callbacks (search, connection,
 * battery, light flashing).
 */
public interface BleManagerCallback {
    void onDeviceSearching();

    void onDeviceStopSearching();

    void onDeviceConnecting(BluetoothDevice device);

    void onDeviceConnected(BluetoothDevice device);

    void onDeviceReady();

    void onDeviceDisconnected(BluetoothDevice device);

    void onLinkLossOccurred(BluetoothDevice device);

    void onError(BluetoothDevice device, String message, int errorCode);

    void onBatteryValueReceived(int value);

    void onStartFlashing();

    void onStartFlashingWithDelay();

    void onStopBeforeFinishFlashing();

    void onStopFlashingWithDelay();
}
