/*
 * Binds the store_item_setting_discount_more layout, whose root is the only view exposed:
 * moreLayout and getRoot() return the same LinearLayoutCompat. There are no child lookups, so bind
 * never reports a missing id.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.belnevan.ihk.store.R;

public final class StoreItemSettingDiscountMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat moreLayout;

    private StoreItemSettingDiscountMoreBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull LinearLayoutCompat moreLayout) {
        this.rootView = rootView;
        this.moreLayout = moreLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreItemSettingDiscountMoreBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreItemSettingDiscountMoreBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.store_item_setting_discount_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreItemSettingDiscountMoreBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what keeps a binding from holding null; it
        // fails with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayoutCompat throws ClassCastException here.
        LinearLayoutCompat moreLayout = (LinearLayoutCompat) rootView;

        return new StoreItemSettingDiscountMoreBinding((LinearLayoutCompat) rootView, moreLayout);
    }
}
