// Stand-in for FlashlightCameraCapturer (org.webrtc; a class of a custom WebRTC build that no registry
// serves, used by the video-call SDK): the served Camera1Capturer plus a torch switch. The torch is set
// through CameraManager on the current camera (Camera1 index = camera id); while the capture session
// holds the camera the system may refuse, which comes back as an exception.
package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public class FlashlightCameraCapturer extends Camera1Capturer {
    private String currentDevice;
    private Context context;

    public FlashlightCameraCapturer(String cameraName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        super(cameraName, eventsHandler, true);
        currentDevice = cameraName;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
        super.initialize(surfaceTextureHelper, applicationContext, capturerObserver);
        context = applicationContext;
    }

    @Override
    public void switchCamera(CameraVideoCapturer.CameraSwitchHandler switchEventsHandler, String cameraName) {
        currentDevice = cameraName;
        super.switchCamera(switchEventsHandler, cameraName);
    }

    @Override
    public void switchCamera(CameraVideoCapturer.CameraSwitchHandler switchEventsHandler) {
        super.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
            @Override
            public void onCameraSwitchDone(boolean isFrontCamera) {
                // With no name given the capturer moves to the next device in the enumerator's order.
                String[] names = new Camera1Enumerator().getDeviceNames();
                for (int i = 0; i < names.length; i++) {
                    if (names[i].equals(currentDevice)) {
                        currentDevice = names[(i + 1) % names.length];
                        break;
                    }
                }
                if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchDone(isFrontCamera);
            }

            @Override
            public void onCameraSwitchError(String errorDescription) {
                if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchError(errorDescription);
            }
        });
    }

    public void turnOnFlashlight() throws CameraAccessException {
        setTorch(true);
    }

    public void turnOffFlashlight() throws CameraAccessException {
        setTorch(false);
    }

    private void setTorch(boolean on) throws CameraAccessException {
        if (context == null) throw new IllegalStateException("capturer is not initialized");
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        manager.setTorchMode(String.valueOf(Camera1Enumerator.getCameraIndex(currentDevice)), on);
    }
}
