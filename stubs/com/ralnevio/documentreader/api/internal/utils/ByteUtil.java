package com.ralnevio.documentreader.api.internal.utils;

/**
 * Stand-in for the document reader's byte helpers.
 */
public final class ByteUtil {

    private ByteUtil() {
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return "null";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
