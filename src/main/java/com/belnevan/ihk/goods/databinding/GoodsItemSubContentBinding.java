/*
 * Gives typed access to the delete icon, a LinearLayout content container and four text views of
 * the goods_item_sub_content layout, rooted in a ConstraintLayout. The inflate overloads inflate
 * the layout and pass the root to bind. bind resolves six ids in a fixed order and stops at the
 * first one absent. It reports that id by name in a NullPointerException, and otherwise builds the
 * binding from all six views.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

public final class GoodsItemSubContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Found by id like the other views. The lookup searches everything below the root, so the text
   * views may sit inside this container or beside it.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvStatus;

  private GoodsItemSubContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llContent, @NonNull TextView text,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llContent = llContent;
    this.text = text;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemSubContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemSubContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Adding to it is conditional, and with attachToParent
    // true a null parent throws at addView.
    View root = inflater.inflate(R.layout.goods_item_sub_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemSubContentBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_delete, ll_content, text, tv_price, tv_price_unit, tv_status. If ll_content
    // and tv_status were both absent, the error would name ll_content, because it is checked
    // first.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order, and the root cast requires a
      // ConstraintLayout.
      return new GoodsItemSubContentBinding((ConstraintLayout) rootView, ivDelete, llContent, text,
          tvPrice, tvPriceUnit, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
