/*
 * Wraps the package shopping-cart layout in typed view fields. Both inflate overloads build the
 * tree from R.layout.order_fragment_package_shopping_cart and pass its root to bind. bind can also
 * be called on its own with a root that is already inflated. It looks up each required child by id
 * and hands them all to the private constructor, so a binding exists only when every listed view
 * was found. Fields are final, so a binding always points at the same views of one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentPackageShoppingCartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding contract expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addShoppingTv;

  @NonNull
  public final AppCompatTextView clearText;

  @NonNull
  public final AppCompatImageView minusIv;

  @NonNull
  public final AppCompatTextView packageCountTv;

  @NonNull
  public final AppCompatTextView packageDetailHintTv;

  @NonNull
  public final AppCompatTextView packageTotalPriceTv;

  @NonNull
  public final AppCompatTextView packageTotalPriceUnitTv;

  @NonNull
  public final AppCompatImageView plusIv;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout shoppingCartLayout;

  @NonNull
  public final RecyclerView shoppingCartRecyclerView;

  @NonNull
  public final AppCompatTextView totalHintTv;

  /**
   * Private, so every instance comes from bind, directly or through inflate, after all child
   * lookups have succeeded.
   */
  private OrderFragmentPackageShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addShoppingTv, @NonNull AppCompatTextView clearText,
      @NonNull AppCompatImageView minusIv, @NonNull AppCompatTextView packageCountTv,
      @NonNull AppCompatTextView packageDetailHintTv,
      @NonNull AppCompatTextView packageTotalPriceTv,
      @NonNull AppCompatTextView packageTotalPriceUnitTv, @NonNull AppCompatImageView plusIv,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout shoppingCartLayout,
      @NonNull RecyclerView shoppingCartRecyclerView, @NonNull AppCompatTextView totalHintTv) {
    this.rootView = rootView;
    this.addShoppingTv = addShoppingTv;
    this.clearText = clearText;
    this.minusIv = minusIv;
    this.packageCountTv = packageCountTv;
    this.packageDetailHintTv = packageDetailHintTv;
    this.packageTotalPriceTv = packageTotalPriceTv;
    this.packageTotalPriceUnitTv = packageTotalPriceUnitTv;
    this.plusIv = plusIv;
    this.rootLayout = rootLayout;
    this.shoppingCartLayout = shoppingCartLayout;
    this.shoppingCartRecyclerView = shoppingCartRecyclerView;
    this.totalHintTv = totalHintTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentPackageShoppingCartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes are not resolved
    // against any parent and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentPackageShoppingCartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than the parent. A non-null parent still supplies matching layout params for that root.
    View root = inflater.inflate(R.layout.order_fragment_package_shopping_cart, parent, false);
    // With attachToParent true the parent must be non-null, or the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so getRoot on the result is the view now inside parent.
    return bind(root);
  }

  @NonNull
  public static OrderFragmentPackageShoppingCartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    // Lookups run in a fixed order, so if several views are absent only the first one in this
    // sequence is reported.
    missingId: {
      // Example: if add_shopping_tv is present but clear_text is absent, id already holds
      // R.id.clear_text when the break happens. The exception message then ends with that entry's
      // resource name.
      id = R.id.add_shopping_tv;
      AppCompatTextView addShoppingTv = ViewBindings.findChildViewById(rootView, id);
      if (addShoppingTv == null) {
        break missingId;
      }

      id = R.id.clear_text;
      AppCompatTextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.minus_iv;
      AppCompatImageView minusIv = ViewBindings.findChildViewById(rootView, id);
      if (minusIv == null) {
        break missingId;
      }

      id = R.id.package_count_tv;
      AppCompatTextView packageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (packageCountTv == null) {
        break missingId;
      }

      id = R.id.package_detail_hint_tv;
      AppCompatTextView packageDetailHintTv = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailHintTv == null) {
        break missingId;
      }

      id = R.id.package_total_price_tv;
      AppCompatTextView packageTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (packageTotalPriceTv == null) {
        break missingId;
      }

      id = R.id.package_total_price_unit_tv;
      AppCompatTextView packageTotalPriceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (packageTotalPriceUnitTv == null) {
        break missingId;
      }

      id = R.id.plus_iv;
      AppCompatImageView plusIv = ViewBindings.findChildViewById(rootView, id);
      if (plusIv == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.shopping_cart_layout;
      ConstraintLayout shoppingCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartLayout == null) {
        break missingId;
      }

      id = R.id.shopping_cart_recycler_view;
      RecyclerView shoppingCartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartRecyclerView == null) {
        break missingId;
      }

      id = R.id.total_hint_tv;
      AppCompatTextView totalHintTv = ViewBindings.findChildViewById(rootView, id);
      if (totalHintTv == null) {
        break missingId;
      }

      // Reached only when all eleven id lookups returned a view.
      return new OrderFragmentPackageShoppingCartBinding((ConstraintLayout) rootView, addShoppingTv,
          clearText, minusIv, packageCountTv, packageDetailHintTv, packageTotalPriceTv,
          packageTotalPriceUnitTv, plusIv, rootLayout, shoppingCartLayout, shoppingCartRecyclerView,
          totalHintTv);
    }
    // Reached only through a break. getResourceName gives the full "package:id/entry" form, so the
    // message names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
