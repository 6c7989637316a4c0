/*
 * Wraps one inflated order item layout and gives callers typed references to its views, including
 * a nested binding for the included top section. The inflate methods build the view tree and pass
 * its root to bind. bind looks up each required child by id in a fixed order and fails fast,
 * naming the missing view's resource. An instance holds only the view references captured at bind
 * time, so one binding belongs to one inflated view tree.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

/**
 * Construction happens only after every lookup in bind has succeeded, so each public field is
 * non-null on any instance a caller receives.
 */
public final class OrderItemTakeWayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a separate binding object for the included layout rather than a plain view; the
     * included children are reached through that binding's own fields.
     */
    @NonNull
    public final OrderItemTakeOutCommonTopBinding includeTop;

    @NonNull
    public final LinearLayoutCompat llTakeTime;

    @NonNull
    public final TextView tvActionButton;

    @NonNull
    public final TextView tvActionPrint;

    @NonNull
    public final AppCompatTextView tvActionPrintTag;

    @NonNull
    public final TextView tvSerialNum;

    @NonNull
    public final TextView tvTakeMealTime;

    @NonNull
    public final TextView tvTakeType;

    private OrderItemTakeWayBinding(@NonNull ConstraintLayout rootView,
            @NonNull OrderItemTakeOutCommonTopBinding includeTop, @NonNull LinearLayoutCompat llTakeTime,
            @NonNull TextView tvActionButton, @NonNull TextView tvActionPrint,
            @NonNull AppCompatTextView tvActionPrintTag, @NonNull TextView tvSerialNum,
            @NonNull TextView tvTakeMealTime, @NonNull TextView tvTakeType) {
        this.rootView = rootView;
        this.includeTop = includeTop;
        this.llTakeTime = llTakeTime;
        this.tvActionButton = tvActionButton;
        this.tvActionPrint = tvActionPrint;
        this.tvActionPrintTag = tvActionPrintTag;
        this.tvSerialNum = tvSerialNum;
        this.tvTakeMealTime = tvTakeMealTime;
        this.tvTakeType = tvTakeType;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderItemTakeWayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the returned root gets no layout
        // params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemTakeWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from the
        // parent while returning the item's own root, which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.order_item_take_way, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemTakeWayBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the remaining lookups and the
        // constructor; at that point id still holds the id of the lookup that returned null.
        missingId: {
            id = R.id.include_top;
            View includeTop = ViewBindings.findChildViewById(rootView, id);
            if (includeTop == null) {
                break missingId;
            }
            // The included root is wrapped in its own binding right after it is found, before any
            // other lookup of this layout runs.
            OrderItemTakeOutCommonTopBinding binding_includeTop = OrderItemTakeOutCommonTopBinding.bind(includeTop);

            id = R.id.ll_take_time;
            LinearLayoutCompat llTakeTime = ViewBindings.findChildViewById(rootView, id);
            if (llTakeTime == null) {
                break missingId;
            }

            id = R.id.tv_action_button;
            TextView tvActionButton = ViewBindings.findChildViewById(rootView, id);
            if (tvActionButton == null) {
                break missingId;
            }

            id = R.id.tv_action_print;
            TextView tvActionPrint = ViewBindings.findChildViewById(rootView, id);
            if (tvActionPrint == null) {
                break missingId;
            }

            id = R.id.tv_action_print_tag;
            AppCompatTextView tvActionPrintTag = ViewBindings.findChildViewById(rootView, id);
            if (tvActionPrintTag == null) {
                break missingId;
            }

            id = R.id.tv_serial_num;
            TextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSerialNum == null) {
                break missingId;
            }

            id = R.id.tv_take_meal_time;
            TextView tvTakeMealTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeMealTime == null) {
                break missingId;
            }

            id = R.id.tv_take_type;
            TextView tvTakeType = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeType == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here even though every child was found.
            return new OrderItemTakeWayBinding((ConstraintLayout) rootView, binding_includeTop,
                    llTakeTime, tvActionButton, tvActionPrint, tvActionPrintTag, tvSerialNum,
                    tvTakeMealTime, tvTakeType);
        }
        // getResourceName turns the int id into a "package:id/name" string, so a missing
        // tv_take_type gives a message ending in ":id/tv_take_type".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
