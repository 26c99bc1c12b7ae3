/*
 * Runs a face capture screen on top of the shared capture base activity and ends it through
 * finishWithResponse with either a captured image or an error. onCreate reads the recording flag
 * and mounts the processing fragment. Once the camera opens, a session is started, and the
 * recognition, no-face, abort, back and close paths each finish with a response. Camera errors are
 * stored in faceResponse rather than sent at once, and returnResult delivers that stored error or
 * a cancel when the user leaves. A recognized face is decoded on a separate thread, and the result
 * is posted back through mainHandler.
 */
package com.ralnevio.facesdk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.api.FaceDetectionModule;
import com.ralnevio.facesdk.api.ProcessingFragment;
import com.ralnevio.facesdk.configuration.FaceCaptureConfiguration;
import com.ralnevio.facesdk.enums.CameraErrorCode;
import com.ralnevio.facesdk.enums.FaceCaptureErrorCode;
import com.ralnevio.facesdk.enums.ImageType;
import com.ralnevio.facesdk.enums.LivenessProcessStatus;
import com.ralnevio.facesdk.exception.FaceCaptureException;
import com.ralnevio.facesdk.model.Image;
import com.ralnevio.facesdk.model.results.FaceCaptureResponse;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FaceCaptureActivity extends BaseFaceCaptureActivity<FaceCaptureConfiguration> {

    /**
     * Set only by showCameraError; when present, leaving via back or close reports this error
     * instead of a cancel.
     */
    private FaceCaptureResponse faceResponse;

    private void sendFaceImage(String faceImageBase64) {
        // The string is decoded with the NO_PADDING and NO_WRAP flags before BitmapFactory turns
        // the bytes into a bitmap; BitmapFactory returns null for bytes it cannot decode.
        byte[] imageBytes = Base64.decode(faceImageBase64, Base64.NO_PADDING | Base64.NO_WRAP);
        Bitmap imageBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        final Image image = new Image(ImageType.LIVE, imageBitmap);

        // Finishing is posted through mainHandler, so the response is delivered from that
        // handler's thread instead of the executor thread.
        mainHandler.post(() -> {
            RegulaLog.d("Notify client with face results");
            finishWithResponse(new FaceCaptureResponse.FaceCaptureBuilder()
                    .setImage(image)
                    .build());
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // The DoRecordLiveness extra defaults to true, so recording stays on unless the caller
            // sends false.
            isStartRecording = intent.getBooleanExtra("DoRecordLiveness", true);
        }
        ProcessingFragment fragment = new ProcessingFragment();
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved, at the cost that this fragment change may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.uiCustomLayout, fragment).commitAllowingStateLoss();
    }

    private void returnResult() {
        if (faceResponse != null) {
            finishWithResponse(faceResponse);
        } else {
            finishWithResponse(new FaceCaptureResponse.FaceCaptureBuilder()
                    .setException(new FaceCaptureException(FaceCaptureErrorCode.CANCEL))
                    .build());
        }
    }

    //region Overrides
    @Override
    protected void notifyProcessStatus(LivenessProcessStatus status) {
    }

    @Override
    protected void showCameraError(CameraErrorCode result) {
        super.showCameraError(result);
        // Every code other than CAMERA_NOT_AVAILABLE, including a null result, maps to
        // CAMERA_NO_PERMISSION.
        FaceCaptureErrorCode err = FaceCaptureErrorCode.CAMERA_NO_PERMISSION;
        if (result == CameraErrorCode.CAMERA_NOT_AVAILABLE) {
            err = FaceCaptureErrorCode.CAMERA_NOT_AVAILABLE;
        }
        // The error is only stored here; it reaches the caller when returnResult runs on back or
        // close.
        faceResponse = new FaceCaptureResponse.FaceCaptureBuilder()
                .setException(new FaceCaptureException(err))
                .build();
    }

    @Override
    public void onFaceRecognized(@NonNull String encodedImage, byte[] thumbnail, @NonNull String depthImage) {
        super.onFaceRecognized(encodedImage, thumbnail, depthImage);

        ((FaceDetectionModule) faceProcessor).pauseCore();
        // The core is paused first, then decoding runs on a new single-thread executor. shutdown
        // lets that one queued task finish while refusing further work, so the thread ends after
        // sending.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> sendFaceImage(encodedImage));
        executor.shutdown();
    }

    @Override
    public void onDetectionFailed(byte[] bytes, @NonNull String description) {
    }

    @Override
    public void onNoFace() {
        // No face and an aborted detection both report TIMEOUT, so callers cannot tell them apart
        // by error code.
        finishWithResponse(new FaceCaptureResponse.FaceCaptureBuilder()
                .setException(new FaceCaptureException(FaceCaptureErrorCode.TIMEOUT))
                .build());
    }

    @Override
    public void onDetectionAborted(byte[] thumbnail, @NonNull String encodedImage) {
        finishWithResponse(new FaceCaptureResponse.FaceCaptureBuilder()
                .setException(new FaceCaptureException(FaceCaptureErrorCode.TIMEOUT))
                .build());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The base handling runs first, then returnResult reports a stored camera error or CANCEL.
        returnResult();
    }

    @Override
    protected String getDeviceOrientationJson() {
        return null;
    }

    @Override
    protected String getRequestMetadata() {
        // A new random UUID string is built on every call rather than cached.
        return UUID.randomUUID().toString();
    }

    @Override
    protected boolean isInBackground() {
        return true;
    }

    @Override
    protected boolean isPreviewPaused() {
        return false;
    }

    @Override
    public void onCloseClicked() {
        super.onCloseClicked();
        returnResult();
    }

    @Override
    public void onCameraOpened(boolean isSwapCameraSupported) {
        super.onCameraOpened(isSwapCameraSupported);
        // If the session starts, frame processing is re-enabled and the swap button is shown only
        // when the configuration enables camera switching; INVISIBLE keeps its layout space.
        // Otherwise the screen finishes with SESSION_START_FAILED.
        if (startNewSession()) {
            frameIgnored = false;
            uiFragment.setCameraSwapButtonVisibility(configuration.isCameraSwitchEnabled() ? View.VISIBLE : View.INVISIBLE);
        } else {
            finishWithResponse(new FaceCaptureResponse.FaceCaptureBuilder()
                    .setException(new FaceCaptureException(FaceCaptureErrorCode.SESSION_START_FAILED))
                    .build());
        }
    }

}
