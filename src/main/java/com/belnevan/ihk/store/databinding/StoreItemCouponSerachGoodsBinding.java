/*
 * Gives typed access to the views of the store_item_coupon_serach_goods layout, with the same
 * fields, lookup order and failure handling as StoreItemCouponGoodsItemBinding; only the inflated
 * layout resource differs. bind resolves one AppCompatImageView and five AppCompatTextView
 * children under a LinearLayoutCompat root, and eventGoodsTv is that root itself. Any missing
 * child stops construction with a NullPointerException naming its id, so a returned binding never
 * holds a null field.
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

public final class StoreItemCouponSerachGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView deleteGoodsIv;

  /**
   * Never looked up by id; bind stores the root here, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final LinearLayoutCompat eventGoodsTv;

  @NonNull
  public final AppCompatTextView goodsCountTv;

  @NonNull
  public final AppCompatTextView goodsPriceTv;

  @NonNull
  public final AppCompatTextView goodsTypeTv;

  @NonNull
  public final AppCompatTextView originalPriceLineTv;

  @NonNull
  public final AppCompatTextView originalPriceTv;

  private StoreItemCouponSerachGoodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView deleteGoodsIv, @NonNull LinearLayoutCompat eventGoodsTv,
      @NonNull AppCompatTextView goodsCountTv, @NonNull AppCompatTextView goodsPriceTv,
      @NonNull AppCompatTextView goodsTypeTv, @NonNull AppCompatTextView originalPriceLineTv,
      @NonNull AppCompatTextView originalPriceTv) {
    this.rootView = rootView;
    this.deleteGoodsIv = deleteGoodsIv;
    this.eventGoodsTv = eventGoodsTv;
    this.goodsCountTv = goodsCountTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsTypeTv = goodsTypeTv;
    this.originalPriceLineTv = originalPriceLineTv;
    this.originalPriceTv = originalPriceTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemCouponSerachGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemCouponSerachGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, root is this layout's own root view, which is
    // what bind casts. Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.store_item_coupon_serach_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemCouponSerachGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_goods_iv;
      // If this id is present but bound to a view of another class, the generic lookup fails here
      // with ClassCastException, not with the missing-view message.
      AppCompatImageView deleteGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteGoodsIv == null) {
        break missingId;
      }

      // This cast runs before goods_count_tv is checked, so a root that is not a
      // LinearLayoutCompat fails with ClassCastException even if later ids are missing.
      LinearLayoutCompat eventGoodsTv = (LinearLayoutCompat) rootView;

      id = R.id.goods_count_tv;
      AppCompatTextView goodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountTv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      AppCompatTextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_type_tv;
      AppCompatTextView goodsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeTv == null) {
        break missingId;
      }

      id = R.id.original_price_line_tv;
      AppCompatTextView originalPriceLineTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceLineTv == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      AppCompatTextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root goes in both as rootView and,
      // through eventGoodsTv, as a public field.
      return new StoreItemCouponSerachGoodsBinding((LinearLayoutCompat) rootView, deleteGoodsIv,
          eventGoodsTv, goodsCountTv, goodsPriceTv, goodsTypeTv, originalPriceLineTv,
          originalPriceTv);
    }
    // Example: a tree lacking original_price_tv but holding every other id reaches the last check,
    // so id is R.id.original_price_tv when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
