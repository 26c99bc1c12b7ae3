package com.ralnevio.common.video;

import android.content.Context;

import com.ralnevio.common.utils.RegulaLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the vendor SDKs' video encoder. There is no video codec here: it keeps the frames
 * it is given and, when completed, writes them one after another (raw) to a file under the output
 * directory and reports that file to the callback of startEncode. An interrupted encode writes
 * nothing and reports action 2.
 */
public class VideoEncoder {

    /** Callback of startEncode: action 0 (file written), 1 (failed) or 2 (interrupted), and the file path or message. */
    public interface EncodeCallback {
        void onEncodeFinished(int action, String message);
    }

    private static final int MAX_FRAMES = 300;

    private final Context context;
    private final boolean inBackground;
    private final String outputDirectory;
    private final List<byte[]> frames = new ArrayList<>();
    private EncodeCallback callback;
    private boolean started;
    private int currentVideoStatus;
    private boolean fixedVideoSize = true;
    private int frameSize = -1;

    public VideoEncoder(Context context, boolean inBackground, String outputDirectory) {
        this.context = context;
        this.inBackground = inBackground;
        this.outputDirectory = outputDirectory;
    }

    public synchronized void startEncode(EncodeCallback callback) {
        this.callback = callback;
        started = true;
        frames.clear();
    }

    public synchronized void addFrame(byte[] frame) {
        if (!started || frame == null || frames.size() >= MAX_FRAMES) return;
        if (frameSize >= 0 && frameSize != frame.length) fixedVideoSize = false;
        frameSize = frame.length;
        frames.add(frame.clone());
    }

    /** Ends the recording with the given status and writes the file. */
    public void completeEncode(int videoStatus) {
        EncodeCallback finished;
        File file;
        List<byte[]> recorded;
        synchronized (this) {
            if (!started) return;
            started = false;
            currentVideoStatus = videoStatus;
            finished = callback;
            recorded = new ArrayList<>(frames);
            frames.clear();
            file = new File(outputDirectory, "video_" + System.currentTimeMillis() + ".raw");
        }
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                for (byte[] frame : recorded) out.write(frame);
            }
            if (finished != null) finished.onEncodeFinished(0, file.getPath());
        } catch (IOException e) {
            RegulaLog.e(e);
            if (finished != null) finished.onEncodeFinished(1, String.valueOf(e.getMessage()));
        }
    }

    public void interruptEncode() {
        EncodeCallback finished;
        synchronized (this) {
            if (!started) return;
            started = false;
            frames.clear();
            finished = callback;
        }
        if (finished != null) finished.onEncodeFinished(2, "interrupted");
    }

    public synchronized int getCurrentVideoStatus() {
        return currentVideoStatus;
    }

    public synchronized boolean getIsFixedVideoSize() {
        return fixedVideoSize;
    }
}
