/*
 * Wraps the item_photo_layout layout, giving typed access to its root LinearLayout and one
 * PhotoView. inflate loads the layout and passes the root to bind, which fails with a
 * NullPointerException naming the id if the PhotoView is missing.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.belnevan.ihk.ihkbusiness.R;

public final class ItemPhotoLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PhotoView photoViewPic;

    /**
     * Private, so instances come only from bind once the lookup has succeeded.
     */
    private ItemPhotoLayoutBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoViewPic) {
        this.rootView = rootView;
        this.photoViewPic = photoViewPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Called with false so inflate returns the layout's root; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_photo_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.photoView_pic;
            // PhotoView comes from the chrisbanes PhotoView library; the view found under this id
            // is assigned as that type.
            PhotoView photoViewPic = ViewBindings.findChildViewById(rootView, id);
            if (photoViewPic == null) {
                break missingId;
            }

            // Reached only when the lookup found a view; throws ClassCastException if the root is
            // not a LinearLayout.
            return new ItemPhotoLayoutBinding((LinearLayout) rootView, photoViewPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
