/*
 * Binds the combo-edit layout, whose root is a LinearLayoutCompat rather than a ConstraintLayout.
 * inflate builds R.layout.goods_activity_combo_edit without attaching it, adds it to the parent
 * only when asked, and then calls bind. bind checks ten child ids in a fixed order and only builds
 * the binding when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id. The result exposes each child through a public final field and the root through
 * getRoot.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.goods.R;

/**
 * Every field is set once in the private constructor and is non-null by construction, because bind
 * only calls that constructor after all ten lookups succeed.
 */
public final class GoodsActivityComboEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a plain View, so callers get only base View methods on it without a cast.
   */
  @NonNull
  public final View comboNameLine;

  @NonNull
  public final AppCompatTextView comboNameTv;

  /**
   * Typed as AppCompatTextView, and bind looks it up with that type; code using it must treat it
   * as a text view.
   */
  @NonNull
  public final AppCompatTextView deleteGoodsIv;

  @NonNull
  public final View goodsDetailLine;

  @NonNull
  public final AppCompatTextView maxCountTv;

  @NonNull
  public final AppCompatTextView productsAddTv;

  @NonNull
  public final AppCompatImageView setGoodsSpecIv;

  @NonNull
  public final AppCompatTextView setGoodsSpecTv;

  /**
   * An editable AppCompatEditText, unlike the other text fields here, which are AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText tvMarkUpAmount;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Takes the root and the ten children in the same order that bind finds them; nothing is checked
   * here.
   */
  private GoodsActivityComboEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View comboNameLine, @NonNull AppCompatTextView comboNameTv,
      @NonNull AppCompatTextView deleteGoodsIv, @NonNull View goodsDetailLine,
      @NonNull AppCompatTextView maxCountTv, @NonNull AppCompatTextView productsAddTv,
      @NonNull AppCompatImageView setGoodsSpecIv, @NonNull AppCompatTextView setGoodsSpecTv,
      @NonNull AppCompatEditText tvMarkUpAmount, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.comboNameLine = comboNameLine;
    this.comboNameTv = comboNameTv;
    this.deleteGoodsIv = deleteGoodsIv;
    this.goodsDetailLine = goodsDetailLine;
    this.maxCountTv = maxCountTv;
    this.productsAddTv = productsAddTv;
    this.setGoodsSpecIv = setGoodsSpecIv;
    this.setGoodsSpecTv = setGoodsSpecTv;
    this.tvMarkUpAmount = tvMarkUpAmount;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityComboEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout root's own layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityComboEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.goods_activity_combo_edit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityComboEditBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Each null lookup leaves this block with id set to the missing view's id. Example: if
    // combo_name_tv is absent, the break happens on the second lookup and the remaining eight are
    // skipped.
    missingId: {
      id = R.id.combo_name_line;
      View comboNameLine = ViewBindings.findChildViewById(rootView, id);
      if (comboNameLine == null) {
        break missingId;
      }

      id = R.id.combo_name_tv;
      AppCompatTextView comboNameTv = ViewBindings.findChildViewById(rootView, id);
      if (comboNameTv == null) {
        break missingId;
      }

      id = R.id.delete_goods_iv;
      AppCompatTextView deleteGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteGoodsIv == null) {
        break missingId;
      }

      id = R.id.goods_detail_line;
      View goodsDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailLine == null) {
        break missingId;
      }

      id = R.id.max_count_tv;
      AppCompatTextView maxCountTv = ViewBindings.findChildViewById(rootView, id);
      if (maxCountTv == null) {
        break missingId;
      }

      id = R.id.products_add_tv;
      AppCompatTextView productsAddTv = ViewBindings.findChildViewById(rootView, id);
      if (productsAddTv == null) {
        break missingId;
      }

      id = R.id.set_goods_spec_iv;
      AppCompatImageView setGoodsSpecIv = ViewBindings.findChildViewById(rootView, id);
      if (setGoodsSpecIv == null) {
        break missingId;
      }

      id = R.id.set_goods_spec_tv;
      AppCompatTextView setGoodsSpecTv = ViewBindings.findChildViewById(rootView, id);
      if (setGoodsSpecTv == null) {
        break missingId;
      }

      id = R.id.tv_mark_up_amount;
      AppCompatEditText tvMarkUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkUpAmount == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Runs only after all ten views were found. The cast requires the root to be a
      // LinearLayoutCompat; any other type throws ClassCastException.
      return new GoodsActivityComboEditBinding((LinearLayoutCompat) rootView, comboNameLine,
          comboNameTv, deleteGoodsIv, goodsDetailLine, maxCountTv, productsAddTv, setGoodsSpecIv,
          setGoodsSpecTv, tvMarkUpAmount, widgetTopNavigation);
    }
    // Only the first missing id is reported, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
