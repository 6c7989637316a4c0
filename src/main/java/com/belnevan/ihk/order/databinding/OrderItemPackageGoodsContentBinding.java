/*
 * Binds the order_item_package_goods_content layout, whose root is a LinearLayoutCompat. bind
 * exposes that root twice, as rootView for getRoot and as goodsDetailLayout. It then looks up four
 * text views by id and throws, naming the first id it cannot find.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemPackageGoodsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView; bind sets it without any id lookup.
   */
  @NonNull
  public final LinearLayoutCompat goodsDetailLayout;

  @NonNull
  public final AppCompatTextView goodsNameTv;

  @NonNull
  public final AppCompatTextView goodsStatusTv;

  @NonNull
  public final AppCompatTextView raisePriceTv;

  @NonNull
  public final AppCompatTextView selectCountTv;

  private OrderItemPackageGoodsContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat goodsDetailLayout, @NonNull AppCompatTextView goodsNameTv,
      @NonNull AppCompatTextView goodsStatusTv, @NonNull AppCompatTextView raisePriceTv,
      @NonNull AppCompatTextView selectCountTv) {
    this.rootView = rootView;
    this.goodsDetailLayout = goodsDetailLayout;
    this.goodsNameTv = goodsNameTv;
    this.goodsStatusTv = goodsStatusTv;
    this.raisePriceTv = raisePriceTv;
    this.selectCountTv = selectCountTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemPackageGoodsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so bind receives the layout root; when attachToParent is true,
   * the root is added to the non-null parent with addView.
   */
  @NonNull
  public static OrderItemPackageGoodsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_package_goods_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cannot be found with findChildViewById, which searches only below the given view, so
   * goodsDetailLayout is taken by casting rootView directly.
   */
  @NonNull
  public static OrderItemPackageGoodsContentBinding bind(@NonNull View rootView) {
    // The root view itself is the goods detail layout.
    LinearLayoutCompat goodsDetailLayout = (LinearLayoutCompat) rootView;

    // This cast happens before any lookup, so a root that is not a LinearLayoutCompat fails with
    // ClassCastException even when all four children exist.
    int id;
    // The children are checked in the order name, status, raise price, select count; the first
    // missing one ends the block with id still set to it.
    missingId: {
      id = R.id.goods_name_tv;
      AppCompatTextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_status_tv;
      AppCompatTextView goodsStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsStatusTv == null) {
        break missingId;
      }

      id = R.id.raise_price_tv;
      AppCompatTextView raisePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (raisePriceTv == null) {
        break missingId;
      }

      id = R.id.select_count_tv;
      AppCompatTextView selectCountTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCountTv == null) {
        break missingId;
      }

      // The same cast already succeeded above, so this one cannot fail here.
      return new OrderItemPackageGoodsContentBinding((LinearLayoutCompat) rootView,
          goodsDetailLayout, goodsNameTv, goodsStatusTv, raisePriceTv, selectCountTv);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
