/*
 * Binds the store_item_setting_discount_type layout: a LinearLayoutCompat root with one image view
 * and two text views, required under the same ids the setting-discount binding looks up. inflate
 * creates the tree and passes its root to bind. bind finds each child by id in order and throws on
 * the first one missing; otherwise it builds an immutable holder through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreItemSettingDiscountTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView couponGoodsEditIv;

    @NonNull
    public final AppCompatTextView couponGoodsRemarkTv;

    @NonNull
    public final AppCompatTextView couponGoodsTypeTv;

    private StoreItemSettingDiscountTypeBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull AppCompatImageView couponGoodsEditIv,
        @NonNull AppCompatTextView couponGoodsRemarkTv,
        @NonNull AppCompatTextView couponGoodsTypeTv) {
        this.rootView = rootView;
        this.couponGoodsEditIv = couponGoodsEditIv;
        this.couponGoodsRemarkTv = couponGoodsRemarkTv;
        this.couponGoodsTypeTv = couponGoodsTypeTv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreItemSettingDiscountTypeBinding inflate(
        @NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without parent layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreItemSettingDiscountTypeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is done by hand rather than by the inflater, so passing attachToParent true with
        // a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.store_item_setting_discount_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreItemSettingDiscountTypeBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.coupon_goods_edit_iv;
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

            // The root must be a LinearLayoutCompat, unlike the ConstraintLayout root of the
            // setting-discount binding; any other type throws ClassCastException.
            return new StoreItemSettingDiscountTypeBinding((LinearLayoutCompat) rootView,
                couponGoodsEditIv, couponGoodsRemarkTv, couponGoodsTypeTv);
        }
        // Example: if only coupon_goods_type_tv is missing, the first two lookups pass and id is
        // left at that type id. The exception message then carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
