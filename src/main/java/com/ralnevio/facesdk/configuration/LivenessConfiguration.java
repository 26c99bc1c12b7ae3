/*
 * Holds the liveness options (attempts count, processing fragment, location tracking, recording,
 * tag and steps to skip) on top of the camera options, built through Builder and passed as a
 * Parcelable. The constructor passes false for camera switching and torch to CameraConfiguration,
 * so neither can be enabled here. writeToParcel appends these fields after the camera fields, and
 * CREATOR reads the whole sequence in the same order, ending with readSkipSteps for the step
 * array.
 */
package com.ralnevio.facesdk.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnevio.facesdk.enums.LivenessSkipStep;
import com.ralnevio.facesdk.fragment.BaseFaceLivenessProcessingFragment;
import com.ralnevio.facesdk.fragment.FaceUiFragment;

/**
 * Extends {@link CameraConfiguration} with configuration properties and parameters which impacts liveness behaviour.
 */
public final class LivenessConfiguration extends CameraConfiguration {

    private final int attemptsCount;
    private final Class<? extends BaseFaceLivenessProcessingFragment> processingFragment;
    private final boolean locationTrackingEnabled;
    private final boolean recordingProcess;
    private final String tag;
    private final LivenessSkipStep[] skipSteps;

    public static final Parcelable.Creator<LivenessConfiguration> CREATOR = new Parcelable.Creator<LivenessConfiguration>() {
        @Override
        public LivenessConfiguration createFromParcel(final Parcel source) {
            // Camera id, camera switch and torch values are read but not restored.
            source.readInt();
            Boolean.parseBoolean(source.readString());
            Boolean.parseBoolean(source.readString());
            // Java evaluates arguments left to right, so the builder chain reads its fields before
            // source.readInt() reads the skip step count that readSkipSteps then uses.
            return Builder.readSkipSteps(
                    new Builder()
                            .setCloseButtonEnabled(Boolean.parseBoolean(source.readString()))
                            .setCopyright(Boolean.parseBoolean(source.readString()))
                            .registerUiFragmentClass((Class<? extends FaceUiFragment>) source.readSerializable())
                            .setAttemptsCount(source.readInt())
                            .setLocationTrackingEnabled(Boolean.parseBoolean(source.readString()))
                            .registerProcessingFragment((Class<? extends BaseFaceLivenessProcessingFragment>) source.readSerializable())
                            .setRecordingProcess(Boolean.parseBoolean(source.readString()))
                            .setTag(source.readString()),
                    source.readInt(),
                    source
            ).build();
        }

        @Override
        public LivenessConfiguration[] newArray(final int size) {
            return new LivenessConfiguration[size];
        }
    };

    protected LivenessConfiguration(final Builder builder) {
        // Camera switching and torch are fixed to false whatever the builder holds.
        super(builder.cameraId, false, builder.registeredUiFragmentClass, false, builder.closeButtonEnabled, builder.copyright);
        this.attemptsCount = builder.attemptsCount;
        this.locationTrackingEnabled = builder.locationTrackingEnabled;
        this.processingFragment = builder.processingFragment;
        this.recordingProcess = builder.recordingProcess;
        this.tag = builder.tag;
        // Stores the builder's array reference, and getSkipStep returns that same array.
        this.skipSteps = builder.skipSteps;
    }

    /**
     * Returns value of attempts amount for liveness check
     */
    public int getAttemptsCount() {
        return attemptsCount;
    }

    public Class<? extends BaseFaceLivenessProcessingFragment> getProcessingFragment() {
        return processingFragment;
    }

    public LivenessSkipStep[] getSkipStep() {
        return skipSteps;
    }

    /**
     * Returns Tag of the liveness check
     */
    public String getTag() {
        return tag;
    }

    /**
     * Returns value of location tracking for liveness check
     */
    public boolean isLocationTrackingEnabled() {
        return locationTrackingEnabled;
    }

