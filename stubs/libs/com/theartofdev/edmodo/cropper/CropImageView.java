// Stand-in for Android-Image-Cropper's com.theartofdev.edmodo.cropper.CropImageView (not served): only
// its RequestSizeOptions enum is used by the app, so the crop view itself is not provided.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    /** How a requested output size is applied to the cropped image. */
    public enum RequestSizeOptions {
        NONE,
        RESIZE_INSIDE
    }
}
