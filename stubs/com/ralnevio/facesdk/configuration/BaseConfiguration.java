package com.ralnevio.facesdk.configuration;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the face SDK's base of its configurations: a Parcelable that writes nothing of its
 * own (the subclasses write their fields after calling writeToParcel here).
 */
public abstract class BaseConfiguration implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
