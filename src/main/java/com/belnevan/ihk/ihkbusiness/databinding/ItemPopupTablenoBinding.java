/*
 * Wraps the item_popup_tableno layout with typed fields for its root LinearLayout and three
 * children: a RelativeLayout, a nested LinearLayout and a TextView. inflate loads the layout and
 * passes the root to bind. bind checks the three ids in order and creates the binding only when
 * each one resolves. A missing child raises a NullPointerException carrying the first unresolved
 * id.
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

public final class ItemPopupTablenoBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout SeatPopupRedPoint;

    /**
     * A LinearLayout child distinct from rootView; both share the type, but they are found in
     * different ways.
     */
    @NonNull
    public final LinearLayout btnShowpopupTableorder;

    @NonNull
    public final TextView seatNo;

    private ItemPopupTablenoBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout SeatPopupRedPoint,
            @NonNull LinearLayout btnShowpopupTableorder, @NonNull TextView seatNo) {
        this.rootView = rootView;
        this.SeatPopupRedPoint = SeatPopupRedPoint;
        this.btnShowpopupTableorder = btnShowpopupTableorder;
        this.seatNo = seatNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopupTablenoBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the layout's root layout params from the XML are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupTablenoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's root; attachment happens only in the branch
        // below, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_popup_tableno, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopupTablenoBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so that after a break it identifies the missing view.
        int id;
        missingId: {
            id = R.id.SeatPopup_RedPoint;
            // The search covers the descendants of rootView, so a nested view with this id is
            // found at any depth.
            RelativeLayout SeatPopupRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (SeatPopupRedPoint == null) {
                break missingId;
            }

            id = R.id.btn_showpopup_tableorder;
            LinearLayout btnShowpopupTableorder = ViewBindings.findChildViewById(rootView, id);
            if (btnShowpopupTableorder == null) {
                break missingId;
            }

            id = R.id.seat_no;
            TextView seatNo = ViewBindings.findChildViewById(rootView, id);
            if (seatNo == null) {
                break missingId;
            }

            // Built only after all three lookups succeed; throws ClassCastException if rootView is
            // not a LinearLayout.
            return new ItemPopupTablenoBinding((LinearLayout) rootView, SeatPopupRedPoint,
                    btnShowpopupTableorder, seatNo);
        }
        // If several views are missing, only the first in lookup order is named: with both
        // SeatPopup_RedPoint and seat_no absent, the message names SeatPopup_RedPoint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
