package com.ralnevio.documentreader.api;

/**
 * Stand-in for the document reader's WLT (Chinese ID-card chip photo) decoder, which is a native
 * library. There is no decoder here: decoding reports failure (null), and the core's request gets
 * the error answer.
 */
final class WltDecoderWrapper {

    private WltDecoderWrapper() {
    }

    static String decodeWTLtoImage(String wltBase64) {
        return null;
    }
}
