// Stand-in for PhotoView's com.github.chrisbanes.photoview.OnPhotoTapListener (not served): told where a
// tap landed on the displayed photo, as fractions (0..1) of its width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
