/*
 * Keeps the fixed codes 1 through 11. It maps a code to its zero-based index and copies a prefix
 * of the codes into a new array.
 */
package com.ralnevio.facesdk.api;

public final class CodeTable {
    public static final int[] codes = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};

    public static int toIndex(int code) {
        // zero is not a valid code
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }

    public static int[] copyCodes(int length) {
        int[] newInts = new int[length];
        // A length above 11 makes arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(codes, 0, newInts, 0, length);
        return newInts;
    }
}
