package com.ralnevio.documentreader.api;

import android.content.Context;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.params.BaseDocReaderConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the document reader's resource files: the database (db.dat) under the
 * application path. A database given in the config (bytes or a file path) is copied there; the
 * database is read back for initialization.
 */
final class DocumentReaderResources {

    private DocumentReaderResources() {
    }

    static void initResources(Context context, String applicationPath, BaseDocReaderConfig config) {
        if (applicationPath == null || config == null) return;
        File db = new File(applicationPath, "db.dat");
        try {
            if (config.getCustomDb() != null) {
                write(db, config.getCustomDb());
            } else if (config.getCustomDbPath() != null) {
                try (InputStream in = new FileInputStream(config.getCustomDbPath())) {
                    write(db, readAll(in));
                }
            }
        } catch (IOException e) {
            RegulaLog.e(e);
        }
    }

    /** The database text, or null when none is prepared. */
    static String readDatabase(String applicationPath) {
        File db = new File(applicationPath, "db.dat");
        if (!db.exists()) return null;
        try {
            return new String(Files.readAllBytes(db.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            RegulaLog.e(e);
            return null;
        }
    }

    private static void write(File file, byte[] bytes) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) out.write(chunk, 0, n);
        return out.toByteArray();
    }
}
