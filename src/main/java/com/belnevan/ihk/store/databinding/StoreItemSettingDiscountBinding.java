/*
 * Binds the store_item_setting_discount layout: it holds the ConstraintLayout root and six
 * required child views as typed final fields. Callers use one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or they call bind on a view tree they already
 * have. bind looks up each child by id in a fixed order. It either builds the holder or throws
 * naming the first id it could not find. Only bind calls the private constructor, so every
 * instance has all its fields set.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemSettingDiscountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView couponGoodsEditIv;

    @NonNull
    public final AppCompatTextView couponGoodsRemarkTv;

    @NonNull
    public final AppCompatTextView couponGoodsTypeTv;

    @NonNull
    public final RecyclerView goodsRecyclerView;

    @NonNull
    public final LinearLayoutCompat moreLayout;

    @NonNull
    public final LinearLayoutCompat settingDiscountTitleLayout;

    /**
     * Private so instances come only from bind, after every view has been found non-null.
     */
    private StoreItemSettingDiscountBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView couponGoodsEditIv,
        @NonNull AppCompatTextView couponGoodsRemarkTv,
        @NonNull AppCompatTextView couponGoodsTypeTv, @NonNull RecyclerView goodsRecyclerView,
        @NonNull LinearLayoutCompat moreLayout,
        @NonNull LinearLayoutCompat settingDiscountTitleLayout) {
        this.rootView = rootView;
        this.couponGoodsEditIv = couponGoodsEditIv;
        this.couponGoodsRemarkTv = couponGoodsRemarkTv;
        this.couponGoodsTypeTv = couponGoodsTypeTv;
        this.goodsRecyclerView = goodsRecyclerView;
        this.moreLayout = moreLayout;
        this.settingDiscountTitleLayout = settingDiscountTitleLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreItemSettingDiscountBinding inflate(
        @NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a parent, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreItemSettingDiscountBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the parent only supplies layout params. Attaching is done
        // by hand below, so attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.store_item_setting_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreItemSettingDiscountBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after an early break it still holds the id that was
        // not found.
        int id;
        missingId: {
            id = R.id.coupon_goods_edit_iv;
            // findChildViewById is generic, so a view with this id but of another type throws
            // ClassCastException at this assignment rather than being treated as missing.
            AppCompatImageView couponGoodsEditIv = ViewBindings.findChildViewById(rootView, id);
            if (couponGoodsEditIv == null) {
                break missingId;
            }

            id = R.id.coupon_goods_remark_tv;
            AppCompatTextView couponGoodsRemarkTv = ViewBindings.findChildViewById(rootView, id);
            if (couponGoodsRemarkTv == null) {
                break missingId;
            }

            id = R.id.coupon_goods_type_tv;
            AppCompatTextView couponGoodsTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (couponGoodsTypeTv == null) {
                break missingId;
            }

            id = R.id.goods_recycler_view;
            RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (goodsRecyclerView == null) {
                break missingId;
            }

            id = R.id.more_layout;
            LinearLayoutCompat moreLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreLayout == null) {
                break missingId;
            }

            id = R.id.setting_discount_title_layout;
            LinearLayoutCompat settingDiscountTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingDiscountTitleLayout == null) {
                break missingId;
            }

            return new StoreItemSettingDiscountBinding((ConstraintLayout) rootView,
                couponGoodsEditIv, couponGoodsRemarkTv, couponGoodsTypeTv, goodsRecyclerView,
                moreLayout, settingDiscountTitleLayout);
        }
        // Example: if coupon_goods_remark_tv is absent, the first lookup succeeds and id becomes
        // the remark id. Its lookup returns null, and the message names it even if later ids are
        // missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
