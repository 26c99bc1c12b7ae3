/*
 * Holds camera options and an optional timeout for face capture, built through Builder and passed
 * as a Parcelable. writeToParcel appends the timeout after the camera fields that
 * CameraConfiguration writes, and CREATOR reads them back in the same order into a new Builder. A
 * missing timeout is written as -1 and read back as null.
 */
package com.ralnevio.facesdk.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnevio.facesdk.fragment.FaceUiFragment;

/**
 * Face capture configuration class, extends {@link BaseConfiguration} and enhances it with face capture specific configuration properties.
 */
public final class FaceCaptureConfiguration extends CameraConfiguration {


    /**
     * Null means no timeout, because the constructor keeps only positive builder values.
     */
    private final Integer timeout;

    public static final Parcelable.Creator<FaceCaptureConfiguration> CREATOR = new Parcelable.Creator<FaceCaptureConfiguration>() {
        @Override
        public FaceCaptureConfiguration createFromParcel(final Parcel source) {

            // The read order must match CameraConfiguration.writeToParcel, followed by the timeout
            // written here. The booleans are stored as "true"/"false" strings and parsed back with
            // parseBoolean.
            return new Builder()
                    .setCameraId(source.readInt())
                    .setCameraSwitchEnabled(Boolean.parseBoolean(source.readString()))
                    .setTorchButtonEnabled(Boolean.parseBoolean(source.readString()))
                    .setCloseButtonEnabled(Boolean.parseBoolean(source.readString()))
                    .setCopyright(Boolean.parseBoolean(source.readString()))
                    .registerUiFragmentClass((Class<? extends FaceUiFragment>) source.readSerializable())
                    .setTimeout(source.readInt())
                    .build();
        }

        @Override
        public FaceCaptureConfiguration[] newArray(final int size) {
            return new FaceCaptureConfiguration[size];
        }
    };

    protected FaceCaptureConfiguration(final Builder builder) {
        super(builder.cameraId, builder.cameraSwitchEnabled, builder.registeredUiFragmentClass, builder.torchButtonEnabled, builder.closeButtonEnabled, builder.copyright);
        // Zero and negative values become null. For example, setTimeout(0) or the default -1 makes
        // getTimeout() return null, while setTimeout(30) makes it return 30.
        this.timeout = (builder.timeout > 0)
                ? builder.timeout
                : null;
    }

    /**
     * Returns timeout value of face capture
     */
    public Integer getTimeout() {
        return timeout;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        // Writes -1 for null so the read side, which passes the value through setTimeout, maps it
        // back to null.
        dest.writeInt((this.timeout != null) ? this.timeout : -1);
    }

    /**
     * {@link FaceCaptureConfiguration} builder class
     */
    public static class Builder {
        private int cameraId = -1;
        private boolean torchButtonEnabled = true;
        private boolean cameraSwitchEnabled;
        private boolean closeButtonEnabled = true;
        private int timeout = -1;
        private boolean copyright = true;
        private Class<? extends FaceUiFragment> registeredUiFragmentClass;

        public FaceCaptureConfiguration build() {
            return new FaceCaptureConfiguration(this);
        }

        public Builder registerUiFragmentClass(final Class<? extends FaceUiFragment> uiFragmentClass) {
            registeredUiFragmentClass = uiFragmentClass;
            return self();
        }

        /**
         * Returns this so setter calls can be chained.
         */
        public Builder self() {
            return this;
        }

        public Builder setCameraId(final int cameraId) {
            this.cameraId = cameraId;
            return self();
        }

        public Builder setCameraSwitchEnabled(final boolean cameraSwitchEnabled) {
            this.cameraSwitchEnabled = cameraSwitchEnabled;
            return self();
        }

        public Builder setCloseButtonEnabled(final boolean closeButtonEnabled) {
            this.closeButtonEnabled = closeButtonEnabled;
            return self();
        }

        /**
         * Show copyright in activity UI
         * By default is <code>true</code>
         */
        public Builder setCopyright(final boolean copyright) {
            this.copyright = copyright;
            return self();
        }

        public Builder setTimeout(final int timeout) {
            this.timeout = timeout;
            return self();
        }

        public Builder setTorchButtonEnabled(final boolean torchButtonEnabled) {
            this.torchButtonEnabled = torchButtonEnabled;
            return self();
        }
    }
}
