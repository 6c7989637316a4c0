// Stand-in for Android-Image-Cropper's com.theartofdev.edmodo.cropper.CropImage (not served): the crop
// request builder and result reader. There is no crop screen here: start() starts no activity, so no
// result arrives on its own. getActivityResult() reads a result Intent (the output Uri under
// CROP_IMAGE_EXTRA_RESULT, else the Intent's data), so a caller or test can deliver one.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop result carried by the Intent, or null when there is no Intent. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        Uri uri = data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT);
        return new ActivityResult(uri != null ? uri : data.getData());
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private int aspectRatioX = 1;
        private int aspectRatioY = 1;
        private int requestedWidth;
        private int requestedHeight;
        private CropImageView.RequestSizeOptions requestSizeOptions = CropImageView.RequestSizeOptions.NONE;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            if (aspectRatioX <= 0 || aspectRatioY <= 0) {
                throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
            }
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height, CropImageView.RequestSizeOptions options) {
            this.requestedWidth = width;
            this.requestedHeight = height;
            this.requestSizeOptions = options;
            return this;
        }

        /** No crop activity exists here, so nothing is started and no result is delivered. */
        public void start(Activity activity) {
        }

        @Override
        public String toString() {
            return "CropImage.ActivityBuilder{source=" + source + ", aspect=" + aspectRatioX + ":" + aspectRatioY
                    + ", requestedSize=" + requestedWidth + "x" + requestedHeight + " " + requestSizeOptions + "}";
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The cropped image's Uri. */
        public Uri getUri() {
            return uri;
        }
    }
}
