/*
 * Wraps the item_orderdetail_static layout, giving typed access to its root LinearLayout and ten
 * child views: two RelativeLayouts, four TextViews, two EditTexts, a RadioGroup and its two
 * RadioButtons. inflate loads the layout and always hands the root to bind. bind resolves every
 * child by id in a fixed order and builds the binding only once all ten are found. The radio
 * buttons are looked up by their own ids, separately from the group, so callers can reach each
 * button directly. If any lookup fails, no binding is made and a NullPointerException reports the
 * first missing id.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class ItemOrderdetailStaticBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout OrderDetailPeopleLayout;

    @NonNull
    public final RelativeLayout OrderDetailPeopleLayoutDivLine;

    @NonNull
    public final TextView itemOrderFee;

    @NonNull
    public final TextView itemOrderFeeText;

    @NonNull
    public final EditText itemOrderPeopleNumEt;

    @NonNull
    public final TextView itemOrderPeopleText;

    @NonNull
    public final RadioGroup itemOrderRg;

    @NonNull
    public final RadioButton itemOrderRgEatin;

    @NonNull
    public final RadioButton itemOrderRgTakeway;

    @NonNull
    public final EditText itemOrderdetailStaticInputMeMo;

    private ItemOrderdetailStaticBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout OrderDetailPeopleLayout,
            @NonNull RelativeLayout OrderDetailPeopleLayoutDivLine,
            @NonNull TextView itemOrderFee, @NonNull TextView itemOrderFeeText,
            @NonNull EditText itemOrderPeopleNumEt, @NonNull TextView itemOrderPeopleText,
            @NonNull RadioGroup itemOrderRg, @NonNull RadioButton itemOrderRgEatin,
            @NonNull RadioButton itemOrderRgTakeway,
            @NonNull EditText itemOrderdetailStaticInputMeMo) {
        this.rootView = rootView;
        this.OrderDetailPeopleLayout = OrderDetailPeopleLayout;
        this.OrderDetailPeopleLayoutDivLine = OrderDetailPeopleLayoutDivLine;
        this.itemOrderFee = itemOrderFee;
        this.itemOrderFeeText = itemOrderFeeText;
        this.itemOrderPeopleNumEt = itemOrderPeopleNumEt;
        this.itemOrderPeopleText = itemOrderPeopleText;
        this.itemOrderRg = itemOrderRg;
        this.itemOrderRgEatin = itemOrderRgEatin;
        this.itemOrderRgTakeway = itemOrderRgTakeway;
        this.itemOrderdetailStaticInputMeMo = itemOrderdetailStaticInputMeMo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderdetailStaticBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout params from the XML are not applied, and the
        // view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderdetailStaticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's root, and the parent
        // only shapes layout params.
        View root = inflater.inflate(R.layout.item_orderdetail_static, parent, false);
        if (attachToParent) {
            // addView is reached only when attachToParent is true, and then parent must be
            // non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderdetailStaticBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup fails it still holds the id that was not
        // found for the error message below.
        int id;
        // A break from this labeled block skips the constructor call and falls through to the
        // exception.
        missingId: {
            id = R.id.OrderDetail_PeopleLayout;
            // findChildViewById searches the descendants of rootView and returns null when no
            // descendant has the id.
            RelativeLayout OrderDetailPeopleLayout = ViewBindings.findChildViewById(rootView, id);
            if (OrderDetailPeopleLayout == null) {
                break missingId;
            }

            id = R.id.OrderDetail_PeopleLayout_divLine;
            RelativeLayout OrderDetailPeopleLayoutDivLine = ViewBindings.findChildViewById(rootView, id);
            if (OrderDetailPeopleLayoutDivLine == null) {
                break missingId;
            }

            id = R.id.item_order_fee;
            TextView itemOrderFee = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderFee == null) {
                break missingId;
            }

            id = R.id.item_order_fee_text;
            TextView itemOrderFeeText = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderFeeText == null) {
                break missingId;
            }

            id = R.id.item_order_people_num_et;
            EditText itemOrderPeopleNumEt = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderPeopleNumEt == null) {
                break missingId;
            }

            id = R.id.item_order_people_text;
            TextView itemOrderPeopleText = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderPeopleText == null) {
                break missingId;
            }

            id = R.id.item_order_rg;
            // The group and its buttons are required separately, so a layout that drops either
            // button fails here even if the group is present.
            RadioGroup itemOrderRg = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderRg == null) {
                break missingId;
            }

            id = R.id.item_order_rg_eatin;
            RadioButton itemOrderRgEatin = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderRgEatin == null) {
                break missingId;
            }

            id = R.id.item_order_rg_takeway;
            RadioButton itemOrderRgTakeway = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderRgTakeway == null) {
                break missingId;
            }

            id = R.id.item_orderdetail_static_inputMeMo;
            EditText itemOrderdetailStaticInputMeMo = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderdetailStaticInputMeMo == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the cast fails with ClassCastException
            // if rootView is not a LinearLayout.
            return new ItemOrderdetailStaticBinding((LinearLayout) rootView, OrderDetailPeopleLayout,
                    OrderDetailPeopleLayoutDivLine, itemOrderFee, itemOrderFeeText,
                    itemOrderPeopleNumEt, itemOrderPeopleText, itemOrderRg, itemOrderRgEatin,
                    itemOrderRgTakeway, itemOrderdetailStaticInputMeMo);
        }
        // Example: with item_order_rg_eatin missing, the first seven lookups pass, id still holds
        // R.id.item_order_rg_eatin, and its full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
