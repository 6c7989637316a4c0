/*
 * Binds a popup layout that has a ConstraintLayout root holding a single RecyclerView, and exposes
 * that list to callers. inflate creates the tree, optionally adds it to a parent, and bind looks
 * up the list by id, throwing with the id's resource name if it is absent.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderPopupwindBottomNavigationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the only child lookup; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView rv;

    private OrderPopupwindBottomNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderPopupwindBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderPopupwindBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the popup's own root instead of the parent,
        // which is the view bind must receive.
        View root = inflater.inflate(R.layout.order_popupwind_bottom_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderPopupwindBottomNavigationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // A root of any class other than ConstraintLayout throws ClassCastException at this
            // cast.
            return new OrderPopupwindBottomNavigationBinding((ConstraintLayout) rootView, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
