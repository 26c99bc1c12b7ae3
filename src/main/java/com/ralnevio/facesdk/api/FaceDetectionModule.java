/*
 * Drives a face detection core one frame at a time and posts its results to a listener on the main
 * thread. detectFrame pauses the module and runs the core on a fresh background thread. The result
 * then decides whether resume() reopens the module for the next frame or it stays paused until
 * resume() or reset(). The processing stage and target sector are guarded by the instance lock
 * that reset() also takes. abortProcess waits, while the module is paused, on a latch that
 * resume() counts down. startSession sets up the core and parses the oval geometry it returns.
 */
package com.ralnevio.facesdk.api;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.BaseFaceCaptureActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class FaceDetectionModule extends PausableFaceModule<DetectorCore> {
    /**
     * Every listener call in this class is posted through mainHandler, never made on the detection
     * thread.
     */
    public interface FaceDetectionListener {
        void onNoFace();

        void onFaceRecognized(String faceId, byte[] capturedImage, String frameToken);

        void onSectorChanged(byte[] capturedImage, int sector);

        void onDetectionFailed(byte[] capturedImage, String frameToken);

        void onDetectionAborted(byte[] capturedImage, String frameToken);
    }

    private final FaceDetectionListener listener;
    /**
     * Last processing stage reported by the core; a frame reporting a different stage triggers
     * onSectorChanged. It is read and written only under the instance lock.
     */
    private ProcessingStage processingStage = ProcessingStage.eFL_ProcessingStage_Normal;
    /**
     * Sector the core currently targets. It is updated under the same lock when a frame reports
     * another sector, and reset() sets it back to 0.
     */
    private int targetSector = 0;
    /**
     * Volatile because abortProcess creates it on its worker thread while resume() counts it down
     * from whichever thread calls it. It stays null until the first abort.
     */
    private volatile CountDownLatch abortLatch;
    protected Handler mainHandler = new Handler(Looper.getMainLooper());

    public FaceDetectionModule(Context context, FaceDetectionListener listener) {
        super(FaceModuleFactory.create(context));
        this.listener = listener;
    }

    /**
     * Reopens the module for frames and also releases an abort waiting in abortProcess; counting
     * down an already released latch has no effect.
     */
    @Override
    public void resume() {
        RegulaLog.d("Resume face detection module");
        super.resume();
        if (abortLatch != null) {
            abortLatch.countDown();
        }
    }

    public void reset() {
        RegulaLog.d("Reset face detection module");
        RegulaLog.d("Public reset face detector module");
        // Same lock as the sector branch of detectFrame, so a reset cannot interleave with a stage
        // or sector update from the detection thread.
        synchronized (this) {
            processingStage = ProcessingStage.eFL_ProcessingStage_Normal;
            targetSector = 0;
        }
        // Resuming after the reset lets the next frame be processed and wakes any waiting abort.
        resume();
    }

    public void abortProcess() {
        RegulaLog.d("Called abort process");
        // A new single-thread executor per call keeps the blocking wait and the core abort off the
        // caller's thread; shutdown() below lets that thread end once its one task is done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(
                () -> {
                    // The latch is created before the pause check, so a resume() arriving after
                    // this point releases it.
                    abortLatch = new CountDownLatch(1);
                    if (super.isPaused()) {
                        try {
                            RegulaLog.d("Waiting when frame detection complete...");
                            // Blocks until some caller of resume() or reset() counts the latch
                            // down.
                            abortLatch.await();
                        } catch (InterruptedException e) {
                            RegulaLog.e(e);
                        }
                    }
                    RegulaLog.d("Set detector on pause before abort operation");
                    // Pausing before the abort makes detectFrame skip frames that arrive while the
                    // core aborts.
                    super.pause();
                    RegulaLog.d("Run abourt operation");
                    CoreHandle abortResult = module.abortSession();
                    // A null handle means there is nothing to report, so no callback fires.
                    if (abortResult == null) return;
                    FaceDetectionResult frameResult = FaceResultParser.parse(abortResult.body);
                    // An unparsable abort body is reported as no face; otherwise the abort is
                    // reported as a failure with the core's image and the parsed frame token.
                    if (frameResult == null) {
                        mainHandler.post(listener::onNoFace);
                    } else {
                        mainHandler.post(() -> listener.onDetectionFailed(abortResult.image, frameResult.frameToken));
                    }
                });
        executor.shutdown();
    }

    /**
     * Accepts a frame only when the core exists and neither the module nor the core is paused;
     * otherwise the frame is dropped with a log line. buff must be array-backed, because the
     * stage-change branch calls ByteBuffer.array(), which throws for a buffer without an
     * accessible array.
     */
    public void detectFrame(final Context context, final ByteBuffer buff, final String frameToken) {
        if (!super.isPaused() && module != null && !module.isPaused()) {
            RegulaLog.d("Set detector on pause before detection");
            // Pausing here, before the background task starts, makes frames that arrive meanwhile
            // take the skip branch.
            super.pause();
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(
                    () -> {
                        RegulaLog.d("Run face detection");
                        CoreHandle coreHandle = module.detectFrameData(buff, frameToken);
                        // A null handle counts as a miss: the module resumes and takes the next
                        // frame.
                        if (coreHandle == null) {
                            resume();
                            return;
                        }
                        int coreStatus = CoreStatus.statusOf(coreHandle.statusCode);
                        // Status 4 is reported as no face. Like every path below that returns
                        // without resume(), it leaves the module paused until resume() or reset().
                        if (coreStatus == 4) {
                            mainHandler.post(listener::onNoFace);
                            return;
                        }
                        // A null parse result also counts as no face and keeps the module paused.
                        FaceDetectionResult frameResult = FaceResultParser.parse(coreHandle.body);
                        if (frameResult == null) {
                            mainHandler.post(listener::onNoFace);
                            return;
                        }

                        // Each branch decides whether detection continues: index 1 and the default
                        // resume, while index 0, index 2 and the no-face returns keep the module
                        // paused.
                        switch (CodeTable.toIndex(frameResult.code)) {
                            case 0:
                                // Index 0 with a missing or empty id list still ends as no face;
                                // otherwise only the first id is passed on.
                                if (frameResult.faceIds == null || frameResult.faceIds.length == 0) {
                                    mainHandler.post(listener::onNoFace);
                                } else {
                                    mainHandler.post(() -> listener.onFaceRecognized(frameResult.faceIds[0], coreHandle.image, frameResult.frameToken));
                                }
                                return;
                            // Synchronized on the module instance, since a lambda keeps the
                            // enclosing this; reset() takes the same lock.
                            case 1: synchronized (this) {
                                // A stage change wins over a sector change. Stage and target
                                // sector are both taken from this frame, and onSectorChanged
                                // receives the raw input bytes from buff rather than the core
                                // image.
                                if (frameResult.processingStage != processingStage) {
                                    processingStage = frameResult.processingStage;
                                    targetSector = frameResult.sector;
                                    mainHandler.post(() -> listener.onSectorChanged(buff.array(), frameResult.sector));
                                    // the detector stays paused after a stage change
                                    return;
                                } else if (frameResult.sector != targetSector) {
                                    // Within the same stage a new sector only updates the target.
                                    // The listener must be a BaseFaceCaptureActivity here, or the
                                    // cast throws inside the posted task.
                                    RegulaLog.d("Module, set new target sector to: " + targetSector);
                                    targetSector = frameResult.sector;
                                    mainHandler.post(() -> ((BaseFaceCaptureActivity)listener).onTargetSectorChanged(targetSector));
                                } else {
                                    // Same stage and sector: the event type of the first sector
                                    // entry, or null when the core sent none, is forwarded with
                                    // the frame's message and face geometry.
                                    FaceDetectionResult.SectorData.SectorEntry.FaceEventType faceMsg = null;
                                    if (frameResult.sectorData != null &&
                                            frameResult.sectorData.entries != null &&
                                            frameResult.sectorData.entries.length > 0) {
                                        faceMsg = frameResult.sectorData.entries[0].eventType;
                                    }
                                    // Copied into an effectively final local so the posted lambda
                                    // can capture it.
                                    FaceDetectionResult.SectorData.SectorEntry.FaceEventType finalFaceMsg = faceMsg;
                                    mainHandler.post(() -> ((BaseFaceCaptureActivity)listener).handleFaceMessage(frameResult.message,
                                        frameResult.faceScale,
                                        frameResult.faceIndex,
                                        finalFaceMsg,
                                        frameResult.faceBounds,
                                        frameResult.processingStage));
                                }
                                // Both non-stage outcomes of index 1 reopen the module for the
                                // next frame.
                                resume();
                                return;
                            }
                            case 2: {
                                // Index 2 reports an abort and, without resume(), leaves the
                                // module paused.
                                mainHandler.post(() -> listener.onDetectionAborted(coreHandle.image, frameResult.frameToken));
                                return;
                            }
                            default:
                                // Any other index is ignored and the next frame is accepted.
                                resume();
                                return;
                        }
                    });
            executor.shutdown();
        } else {
            RegulaLog.d("Face detector skipped frame");
        }
    }


    /**
     * Returns null when the handle or body is missing, the status is not 1, the body is empty or
     * the JSON cannot be parsed. Otherwise it returns the parsed ovals and counts, even when those
     * are incomplete.
     */
    public ImageDetections startSession(FrameData frameData, int width, int height, int rot, boolean cropTheta, int sectorsCount, int sectorsRadius, float roundnessFactor, float innerSectorFactor, Integer facesCount) {
        // Rotations are folded to equivalent angles, so the seven right-angle values from -270 to
        // 270 reduce to -90, 0, 90 or 180; other values pass unchanged.
        if (rot == -270) {
            rot = 90;
        } else if (rot == 270) {
            rot = -90;
        } else if (rot == -180) {
            rot = 180;
        }
        CoreHandle result = module.startSession(frameData, width, height, rot, sectorsCount, sectorsRadius, roundnessFactor, innerSectorFactor, facesCount);
        if (result == null) {
            RegulaLog.e("Empty response object after start new session");
        } else {
            RegulaLog.d("Start new session core response: " + result);
            if (result.body == null) {
                RegulaLog.e("Empty response body after start new session");
            } else {
                int coreStatus = CoreStatus.statusOf(result.statusCode);
                if (coreStatus != 1) {
                    RegulaLog.e("Got failed result to start new session, code: " + result.statusCode + ", response: " + result.body);
                } else {
                    String resultResponse = result.body;
                    if (resultResponse != null && !resultResponse.isEmpty()) {
                        try {
                            final JSONObject jsonResponse = new JSONObject(resultResponse);
                            ImageDetections imageDetections = new ImageDetections();
                            // A missing ovals array is only logged; the result is still returned
                            // with faces left unset.
                            JSONArray ovalsJson = jsonResponse.optJSONArray("ovals");
                            if (ovalsJson == null) {
                                RegulaLog.e("empty ovals coordinates array object");
                            } else {
                                // Each oval object with a center yields one pair: first holds the
                                // axes (axisX, axisY), second the center (x, y). Missing numbers
                                // default to 0 through optInt, and entries without a center are
                                // skipped.
                                List<PointPair> pointPairList = new ArrayList<>();
                                for (int i = 0; i < ovalsJson.length(); i++) {
                                    final JSONObject ovalsObject = ovalsJson.optJSONObject(i);
                                    if (ovalsObject != null) {
                                        final int axisX = ovalsObject.optInt("axisX");
                                        final int axisY = ovalsObject.optInt("axisY");

                                        Point axis = new Point(axisX, axisY);

                                        final JSONObject center = ovalsObject.optJSONObject("center");
                                        if (center != null) {
                                            int x = center.optInt("x");
                                            int y = center.optInt("y");

                                            Point centerPoint = new Point(x, y);
                                            PointPair pointPair = new PointPair();
                                            pointPair.first = axis;
                                            pointPair.second = centerPoint;

                                            pointPairList.add(pointPair);
                                        }
                                    }
                                }
                                // Two ovals are expected, but any other count is only logged and
                                // the list is kept as is.
                                if (pointPairList.size() != 2) {
                                    RegulaLog.e("Ovals areas size is incorrect");
                                }

                                imageDetections.faces = pointPairList;
                            }

                            // Missing counts read as 0.
                            imageDetections.numSectors = jsonResponse.optInt("numSectors");
                            imageDetections.numSteps = jsonResponse.optInt("numSteps");

                            // Catches both a missing ovals array and a wrong count; it only logs
                            // and does not stop the return.
                            if (imageDetections.faces == null || imageDetections.faces.size() != 2) {
                                RegulaLog.e("Oval area didn't receive from Core");
                            }

                            return imageDetections;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Pauses the core itself, separate from the module-level pause; detectFrame skips frames while
     * either one is set.
     */
    public void pauseCore() {
        module.pause();
    }

    public boolean isCorePaused() {
        return module.isPaused();
    }
}
