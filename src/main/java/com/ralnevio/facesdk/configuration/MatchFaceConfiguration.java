/*
 * Configuration for face matching that carries no fields of its own; both the builder and the
 * parcel creator produce an instance with nothing set.
 */
package com.ralnevio.facesdk.configuration;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extends {@link BaseConfiguration} for facial similarity checks.
 */
public final class MatchFaceConfiguration extends BaseConfiguration {

    public static final Parcelable.Creator<MatchFaceConfiguration> CREATOR = new Parcelable.Creator<MatchFaceConfiguration>() {
        @Override
        public MatchFaceConfiguration createFromParcel(final Parcel source) {

            // Reads nothing from the source and returns a fresh instance.
            return new MatchFaceConfiguration.Builder().build();
        }

        @Override
        public MatchFaceConfiguration[] newArray(final int size) {
            return new MatchFaceConfiguration[size];
        }
    };

    /**
     * The builder argument is ignored and no state is copied from it.
     */
    public MatchFaceConfiguration(Builder builder) {
    }

    /**
     * {@link MatchFaceConfiguration} builder class
     */
    public static class Builder {

        public MatchFaceConfiguration build() {
            return new MatchFaceConfiguration(this);
        }
    }

}
