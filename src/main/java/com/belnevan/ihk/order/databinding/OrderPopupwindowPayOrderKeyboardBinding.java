/*
 * Binds a popup layout with a ConstraintLayout root and gives callers typed references to its
 * views: the tvCode0 to tvCode9, tvCodePoint and tvCodeGo text views, the tvCodeDelete image view,
 * five tvUnit text views, a cash box group, a title layout, a shortcut text view and upAwayIv.
 * inflate creates the tree and passes its root to bind. bind resolves 24 children by id in a fixed
 * order and throws, naming the first missing one. The root is stored twice, as rootView and as
 * payInputLayout, so both fields refer to one object.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderPopupwindowPayOrderKeyboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView cashBoxIv;

    @NonNull
    public final LinearLayoutCompat cashBoxLayout;

    @NonNull
    public final AppCompatTextView cashBoxTv;

    /**
     * Not found by lookup; it refers to the same ConstraintLayout as rootView, so changes made
     * through either field affect one view.
     */
    @NonNull
    public final ConstraintLayout payInputLayout;

    @NonNull
    public final ConstraintLayout payInputTitleLayout;

    @NonNull
    public final AppCompatTextView shortcutOptionsTv;

    @NonNull
    public final TextView tvCode0;

    @NonNull
    public final TextView tvCode1;

    @NonNull
    public final TextView tvCode2;

    @NonNull
    public final TextView tvCode3;

    @NonNull
    public final TextView tvCode4;

    @NonNull
    public final TextView tvCode5;

    @NonNull
    public final TextView tvCode6;

    @NonNull
    public final TextView tvCode7;

    @NonNull
    public final TextView tvCode8;

    @NonNull
    public final TextView tvCode9;

    /**
     * Declared as ImageView, unlike the TextView fields around it; the view with this id must be
     * an ImageView or a subclass, or the lookup's cast throws ClassCastException.
     */
    @NonNull
    public final ImageView tvCodeDelete;

    @NonNull
    public final TextView tvCodeGo;

    @NonNull
    public final TextView tvCodePoint;

    /**
     * The five tvUnit fields are declared in the string order of their ids, so 1000 comes before
     * 20; the constructor parameters and bind's argument list follow that same order.
     */
    @NonNull
    public final TextView tvUnit100;

    @NonNull
    public final TextView tvUnit1000;

    @NonNull
    public final TextView tvUnit20;

    @NonNull
    public final TextView tvUnit50;

    @NonNull
    public final TextView tvUnit500;

    @NonNull
    public final AppCompatImageView upAwayIv;

    /**
     * Each argument is assigned to the field of the same name; the parameters include runs of ten
     * and seven consecutive TextViews, so a positional swap compiles and silently binds the wrong
     * view.
     */
    private OrderPopupwindowPayOrderKeyboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cashBoxIv, @NonNull LinearLayoutCompat cashBoxLayout,
            @NonNull AppCompatTextView cashBoxTv, @NonNull ConstraintLayout payInputLayout,
            @NonNull ConstraintLayout payInputTitleLayout, @NonNull AppCompatTextView shortcutOptionsTv,
            @NonNull TextView tvCode0, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
            @NonNull TextView tvCode3, @NonNull TextView tvCode4, @NonNull TextView tvCode5,
            @NonNull TextView tvCode6, @NonNull TextView tvCode7, @NonNull TextView tvCode8,
            @NonNull TextView tvCode9, @NonNull ImageView tvCodeDelete, @NonNull TextView tvCodeGo,
            @NonNull TextView tvCodePoint, @NonNull TextView tvUnit100, @NonNull TextView tvUnit1000,
            @NonNull TextView tvUnit20, @NonNull TextView tvUnit50, @NonNull TextView tvUnit500,
            @NonNull AppCompatImageView upAwayIv) {
        this.rootView = rootView;
        this.cashBoxIv = cashBoxIv;
        this.cashBoxLayout = cashBoxLayout;
        this.cashBoxTv = cashBoxTv;
        this.payInputLayout = payInputLayout;
        this.payInputTitleLayout = payInputTitleLayout;
        this.shortcutOptionsTv = shortcutOptionsTv;
        this.tvCode0 = tvCode0;
        this.tvCode1 = tvCode1;
        this.tvCode2 = tvCode2;
        this.tvCode3 = tvCode3;
        this.tvCode4 = tvCode4;
        this.tvCode5 = tvCode5;
        this.tvCode6 = tvCode6;
        this.tvCode7 = tvCode7;
        this.tvCode8 = tvCode8;
        this.tvCode9 = tvCode9;
        this.tvCodeDelete = tvCodeDelete;
        this.tvCodeGo = tvCodeGo;
        this.tvCodePoint = tvCodePoint;
        this.tvUnit100 = tvUnit100;
        this.tvUnit1000 = tvUnit1000;
        this.tvUnit20 = tvUnit20;
        this.tvUnit50 = tvUnit50;
        this.tvUnit500 = tvUnit500;
        this.upAwayIv = upAwayIv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderPopupwindowPayOrderKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root receives no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderPopupwindowPayOrderKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root, not the parent; attachment,
        // if asked for, happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.order_popupwindow_pay_order_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderPopupwindowPayOrderKeyboardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Lookups run in constructor parameter order and the first null stops the rest, so a
        // layout missing both cash_box_tv and up_away_iv reports only cash_box_tv.
        missingId: {
            id = R.id.cash_box_iv;
            AppCompatImageView cashBoxIv = ViewBindings.findChildViewById(rootView, id);
            if (cashBoxIv == null) {
                break missingId;
            }

            id = R.id.cash_box_layout;
            LinearLayoutCompat cashBoxLayout = ViewBindings.findChildViewById(rootView, id);
            if (cashBoxLayout == null) {
                break missingId;
            }

            id = R.id.cash_box_tv;
            AppCompatTextView cashBoxTv = ViewBindings.findChildViewById(rootView, id);
            if (cashBoxTv == null) {
                break missingId;
            }

            // The root view itself is the pay input layout.
            ConstraintLayout payInputLayout = (ConstraintLayout) rootView;

            // payInputLayout took the root by cast rather than by lookup, so it never sets id and
            // cannot reach the missing-view path; a root that is not a ConstraintLayout fails
            // there with ClassCastException instead.
            id = R.id.pay_input_title_layout;
            ConstraintLayout payInputTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (payInputTitleLayout == null) {
                break missingId;
            }

            id = R.id.shortcut_options_tv;
            AppCompatTextView shortcutOptionsTv = ViewBindings.findChildViewById(rootView, id);
            if (shortcutOptionsTv == null) {
                break missingId;
            }

            // tv_code_0 through tv_code_9 are looked up in ascending order, so when several are
            // absent the lowest-numbered one is named in the exception.
            id = R.id.tv_code_0;
            TextView tvCode0 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode0 == null) {
                break missingId;
            }

            id = R.id.tv_code_1;
            TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode1 == null) {
                break missingId;
            }

            id = R.id.tv_code_2;
            TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode2 == null) {
                break missingId;
            }

            id = R.id.tv_code_3;
            TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode3 == null) {
                break missingId;
            }

            id = R.id.tv_code_4;
            TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode4 == null) {
                break missingId;
            }

            id = R.id.tv_code_5;
            TextView tvCode5 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode5 == null) {
                break missingId;
            }

            id = R.id.tv_code_6;
            TextView tvCode6 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode6 == null) {
                break missingId;
            }

            id = R.id.tv_code_7;
            TextView tvCode7 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode7 == null) {
                break missingId;
            }

            id = R.id.tv_code_8;
            TextView tvCode8 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode8 == null) {
                break missingId;
            }

            id = R.id.tv_code_9;
            TextView tvCode9 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode9 == null) {
                break missingId;
            }

            id = R.id.tv_code_delete;
            ImageView tvCodeDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeDelete == null) {
                break missingId;
            }

            id = R.id.tv_code_go;
            TextView tvCodeGo = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeGo == null) {
                break missingId;
            }

            id = R.id.tv_code_point;
            TextView tvCodePoint = ViewBindings.findChildViewById(rootView, id);
            if (tvCodePoint == null) {
                break missingId;
            }

            // Unit lookups follow the order 100, 1000, 20, 50, 500; if tv_unit_20 and tv_unit_500
            // are both absent, the message names tv_unit_20.
            id = R.id.tv_unit_100;
            TextView tvUnit100 = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit100 == null) {
                break missingId;
            }

            id = R.id.tv_unit_1000;
            TextView tvUnit1000 = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit1000 == null) {
                break missingId;
            }

            id = R.id.tv_unit_20;
            TextView tvUnit20 = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit20 == null) {
                break missingId;
            }

            id = R.id.tv_unit_50;
            TextView tvUnit50 = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit50 == null) {
                break missingId;
            }

            id = R.id.tv_unit_500;
            TextView tvUnit500 = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit500 == null) {
                break missingId;
            }

            id = R.id.up_away_iv;
            // Last of the 24 lookups, so it is reached only after every other child was found.
            AppCompatImageView upAwayIv = ViewBindings.findChildViewById(rootView, id);
            if (upAwayIv == null) {
                break missingId;
            }

            // The argument list must keep constructor order, with rootView given first and
            // payInputLayout given later as the same root object.
            return new OrderPopupwindowPayOrderKeyboardBinding((ConstraintLayout) rootView, cashBoxIv,
                    cashBoxLayout, cashBoxTv, payInputLayout, payInputTitleLayout, shortcutOptionsTv,
                    tvCode0, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6, tvCode7, tvCode8,
                    tvCode9, tvCodeDelete, tvCodeGo, tvCodePoint, tvUnit100, tvUnit1000, tvUnit20,
                    tvUnit50, tvUnit500, upAwayIv);
        }
        // getResourceName maps the failing id to a "package:id/entry" string, so an absent
        // tvCodeGo gives a message ending in ":id/tv_code_go".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
