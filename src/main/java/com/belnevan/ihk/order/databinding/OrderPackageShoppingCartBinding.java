/*
 * Binds a row layout made of three text views, a line view and two image views, and gives callers
 * a typed reference to each. inflate builds the row, optionally attaches it to a parent, and
 * passes the root to bind. bind resolves the six children in a fixed order and either constructs
 * the binding or throws, naming the first id it could not find. The binding keeps no state beyond
 * those references.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderPackageShoppingCartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView goodsCountTv;

    /**
     * Typed as a plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View goodsLineView;

    @NonNull
    public final AppCompatTextView goodsNameTv;

    /**
     * Only the image view is exposed here; listeners on minusIv and plusIv are left for callers to
     * attach through these fields.
     */
    @NonNull
    public final AppCompatImageView minusIv;

    @NonNull
    public final AppCompatImageView plusIv;

    @NonNull
    public final AppCompatTextView specTv;

    private OrderPackageShoppingCartBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView goodsCountTv, @NonNull View goodsLineView,
            @NonNull AppCompatTextView goodsNameTv, @NonNull AppCompatImageView minusIv,
            @NonNull AppCompatImageView plusIv, @NonNull AppCompatTextView specTv) {
        this.rootView = rootView;
        this.goodsCountTv = goodsCountTv;
        this.goodsLineView = goodsLineView;
        this.goodsNameTv = goodsNameTv;
        this.minusIv = minusIv;
        this.plusIv = plusIv;
        this.specTv = specTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderPackageShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment, so the returned
        // root carries no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderPackageShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attachment, if requested, is done by addView below so
        // that bind receives the row's own root rather than the parent.
        View root = inflater.inflate(R.layout.order_package_shopping_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderPackageShoppingCartBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.goods_count_tv;
            // The generic lookup casts to the declared type, so a view with this id but of another
            // class throws ClassCastException instead of breaking out.
            AppCompatTextView goodsCountTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsCountTv == null) {
                break missingId;
            }

            id = R.id.goods_line_view;
            View goodsLineView = ViewBindings.findChildViewById(rootView, id);
            if (goodsLineView == null) {
                break missingId;
            }

            id = R.id.goods_name_tv;
            AppCompatTextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsNameTv == null) {
                break missingId;
            }

            id = R.id.minus_iv;
            AppCompatImageView minusIv = ViewBindings.findChildViewById(rootView, id);
            if (minusIv == null) {
                break missingId;
            }

            id = R.id.plus_iv;
            AppCompatImageView plusIv = ViewBindings.findChildViewById(rootView, id);
            if (plusIv == null) {
                break missingId;
            }

            id = R.id.spec_tv;
            AppCompatTextView specTv = ViewBindings.findChildViewById(rootView, id);
            if (specTv == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order; goodsCountTv,
            // goodsNameTv and specTv share one type, so a swap would compile yet bind the wrong
            // views.
            return new OrderPackageShoppingCartBinding((ConstraintLayout) rootView, goodsCountTv,
                    goodsLineView, goodsNameTv, minusIv, plusIv, specTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
