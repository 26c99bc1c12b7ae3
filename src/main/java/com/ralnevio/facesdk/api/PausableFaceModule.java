/*
 * Base for wrappers around a detector core that track a paused flag and log elapsed time between
 * state changes. pause and resume each log the time since the previous pause, resume or
 * construction, reset the timestamp and flip the flag. The wrapped module itself is not paused or
 * resumed by these methods.
 */
package com.ralnevio.facesdk.api;

import com.ralnevio.common.utils.RegulaLog;

abstract class PausableFaceModule<D extends DetectorCore> implements CoreMarkerInterface {
    D module;
    /**
     * Volatile so a flag set on one thread is seen at once by a detection thread polling isPaused.
     */
    private volatile boolean paused = false;
    private long lastTimestamp = System.currentTimeMillis();
    protected PausableFaceModule(D module) {
        this.module = module;
    }

    public boolean isPaused(){
        return paused;
    }

    public void pause() {
        RegulaLog.d("Pause face detection module");
        long timeDelta = System.currentTimeMillis() - lastTimestamp;
        // The delta is a long in milliseconds; %s prints it as plain digits.
        String timeDeltaMsg = String.format("Core sleep time %s ms", timeDelta);
        RegulaLog.d(timeDeltaMsg);
        lastTimestamp = System.currentTimeMillis();
        paused = true;
    }

    public void resume() {
        RegulaLog.d("Public resume face detector module");
        long timeDelta = System.currentTimeMillis() - lastTimestamp;
        String timeDeltaMsg = String.format("Performance: Full process time %s ms", timeDelta);
        RegulaLog.d(timeDeltaMsg);
        lastTimestamp = System.currentTimeMillis();
        paused = false;
    }
}
