/*
 * Adapts a BLE-connected reader to the universal NFC tag interface. Each APDU is sent through
 * BLEWrapper, and the calling thread is blocked until the response arrives. cardAbsent releases a
 * waiting send early and makes sends return null until connect is called again; the transceive
 * timeout cannot be configured.
 */
package com.ralnevio.documentreader.api.nfc;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.ble.BLEWrapper;
import com.ralnevio.documentreader.api.internal.utils.ByteUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BleNfcTag implements IUniversalNfcTag {
    private final BLEWrapper bleManager;
    private boolean cardAbsent = false;
    /**
     * Replaced for every command; cardAbsent counts down whichever latch is current, which wakes a
     * blocked send.
     */
    private CountDownLatch latch = new CountDownLatch(1);

    public BleNfcTag(BLEWrapper bleManager) {
        this.bleManager = bleManager;
    }

    @Override
    public byte[] sendApduCommand(byte[] command) {
        RegulaLog.d("Command to BLE: " + ByteUtil.bytesToHex(command));
        if (this.cardAbsent) {
            return null;
        }

        // The one-slot holder lets the listener lambda store the response. Its initial one-byte
        // array is what the method returns when there is no manager or when no reply arrives in
        // time.
        byte[][] bleBytes = new byte[1][1];
        long startTime = System.currentTimeMillis();
        if (bleManager == null) {
            return bleBytes[0];
        } else {
            latch = new CountDownLatch(1);
            // The listener detaches itself from the manager after its first response and then
            // releases the waiting thread.
            bleManager.transmitApdu(command, response -> {
                RegulaLog.d("Response from BLE: " + ByteUtil.bytesToHex(response));
                bleBytes[0] = response;
                bleManager.removeApduListener();
                latch.countDown();
            });

            try {
                // Waits at most 15 seconds; an interrupt is only logged, and the method carries on
                // with whatever response is stored.
                latch.await(15, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                RegulaLog.d(e);
            }
            RegulaLog.d("APDU to CORE (" + ( System.currentTimeMillis() - startTime ) + " ms): " + ByteUtil.bytesToHex(bleBytes[0]));

            // cardAbsent is checked again because it may be what released the wait, and in that
            // case the method returns null instead of any buffer.
            return this.cardAbsent ? null : bleBytes[0];
        }
    }

    @Override
    public void setTransceiveTimeout(int timeout) {
        //not supported
    }

    @Override
    public int getTransceiveTimeout() {
        // Reports 0 whatever was passed to setTransceiveTimeout, which stores nothing.
        return 0;
    }

    public void cardAbsent() {
        cardAbsent = true;
        latch.countDown();
    }

    @Override
    public void connect() {
        cardAbsent = false;
    }

    public BLEWrapper getBleManager() {
        return bleManager;
    }
}
