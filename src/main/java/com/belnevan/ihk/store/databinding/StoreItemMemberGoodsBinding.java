/*
 * Gives typed access to the views of the store_item_member_goods layout: a LinearLayoutCompat root
 * holding one AppCompatImageView and two AppCompatTextViews. The inflate overloads build the view
 * tree and then hand it to bind. bind, which can also be called directly, finds the three children
 * by ID in a fixed order and stores them in final fields. If any child is missing, it throws
 * before a binding exists.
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

public final class StoreItemMemberGoodsBinding implements ViewBinding {
  /**
   * The root here is a LinearLayoutCompat, not a ConstraintLayout, so getRoot and the cast in bind
   * both use that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView goodsAvatarIv;

  @NonNull
  public final AppCompatTextView goodsNameTv;

  @NonNull
  public final AppCompatTextView priceTv;

  private StoreItemMemberGoodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView goodsAvatarIv, @NonNull AppCompatTextView goodsNameTv,
      @NonNull AppCompatTextView priceTv) {
    this.rootView = rootView;
    this.goodsAvatarIv = goodsAvatarIv;
    this.goodsNameTv = goodsNameTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemMemberGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemMemberGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.store_item_member_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemMemberGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID first, so after a break id names the first absent view. If
    // goods_name_tv is absent, for example, price_tv is never searched and the message names
    // goods_name_tv.
    missingId: {
      id = R.id.goods_avatar_iv;
      AppCompatImageView goodsAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsAvatarIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      AppCompatTextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      AppCompatTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root of any other type fails here with
      // ClassCastException.
      return new StoreItemMemberGoodsBinding((LinearLayoutCompat) rootView, goodsAvatarIv,
          goodsNameTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
