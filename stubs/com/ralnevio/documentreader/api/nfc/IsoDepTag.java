package com.ralnevio.documentreader.api.nfc;

import android.nfc.tech.IsoDep;

import com.ralnevio.common.utils.RegulaLog;

import java.io.IOException;

/**
 * Stand-in for the document reader's wrapper of an android.nfc.tech.IsoDep tag. A failed
 * exchange answers null.
 */
public class IsoDepTag implements IUniversalNfcTag {

    private final IsoDep isoDep;

    public IsoDepTag(IsoDep isoDep) {
        this.isoDep = isoDep;
    }

    @Override
    public void connect() {
        try {
            if (!isoDep.isConnected()) isoDep.connect();
        } catch (IOException e) {
            RegulaLog.e(e);
        }
    }

    @Override
    public byte[] sendApduCommand(byte[] command) {
        try {
            return isoDep.transceive(command);
        } catch (IOException e) {
            RegulaLog.e(e);
            return null;
        }
    }

    @Override
    public void setTransceiveTimeout(int timeout) {
        isoDep.setTimeout(timeout);
    }

    @Override
    public int getTransceiveTimeout() {
        return isoDep.getTimeout();
    }
}
