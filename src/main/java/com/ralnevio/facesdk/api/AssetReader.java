/*
 * Reads a named app asset fully into a byte array. It returns null only when the asset cannot be
 * opened; a read failure is logged and returns the bytes read so far.
 */
package com.ralnevio.facesdk.api;

import android.content.Context;

import com.ralnevio.common.utils.RegulaLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {
    public static byte[] readAsset(Context context, String assetName){
        InputStream is;
        try {
            is = context.getAssets().open(assetName);
        } catch (IOException e) {
            RegulaLog.d(e);
            return null;
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        int nRead;

        try {
            // Copies one byte per read call until end of stream; an empty asset yields an empty
            // array.
            while ((nRead = is.read()) != -1) {
                buffer.write(nRead);
            }

            is.close();
        } catch (IOException e) {
            RegulaLog.e(e);
        }
        return buffer.toByteArray();
    }
}
