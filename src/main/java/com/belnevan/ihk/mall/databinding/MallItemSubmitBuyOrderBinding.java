/*
 * Binds one row of a submitted buy order. Both inflate overloads build the layout
 * mall_item_submit_buy_order and hand it to bind. bind can also take a view that is already
 * inflated. It looks up the image and five text views by id and keeps them in public final fields
 * for the caller to fill. If a required child is absent, bind fails and reports that child's
 * resource name. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.belnevan.ihk.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.mall.R;

/**
 * Holds the views of R.layout.mall_item_submit_buy_order.
 */
public final class MallItemSubmitBuyOrderBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives the view the caller attaches or hands
   * to a list.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private MallItemSubmitBuyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvNumTitle, @NonNull TextView tvPrice, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumTitle = tvNumTitle;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemSubmitBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemSubmitBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // addView below does the attaching. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.mall_item_submit_buy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemSubmitBuyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so all six lookups share one error path. Example: if tv_num is absent, iv and tv_name
    // were found first and id equals R.id.tv_num at the break.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      TextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new MallItemSubmitBuyOrderBinding((ConstraintLayout) rootView, iv, tvName, tvNum, tvNumTitle, tvPrice, tvTotal);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
