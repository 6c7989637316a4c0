/*
 * Gives typed access to four text views of a merge layout that is placed inside a caller's
 * container. inflate adds the layout's children straight into the given parent and then binds
 * against that parent, so the binding's root is the caller's container rather than a view of its
 * own. bind finds each text view among the root's descendants and throws, naming the first absent
 * id.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderLayoutDataCenterKindContainerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvValueUnit;

    private OrderLayoutDataCenterKindContainerBinding(@NonNull View rootView, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull TextView tvValueUnit) {
        this.rootView = rootView;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.tvValueUnit = tvValueUnit;
    }

    @NonNull
    @Override
    public View getRoot() {
        // When the binding is built through inflate, this is the parent the caller passed in, not
        // a view owned by this layout.
        return rootView;
    }

    @NonNull
    public static OrderLayoutDataCenterKindContainerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check turns a null parent into a NullPointerException with the message
        // "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is a merge layout, so it is always inflated into the parent.
        inflater.inflate(R.layout.order_layout_data_center_kind_container, parent);
        // Binding against the parent means the lookups search the whole container, not just the
        // children this layout added.
        return bind(parent);
    }

    @NonNull
    public static OrderLayoutDataCenterKindContainerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tv_value_unit;
            TextView tvValueUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvValueUnit == null) {
                break missingId;
            }

            // No cast is applied, so this bind accepts a root of any view class, unlike bind in
            // the ConstraintLayout-rooted layouts.
            return new OrderLayoutDataCenterKindContainerBinding(rootView, tvSubTitle, tvTitle, tvValue,
                    tvValueUnit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
