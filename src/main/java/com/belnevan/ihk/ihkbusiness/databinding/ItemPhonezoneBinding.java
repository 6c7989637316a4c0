/*
 * Wraps the item_phonezone layout: inflate loads it and bind resolves its single TextView, failing
 * with a NullPointerException that names the id if that view is absent.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ItemPhonezoneBinding implements ViewBinding {
    /**
     * Returned from getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemPhonezoneText;

    private ItemPhonezoneBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemPhonezoneText) {
        this.rootView = rootView;
        this.itemPhonezoneText = itemPhonezoneText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhonezoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the layout's root layout params are not applied and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhonezoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so inflate returns the layout's root; a non-null parent is
        // required when attachToParent is true.
        View root = inflater.inflate(R.layout.item_phonezone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhonezoneBinding bind(@NonNull View rootView) {
        int id;
        // With only one child, the break path is taken only when item_phonezone_text is not found;
        // id then holds that view's id for the message.
        missingId: {
            id = R.id.item_phonezone_text;
            TextView itemPhonezoneText = ViewBindings.findChildViewById(rootView, id);
            if (itemPhonezoneText == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the bound view is not a LinearLayout.
            return new ItemPhonezoneBinding((LinearLayout) rootView, itemPhonezoneText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
