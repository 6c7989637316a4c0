/*
 * Wraps the item_select_bar layout, whose root here is a RelativeLayout rather than a
 * LinearLayout, giving typed access to one ImageView and two TextViews. The inflate overloads load
 * the layout and pass its root to bind. bind looks up the icon, then the subtitle, then the title,
 * and builds the binding only when all three exist. Otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ItemSelectBarBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, matching the narrowed return type of getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView selectBarIcon;

    @NonNull
    public final TextView selectBarSubtitle;

    @NonNull
    public final TextView selectBarTitle;

    private ItemSelectBarBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView selectBarIcon, @NonNull TextView selectBarSubtitle,
            @NonNull TextView selectBarTitle) {
        this.rootView = rootView;
        this.selectBarIcon = selectBarIcon;
        this.selectBarSubtitle = selectBarSubtitle;
        this.selectBarTitle = selectBarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout params are not applied and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so inflate returns the layout's root; a non-null parent is
        // required when attachToParent is true.
        View root = inflater.inflate(R.layout.item_select_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectBarBinding bind(@NonNull View rootView) {
        // Holds the id under lookup so the exception can name the failing one.
        int id;
        // Every null lookup breaks from this block, bypassing the constructor.
        missingId: {
            id = R.id.select_bar_icon;
            ImageView selectBarIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectBarIcon == null) {
                break missingId;
            }

            id = R.id.select_bar_subtitle;
            TextView selectBarSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (selectBarSubtitle == null) {
                break missingId;
            }

            id = R.id.select_bar_title;
            TextView selectBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectBarTitle == null) {
                break missingId;
            }

            // The cast here is to RelativeLayout, so binding a view of any other root type throws
            // ClassCastException, even after all children are found.
            return new ItemSelectBarBinding((RelativeLayout) rootView, selectBarIcon, selectBarSubtitle,
                    selectBarTitle);
        }
        // Example: if select_bar_title alone is missing, the icon and subtitle lookups pass, id is
        // R.id.select_bar_title, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
