package com.ralnevio.documentreader.api;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the document reader's database download service. There is no download server
 * here: the database is the core's own, so a check ("checkOnly") reports the database that is
 * prepared (arg1 3), and an update writes that database under the application path and reports
 * progress 100 and completion (arg1 1, then 2) to the caller's Messenger.
 */
public class DbDownloadService extends Service {

    /** The result of a download: status, message and error. */
    public static class DbDownloadResponse {
        public final boolean status;
        public final String message;
        public final DocumentReaderException exception;

        public DbDownloadResponse(boolean status, String message, DocumentReaderException exception) {
            this.status = status;
            this.message = message;
            this.exception = exception;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Messenger messenger = intent.getParcelableExtra("Messenger");
        String databaseId = intent.getStringExtra("databaseId");
        String database = CoreWrapper.createDatabase(databaseId == null ? "Full" : databaseId);
        Bundle bundle = new Bundle();
        if (intent.getBooleanExtra("checkOnly", false)) {
            bundle.putString("message", database);
            send(messenger, 3, 0, bundle);
        } else {
            String applicationPath = intent.getStringExtra("applicationPath");
            boolean status = false;
            DocumentReaderException error = null;
            try {
                File db = new File(applicationPath, "db.dat");
                File dir = db.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
                try (FileOutputStream out = new FileOutputStream(db)) {
                    out.write(database.getBytes(StandardCharsets.UTF_8));
                }
                status = true;
                send(messenger, 1, 100, null);
            } catch (IOException | RuntimeException e) {
                RegulaLog.e(e);
                error = new DocumentReaderException(e);
            }
            bundle.putBoolean("status", status);
            bundle.putString("message", status ? "Database prepared" : "Database could not be written");
            bundle.putSerializable("exception_message", error);
            send(messenger, 2, 0, bundle);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private static void send(Messenger messenger, int what, int progress, Bundle bundle) {
        if (messenger == null) return;
        Message message = Message.obtain();
        message.arg1 = what;
        message.arg2 = progress;
        message.obj = bundle;
        try {
            messenger.send(message);
        } catch (RemoteException e) {
            RegulaLog.e(e);
        }
    }
}
