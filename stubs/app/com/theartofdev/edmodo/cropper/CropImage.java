/*
 * Stand-in for android-image-cropper (com.theartofdev.edmodo:android-image-cropper), which no
 * package registry serves. It keeps the library's entry points the app uses (CropImage.activity(uri)
 * with its option setters, start(context, fragment), getActivityResult(intent)) and the request
 * code 203. CropImageActivity crops without user interaction: the centre of the picture, in the
 * requested aspect ratio and size.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result CropImageActivity returned, or null when the intent holds none. */
    public static ActivityResult getActivityResult(Intent data) {
        return data != null ? (ActivityResult) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT) : null;
    }

    /** Options of one crop; each setter returns the builder. */
    public static final class ActivityBuilder {
        private final Uri source;
        private final Bundle options = new Bundle();

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            options.putString(CropImageActivity.OPTION_SHAPE, cropShape.name());
            return this;
        }

        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            options.putBoolean("allowRotation", allowRotation);
            return this;
        }

        public ActivityBuilder setAllowCounterRotation(boolean allowCounterRotation) {
            options.putBoolean("allowCounterRotation", allowCounterRotation);
            return this;
        }

        public ActivityBuilder setAllowFlipping(boolean allowFlipping) {
            options.putBoolean("allowFlipping", allowFlipping);
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            options.putCharSequence("cropMenuCropButtonTitle", title);
            return this;
        }

        public ActivityBuilder setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
            options.putInt(CropImageActivity.OPTION_MIN_WIDTH, minCropResultWidth);
            options.putInt(CropImageActivity.OPTION_MIN_HEIGHT, minCropResultHeight);
            return this;
        }

        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight) {
            options.putInt(CropImageActivity.OPTION_REQ_WIDTH, reqWidth);
            options.putInt(CropImageActivity.OPTION_REQ_HEIGHT, reqHeight);
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            options.putInt(CropImageActivity.OPTION_ASPECT_X, aspectRatioX);
            options.putInt(CropImageActivity.OPTION_ASPECT_Y, aspectRatioY);
            return this;
        }

        /**
         * Options go unchecked here; the library validates them when building the intent and
         * throws on invalid ones.
         */
        public Intent getIntent(Context context) {
            return new Intent(context, CropImageActivity.class)
                .putExtra(CROP_IMAGE_EXTRA_SOURCE, source)
                .putExtra(CROP_IMAGE_EXTRA_OPTIONS, options);
        }

        /** Starts the crop; the result comes to the fragment's onActivityResult with code 203. */
        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
