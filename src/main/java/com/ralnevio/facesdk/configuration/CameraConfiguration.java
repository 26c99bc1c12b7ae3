package com.ralnevio.facesdk.configuration;

import android.os.Parcel;

import com.ralnevio.facesdk.fragment.FaceUiFragment;

/**
 * Extends {@link BaseConfiguration} with configuration properties which impact camera behaviour.
 */
public abstract class CameraConfiguration extends BaseConfiguration {
    /**
     * All camera settings are final and set once by the subclass constructor.
     */
    private final int cameraId;
    private final boolean cameraSwitchEnabled;
    private final boolean torchButtonEnabled;
    private final boolean closeButtonEnabled;
    private final boolean copyright;
    private final Class<? extends FaceUiFragment> registeredUiFragmentClass;

    protected CameraConfiguration(int cameraId, boolean cameraSwitchEnabled, Class<? extends FaceUiFragment> registeredUiFragmentClass, boolean torchButtonEnabled, boolean closeButtonEnabled, boolean copyright) {
        this.cameraId = cameraId;
        this.cameraSwitchEnabled = cameraSwitchEnabled;
        this.torchButtonEnabled = torchButtonEnabled;
        this.closeButtonEnabled = closeButtonEnabled;
        this.registeredUiFragmentClass = registeredUiFragmentClass;
        this.copyright = copyright;
    }

    /**
     * Returns id of camera with which activity will be started.
     */
    public int getCameraId() {
        return cameraId;
    }

    public Class<? extends FaceUiFragment> getRegisteredUiFragmentClass() {
        return registeredUiFragmentClass;
    }

    /**
     * Control copyright visibility in activity UI
     */
    public boolean hasCopyright() {
        return copyright;
    }

    /**
     * Determines if user can switch between cameras in activity UI.
     */
    public boolean isCameraSwitchEnabled() {
        return cameraSwitchEnabled;
    }

    /**
     * Determines if user can close activity in UI.
     */
    public boolean isCloseButtonEnabled() {
        return closeButtonEnabled;
    }

    public boolean isTorchButtonEnabled() {
        return torchButtonEnabled;
    }

    /**
     * Field order here is a contract with the subclass CREATORs, which read the same sequence:
     * camera id as an int, four booleans as "true"/"false" strings, then the fragment class.
     * Reordering or changing a type shifts every later read. Subclasses append their own fields
     * after these.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(getCameraId());
        dest.writeString(String.valueOf(isCameraSwitchEnabled()));
        dest.writeString(String.valueOf(isTorchButtonEnabled()));
        dest.writeString(String.valueOf(isCloseButtonEnabled()));
        dest.writeString(String.valueOf(copyright));
        dest.writeSerializable(getRegisteredUiFragmentClass());
    }
}