    public boolean isRecordingProcess() {
        return recordingProcess;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(getAttemptsCount());
        dest.writeString(String.valueOf(isLocationTrackingEnabled()));
        dest.writeSerializable(getProcessingFragment());
        dest.writeString(String.valueOf(isRecordingProcess()));
        dest.writeString(getTag());
        // The count is written before the array so readSkipSteps can size its int array. Both null
        // and empty write 0.
        dest.writeInt(getSkipStep() != null ? getSkipStep().length : 0);
        int[] steps = new int[skipSteps != null ? skipSteps.length : 0];
        if (skipSteps != null) {
            for (int i = 0; i < skipSteps.length; i++) {
                // Steps are stored as enum ordinals, so reading them back depends on
                // LivenessSkipStep having the same constant order on both sides.
                steps[i] = skipSteps[i].ordinal();
            }
        }
        dest.writeIntArray(steps);
    }

    /**
     * {@link LivenessConfiguration} builder class
     */
    public static class Builder {

        private int attemptsCount;
        private int cameraId = -1;
        private boolean closeButtonEnabled = true;
        private boolean locationTrackingEnabled = true;
        private String tag;
        private boolean copyright = true;
        private Class<? extends FaceUiFragment> registeredUiFragmentClass;
        private Class<? extends BaseFaceLivenessProcessingFragment> processingFragment;
        private boolean recordingProcess = true;
        /**
         * Empty by default, so getSkipStep returns a non-null array unless setSkipStep is given
         * null.
         */
        private LivenessSkipStep[] skipSteps = {};

        public Builder() {
        }

        /**
         * Reads length ints into indices and maps each to LivenessSkipStep.values()[index], so
         * length 2 with indices [1,0] gives the second constant and then the first. The length
         * must equal the size writeIntArray stored. With length 0 the builder gets an empty array,
         * so a configuration with null skip steps comes back with an empty one.
         */
        static Builder readSkipSteps(final Builder builder, final int length, final Parcel source) {
            int[] indices = new int[length];
            source.readIntArray(indices);

            final LivenessSkipStep[] values = new LivenessSkipStep[length];
            for (int i = 0; i < length; i++) {
                values[i] = LivenessSkipStep.values()[indices[i]];
            }

            builder.skipSteps = values;
            return builder;
        }

        /**
         * Construct new {@link LivenessConfiguration} instance
         *
         * @see LivenessConfiguration
         */
        public LivenessConfiguration build() {
            return new LivenessConfiguration(this);
        }

        public Builder registerProcessingFragment(Class<? extends BaseFaceLivenessProcessingFragment> processingFragment) {
            this.processingFragment = processingFragment;
            return this;
        }

        /**
         * Set Class of registered FaceUiFragment.
         * By default is null.
         */
        public Builder registerUiFragmentClass(Class<? extends FaceUiFragment> uiFragmentClass) {
            registeredUiFragmentClass = uiFragmentClass;
            return this;
        }

        /**
         * Set attempts amount for liveness check
         * By default is <code>0</code>
         */
        public Builder setAttemptsCount(int attemptsCount) {
            // Non-positive values leave the earlier value in place, so setAttemptsCount(3)
            // followed by setAttemptsCount(0) keeps 3.
            if(attemptsCount > 0) {
                this.attemptsCount = attemptsCount;
            }
            return this;
        }

        /**
         * Determines if user can close activity in UI.
         */
        public Builder setCloseButtonEnabled(boolean closeButtonEnabled) {
            this.closeButtonEnabled = closeButtonEnabled;
            return this;
        }

        /**
         * Show copyright in activity UI
         * By default is <code>true</code>
         */
        public Builder setCopyright(boolean copyright) {
            this.copyright = copyright;
            return this;
        }

        public Builder setLocationTrackingEnabled(boolean locationTrackingEnabled) {
            this.locationTrackingEnabled = locationTrackingEnabled;
            return this;
        }

        public Builder setRecordingProcess(boolean recordingProcess) {
            this.recordingProcess = recordingProcess;
            return this;
        }

        /**
         * @deprecated
         * use {@link #setTag}
         *
         * @see LivenessConfiguration.Builder#setTag
        */
        @Deprecated
        public Builder setSessionId(String sessionId) {
            // Delegates to setTag, so the value ends up in the tag field.
            return setTag(sessionId);
        }

        public Builder setSkipStep(final LivenessSkipStep... skipSteps) {
            // Stores the varargs array; calling it with no arguments sets an empty array.
            this.skipSteps = skipSteps;
            return this;
        }

        /**
         * Set Tag for liveness check
         * By default is <code>null</code>
         */
        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }
    }

}
