/*
 * Stand-in for android-image-cropper's CropImage.ActivityResult (see CropImage.java): the cropped
 * picture's uri, or the error that stopped the crop. Java, as the library's is, so Kotlin callers
 * read its members as platform types, as they do the library's.
 */
package com.theartofdev.edmodo.cropper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only uris and error; the library's result also carries crop rectangle, rotation and sample size.
 */
public class ActivityResult implements Parcelable {
    private final Uri originalUri;
    private final Uri uri;
    private final Exception error;

    public ActivityResult(Uri originalUri, Uri uri, Exception error) {
        this.originalUri = originalUri;
        this.uri = uri;
        this.error = error;
    }

    protected ActivityResult(Parcel in) {
        originalUri = in.readParcelable(Uri.class.getClassLoader());
        uri = in.readParcelable(Uri.class.getClassLoader());
        error = (Exception) in.readSerializable();
    }

    public Uri getOriginalUri() {
        return originalUri;
    }

    public Uri getUri() {
        return uri;
    }

    public Exception getError() {
        return error;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(originalUri, flags);
        dest.writeParcelable(uri, flags);
        dest.writeSerializable(error);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
        @Override
        public ActivityResult createFromParcel(Parcel in) {
            return new ActivityResult(in);
        }

        @Override
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };
}
