/*
 * Joins two strings into a new StringBuilder; a null argument is appended as the text null.
 */
package com.ralnevio.facesdk.api;

public final class StringConcat {
    public static StringBuilder concat(String x, String y) {
        return new StringBuilder().append(x).append(y);
    }
}
