/*
 * Binds the store_item_setting_discount_good layout: a ConstraintLayout root with fourteen
 * required children. These are seven text views, two image views, an EditText, a NiceSpinner, a
 * LinearLayoutCompat and two plain views. The inflate overloads inflate the layout and pass the
 * root to bind; bind can also be called on an existing tree. bind checks the ids one by one in
 * alphabetical order and stops at the first one not found, so when several are absent the error
 * names only the alphabetically first. The holder's fields never change after construction, and
 * the private constructor is reached only from bind.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.sdk.weidget.spinner.NiceSpinner;
import com.belnevan.ihk.store.R;

public final class StoreItemSettingDiscountGoodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView deleteAll;

    @NonNull
    public final AppCompatImageView deleteGoodsIv;

    @NonNull
    public final AppCompatTextView dinePriceHkd;

    /**
     * Typed as plain View, so bind only requires that some view with this id exists, whatever its
     * class.
     */
    @NonNull
    public final View dinePriceLine;

    @NonNull
    public final AppCompatTextView dinePriceTv;

    @NonNull
    public final AppCompatTextView discountHundredTv;

    /**
     * Declared as EditText, so the view behind discount_price_et must be an EditText or a subclass
     * of it.
     */
    @NonNull
    public final EditText discountPriceEt;

    @NonNull
    public final NiceSpinner eventTypeSpinner;

    @NonNull
    public final LinearLayoutCompat goodNameLayout;

    @NonNull
    public final AppCompatTextView goodsNameTv;

    @NonNull
    public final AppCompatTextView hkdTv;

    /**
     * Also plain View; like dinePriceLine, its class is not checked.
     */
    @NonNull
    public final View takeAwayLine;

    @NonNull
    public final AppCompatTextView takeAwayPriceHkd;

    @NonNull
    public final AppCompatTextView takeAwayPriceTv;

    /**
     * Parameters follow the same order as the fields, and bind passes its locals in that order.
     * Adding a view therefore means changing the fields, this list and the call in bind together.
     */
    private StoreItemSettingDiscountGoodBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView deleteAll, @NonNull AppCompatImageView deleteGoodsIv,
        @NonNull AppCompatTextView dinePriceHkd, @NonNull View dinePriceLine,
        @NonNull AppCompatTextView dinePriceTv, @NonNull AppCompatTextView discountHundredTv,
        @NonNull EditText discountPriceEt, @NonNull NiceSpinner eventTypeSpinner,
        @NonNull LinearLayoutCompat goodNameLayout, @NonNull AppCompatTextView goodsNameTv,
        @NonNull AppCompatTextView hkdTv, @NonNull View takeAwayLine,
        @NonNull AppCompatTextView takeAwayPriceHkd, @NonNull AppCompatTextView takeAwayPriceTv) {
        this.rootView = rootView;
        this.deleteAll = deleteAll;
        this.deleteGoodsIv = deleteGoodsIv;
        this.dinePriceHkd = dinePriceHkd;
        this.dinePriceLine = dinePriceLine;
        this.dinePriceTv = dinePriceTv;
        this.discountHundredTv = discountHundredTv;
        this.discountPriceEt = discountPriceEt;
        this.eventTypeSpinner = eventTypeSpinner;
        this.goodNameLayout = goodNameLayout;
        this.goodsNameTv = goodsNameTv;
        this.hkdTv = hkdTv;
        this.takeAwayLine = takeAwayLine;
        this.takeAwayPriceHkd = takeAwayPriceHkd;
        this.takeAwayPriceTv = takeAwayPriceTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreItemSettingDiscountGoodBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no parent-generated layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreItemSettingDiscountGoodBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so layout params can be built. Attaching happens by hand below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.store_item_setting_discount_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreItemSettingDiscountGoodBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block and set before each lookup, so the code after the block
        // knows which id failed.
        int id;
        missingId: {
            id = R.id.delete_all;
            AppCompatImageView deleteAll = ViewBindings.findChildViewById(rootView, id);
            if (deleteAll == null) {
                break missingId;
            }

            id = R.id.delete_goods_iv;
            AppCompatImageView deleteGoodsIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteGoodsIv == null) {
                break missingId;
            }

            id = R.id.dine_price_hkd;
            AppCompatTextView dinePriceHkd = ViewBindings.findChildViewById(rootView, id);
            if (dinePriceHkd == null) {
                break missingId;
            }

            id = R.id.dine_price_line;
            View dinePriceLine = ViewBindings.findChildViewById(rootView, id);
            if (dinePriceLine == null) {
                break missingId;
            }

            id = R.id.dine_price_tv;
            AppCompatTextView dinePriceTv = ViewBindings.findChildViewById(rootView, id);
            if (dinePriceTv == null) {
                break missingId;
            }

            id = R.id.discount_hundred_tv;
            AppCompatTextView discountHundredTv = ViewBindings.findChildViewById(rootView, id);
            if (discountHundredTv == null) {
                break missingId;
            }

            id = R.id.discount_price_et;
            // The generic lookup casts on assignment: a view with this id that is not an EditText
            // throws ClassCastException here instead of reaching the missing-id message.
            EditText discountPriceEt = ViewBindings.findChildViewById(rootView, id);
            if (discountPriceEt == null) {
                break missingId;
            }

            id = R.id.event_type_spinner;
            NiceSpinner eventTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (eventTypeSpinner == null) {
                break missingId;
            }

            id = R.id.good_name_layout;
            LinearLayoutCompat goodNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodNameLayout == null) {
                break missingId;
            }

            id = R.id.goods_name_tv;
            AppCompatTextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsNameTv == null) {
                break missingId;
            }

            id = R.id.hkd_tv;
            AppCompatTextView hkdTv = ViewBindings.findChildViewById(rootView, id);
            if (hkdTv == null) {
                break missingId;
            }

            id = R.id.take_away_line;
            View takeAwayLine = ViewBindings.findChildViewById(rootView, id);
            if (takeAwayLine == null) {
                break missingId;
            }

            id = R.id.take_away_price_hkd;
            AppCompatTextView takeAwayPriceHkd = ViewBindings.findChildViewById(rootView, id);
            if (takeAwayPriceHkd == null) {
                break missingId;
            }

            id = R.id.take_away_price_tv;
            AppCompatTextView takeAwayPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (takeAwayPriceTv == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups return non-null; the root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new StoreItemSettingDiscountGoodBinding((ConstraintLayout) rootView, deleteAll,
                deleteGoodsIv, dinePriceHkd, dinePriceLine, dinePriceTv, discountHundredTv,
                discountPriceEt, eventTypeSpinner, goodNameLayout, goodsNameTv, hkdTv, takeAwayLine,
                takeAwayPriceHkd, takeAwayPriceTv);
        }
        // Example: with delete_all present but delete_goods_iv absent, id is delete_goods_iv when
        // the break happens. getResourceName then turns it into the full resource name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
