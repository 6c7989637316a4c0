/*
 * Wraps the item_popup_menu layout, giving typed references to its root LinearLayout, a title
 * TextView, an ImageView and a RelativeLayout. inflate loads the layout and always ends in bind.
 * bind looks up the three ids in order, title first, and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ItemPopupMenuBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView PopupMenuTitle;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final RelativeLayout menuCheckLayout;

    private ItemPopupMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView PopupMenuTitle,
            @NonNull ImageView ivState, @NonNull RelativeLayout menuCheckLayout) {
        this.rootView = rootView;
        this.PopupMenuTitle = PopupMenuTitle;
        this.ivState = ivState;
        this.menuCheckLayout = menuCheckLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout params on the layout's root are dropped and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach, so the returned view is the layout's root; parent only
        // guides layout params.
        View root = inflater.inflate(R.layout.item_popup_menu, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopupMenuBinding bind(@NonNull View rootView) {
        // Set before each lookup so a failed lookup leaves the missing id here for the error
        // message.
        int id;
        // Breaking out of this block on any null skips the return and leads to the exception.
        missingId: {
            id = R.id.PopupMenuTitle;
            TextView PopupMenuTitle = ViewBindings.findChildViewById(rootView, id);
            if (PopupMenuTitle == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.menu_check_layout;
            RelativeLayout menuCheckLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuCheckLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemPopupMenuBinding((LinearLayout) rootView, PopupMenuTitle, ivState,
                    menuCheckLayout);
        }
        // Example: if iv_state is missing, PopupMenuTitle is found first, id is left at
        // R.id.iv_state, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
