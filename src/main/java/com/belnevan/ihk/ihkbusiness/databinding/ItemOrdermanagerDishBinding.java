/*
 * Wraps the item_ordermanager_dish layout, giving typed handles to its root LinearLayout and eight
 * children: a RelativeLayout, three ImageViews, three TextViews and a SwipeRevealLayout. The
 * inflate overloads load the layout and pass its root to bind. bind checks each id in turn and
 * constructs the binding only when all eight views exist. The fields are final and are never
 * reassigned, so they always refer to the tree that was bound. Any missing view ends in a
 * NullPointerException that carries the first absent id.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belnevan.ihk.ihkbusiness.R;

public final class ItemOrdermanagerDishBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout deleteLine;

    @NonNull
    public final ImageView itemOrderdetailAdd;

    @NonNull
    public final ImageView itemOrderdetailDelete;

    @NonNull
    public final ImageView itemOrderdetailMinus;

    @NonNull
    public final TextView itemOrderdetailName;

    @NonNull
    public final TextView itemOrderdetailNum;

    @NonNull
    public final TextView itemOrderdetailPrice;

    /**
     * A view class from the SwipeRevealLayout library, so the id lookup below also requires the
     * view to have that type to be assigned here.
     */
    @NonNull
    public final SwipeRevealLayout mSwipeRevealLayout;

    private ItemOrdermanagerDishBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout deleteLine,
            @NonNull ImageView itemOrderdetailAdd,
            @NonNull ImageView itemOrderdetailDelete,
            @NonNull ImageView itemOrderdetailMinus,
            @NonNull TextView itemOrderdetailName,
            @NonNull TextView itemOrderdetailNum,
            @NonNull TextView itemOrderdetailPrice,
            @NonNull SwipeRevealLayout mSwipeRevealLayout) {
        this.rootView = rootView;
        this.deleteLine = deleteLine;
        this.itemOrderdetailAdd = itemOrderdetailAdd;
        this.itemOrderdetailDelete = itemOrderdetailDelete;
        this.itemOrderdetailMinus = itemOrderdetailMinus;
        this.itemOrderdetailName = itemOrderdetailName;
        this.itemOrderdetailNum = itemOrderdetailNum;
        this.itemOrderdetailPrice = itemOrderdetailPrice;
        this.mSwipeRevealLayout = mSwipeRevealLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrdermanagerDishBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that passes a null parent and false, so the root's layout_* attributes
        // are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrdermanagerDishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the layout's root rather than parent; attaching
        // is handled by the branch below.
        View root = inflater.inflate(R.layout.item_ordermanager_dish, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrdermanagerDishBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the error path can report exactly which one failed.
        int id;
        // Labeled block used as an early exit: each null lookup breaks here, skipping the
        // constructor.
        missingId: {
            id = R.id.deleteLine;
            RelativeLayout deleteLine = ViewBindings.findChildViewById(rootView, id);
            if (deleteLine == null) {
                break missingId;
            }

            id = R.id.item_orderdetail_add;
            ImageView itemOrderdetailAdd = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderdetailAdd == null) {
                break missingId;
            }

            id = R.id.item_orderdetail_delete;
            ImageView itemOrderdetailDelete = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderdetailDelete == null) {
                break missingId;
            }

            id = R.id.item_orderdetail_minus;
            ImageView itemOrderdetailMinus = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderdetailMinus == null) {
                break missingId;
            }

            id = R.id.item_orderdetail_name;
            TextView itemOrderdetailName = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderdetailName == null) {
                break missingId;
            }

            id = R.id.item_orderdetail_num;
            TextView itemOrderdetailNum = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderdetailNum == null) {
                break missingId;
            }

            id = R.id.item_orderdetail_price;
            TextView itemOrderdetailPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderdetailPrice == null) {
                break missingId;
            }

            // Last of the eight lookups, so it is checked only after the seven views before it
            // have been found.
            id = R.id.mSwipeRevealLayout;
            SwipeRevealLayout mSwipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSwipeRevealLayout == null) {
                break missingId;
            }

            // Runs only when every lookup returned a view; throws ClassCastException if rootView
            // is not a LinearLayout.
            return new ItemOrdermanagerDishBinding((LinearLayout) rootView, deleteLine,
                    itemOrderdetailAdd, itemOrderdetailDelete, itemOrderdetailMinus,
                    itemOrderdetailName, itemOrderdetailNum, itemOrderdetailPrice,
                    mSwipeRevealLayout);
        }
        // Only the first missing view in lookup order is reported: with both deleteLine and
        // item_orderdetail_price absent, the message names deleteLine.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
