/*
 * Binds the views of the dialog_permission_info layout to typed fields. inflate builds the view
 * tree, may add it to a parent, then passes the root to bind. bind looks up the four TextViews by
 * ID under that root and wraps them, with the root, in a new instance. Every instance therefore
 * holds a full set of views, because a missing view stops bind with an exception instead.
 */
package com.belvazo.merchant.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvazo.merchant.common.R;

public final class DialogPermissionInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDialogAgree;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogDoNotAgree;

    @NonNull
    public final TextView tvDialogTitle;

    private DialogPermissionInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDialogAgree,
        @NonNull TextView tvDialogContent, @NonNull TextView tvDialogDoNotAgree,
        @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.tvDialogAgree = tvDialogAgree;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogDoNotAgree = tvDialogDoNotAgree;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // itself, for example as dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here so inflate returns the layout's own root rather than parent, while
        // parent still supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_permission_info, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionInfoBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so after a break from the block it names the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.tv_dialog_agree;
            TextView tvDialogAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogAgree == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content;
            TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_dialog_do_not_agree;
            TextView tvDialogDoNotAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogDoNotAgree == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new DialogPermissionInfoBinding((ConstraintLayout) rootView, tvDialogAgree,
                tvDialogContent, tvDialogDoNotAgree, tvDialogTitle);
        }
        // getResourceName turns the numeric ID into its readable package:type/name form, so a
        // missing title yields a message ending in id/tv_dialog_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
