/*
 * Wraps the item_orderdetail_outter layout so callers get typed references to its root and five
 * named child views instead of repeated id lookups. Either inflate overload loads the layout and
 * passes its root to bind. bind looks up the children in a fixed order and builds the instance
 * only when every one is found. All fields are final and set once by the private constructor, so
 * one binding always points at one view tree. A missing child stops binding with a
 * NullPointerException that names the absent id.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ItemOrderdetailOutterBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView OrderDetailPeople;

    @NonNull
    public final RelativeLayout itemOrderDetailPeopleLayout;

    @NonNull
    public final LinearLayout orderDetailDishLayout;

    @NonNull
    public final TextView orderDetailRemark;

    @NonNull
    public final TextView orderDetailTableWare;

    private ItemOrderdetailOutterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView OrderDetailPeople,
            @NonNull RelativeLayout itemOrderDetailPeopleLayout,
            @NonNull LinearLayout orderDetailDishLayout,
            @NonNull TextView orderDetailRemark,
            @NonNull TextView orderDetailTableWare) {
        this.rootView = rootView;
        this.OrderDetailPeople = OrderDetailPeople;
        this.itemOrderDetailPeopleLayout = itemOrderDetailPeopleLayout;
        this.orderDetailDishLayout = orderDetailDishLayout;
        this.orderDetailRemark = orderDetailRemark;
        this.orderDetailTableWare = orderDetailTableWare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderdetailOutterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so layout_*
        // attributes on the layout's root are dropped; use the three-argument overload when they
        // matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderdetailOutterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent, while parent can still supply layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_orderdetail_outter, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderdetailOutterBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the first child that was
        // not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path; reaching the
        // return means all five children exist.
        missingId: {
            id = R.id.OrderDetail_People;
            TextView OrderDetailPeople = ViewBindings.findChildViewById(rootView, id);
            if (OrderDetailPeople == null) {
                break missingId;
            }

            id = R.id.itemOrderDetailPeople_Layout;
            RelativeLayout itemOrderDetailPeopleLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderDetailPeopleLayout == null) {
                break missingId;
            }

            id = R.id.orderDetail_dishLayout;
            LinearLayout orderDetailDishLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailDishLayout == null) {
                break missingId;
            }

            id = R.id.orderDetail_remark;
            TextView orderDetailRemark = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailRemark == null) {
                break missingId;
            }

            id = R.id.orderDetail_tableWare;
            TextView orderDetailTableWare = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailTableWare == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout, and
            // it runs only after every child lookup has passed.
            return new ItemOrderdetailOutterBinding((LinearLayout) rootView, OrderDetailPeople,
                    itemOrderDetailPeopleLayout, orderDetailDishLayout, orderDetailRemark,
                    orderDetailTableWare);
        }
        // Example: if orderDetail_remark is absent, the first three lookups pass, id is left at
        // R.id.orderDetail_remark, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
