package com.ralnevio.common.utils;

import java.io.File;

/**
 * Stand-in for the vendor SDKs' file helper: recursive directory removal.
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static boolean deleteDirectory(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
