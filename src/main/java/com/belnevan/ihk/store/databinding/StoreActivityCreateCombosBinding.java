/*
 * Binds the store_activity_create_combos layout, a LinearLayoutCompat root with 33 required
 * children: text fields, images, an edit field, divider views, row containers, two RecyclerViews
 * and the top navigation widget. Callers use inflate, which builds the layout and passes its root
 * to bind, or call bind on a root they already have. bind resolves the children one by one in
 * declaration order and calls the private constructor only when every lookup succeeded. The first
 * missing id stops the sequence and becomes a NullPointerException message. Nothing here sets
 * adapters, listeners or text; the class only holds final view references for the screen that uses
 * it.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityCreateCombosBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as LinearLayoutCompat. The cast in bind requires the layout's
   * top element to be that class or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and assigned once in the constructor, from a lookup that bind has
   * already checked for null.
   */
  @NonNull
  public final LinearLayoutCompat addDiscountedProductsLayout;

  @NonNull
  public final LinearLayoutCompat addEventItemLayout;

  @NonNull
  public final AppCompatTextView combosGoodsCountTv;

  @NonNull
  public final AppCompatImageView combosGoodsIv;

  @NonNull
  public final AppCompatEditText combosNameEdit;

  @NonNull
  public final AppCompatTextView combosTypeTv;

  @NonNull
  public final AppCompatTextView couponGoodsCountTv;

  @NonNull
  public final AppCompatImageView couponGoodsIv;

  @NonNull
  public final LinearLayoutCompat couponTitleLayout;

  @NonNull
  public final AppCompatTextView dinePriceTv;

  @NonNull
  public final LinearLayoutCompat discountedProductsLayout;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup. The same holds
   * for the other line fields below.
   */
  @NonNull
  public final View discountedProductsLine;

  /**
   * The field type, not the name, decides the check. The view with this id must be a
   * LinearLayoutCompat, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat discountedProductsRelativeLayout;

  @NonNull
  public final AppCompatTextView discountedProductsTv;

  @NonNull
  public final LinearLayoutCompat eventMerchandiseLayout;

  @NonNull
  public final View eventMerchandiseLine;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView or on
   * eventProductsRecyclerView; the code using the binding must do so before either list shows
   * items.
   */
  @NonNull
  public final RecyclerView eventMerchandiseRecyclerView;

  /**
   * Unlike the other row containers, this one must be a RelativeLayout for the lookup to pass the
   * type check.
   */
  @NonNull
  public final RelativeLayout eventMerchandiseRelativeLayout;

  @NonNull
  public final AppCompatTextView eventMerchandiseTv;

  @NonNull
  public final LinearLayoutCompat eventNameLayout;

  @NonNull
  public final View eventNameLine;

  @NonNull
  public final AppCompatImageView eventPlateIv;

  @NonNull
  public final LinearLayoutCompat eventPlateLayout;

  @NonNull
  public final AppCompatTextView eventPlateTv;

  @NonNull
  public final RecyclerView eventProductsRecyclerView;

  @NonNull
  public final AppCompatImageView eventTimeIv;

  @NonNull
  public final LinearLayoutCompat eventTimeLayout;

  @NonNull
  public final View eventTimeLine;

  @NonNull
  public final AppCompatTextView eventTimeTv;

  @NonNull
  public final LinearLayoutCompat eventTypeLayout;

  @NonNull
  public final View eventTypeLine;

  @NonNull
  public final AppCompatTextView specialPriceTv;

  /**
   * widget_top_navigation also appears in other layouts. Each binding resolves it only inside its
   * own root, so the ids do not clash between screens.
   */
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Many parameters share a type, such as fourteen text views of type AppCompatTextView or several
   * LinearLayoutCompat containers. Swapping two of them here or in the call in bind would still
   * compile but wire the wrong views, so both orders must stay in step with the field list.
   */
  private StoreActivityCreateCombosBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addDiscountedProductsLayout,
      @NonNull LinearLayoutCompat addEventItemLayout,
      @NonNull AppCompatTextView combosGoodsCountTv, @NonNull AppCompatImageView combosGoodsIv,
      @NonNull AppCompatEditText combosNameEdit, @NonNull AppCompatTextView combosTypeTv,
      @NonNull AppCompatTextView couponGoodsCountTv, @NonNull AppCompatImageView couponGoodsIv,
      @NonNull LinearLayoutCompat couponTitleLayout, @NonNull AppCompatTextView dinePriceTv,
      @NonNull LinearLayoutCompat discountedProductsLayout,
      @NonNull View discountedProductsLine,
      @NonNull LinearLayoutCompat discountedProductsRelativeLayout,
      @NonNull AppCompatTextView discountedProductsTv,
      @NonNull LinearLayoutCompat eventMerchandiseLayout, @NonNull View eventMerchandiseLine,
      @NonNull RecyclerView eventMerchandiseRecyclerView,
      @NonNull RelativeLayout eventMerchandiseRelativeLayout,
      @NonNull AppCompatTextView eventMerchandiseTv,
      @NonNull LinearLayoutCompat eventNameLayout, @NonNull View eventNameLine,
      @NonNull AppCompatImageView eventPlateIv, @NonNull LinearLayoutCompat eventPlateLayout,
      @NonNull AppCompatTextView eventPlateTv,
      @NonNull RecyclerView eventProductsRecyclerView, @NonNull AppCompatImageView eventTimeIv,
      @NonNull LinearLayoutCompat eventTimeLayout, @NonNull View eventTimeLine,
      @NonNull AppCompatTextView eventTimeTv, @NonNull LinearLayoutCompat eventTypeLayout,
      @NonNull View eventTypeLine, @NonNull AppCompatTextView specialPriceTv,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.addDiscountedProductsLayout = addDiscountedProductsLayout;
    this.addEventItemLayout = addEventItemLayout;
    this.combosGoodsCountTv = combosGoodsCountTv;
    this.combosGoodsIv = combosGoodsIv;
    this.combosNameEdit = combosNameEdit;
    this.combosTypeTv = combosTypeTv;
    this.couponGoodsCountTv = couponGoodsCountTv;
    this.couponGoodsIv = couponGoodsIv;
    this.couponTitleLayout = couponTitleLayout;
    this.dinePriceTv = dinePriceTv;
    this.discountedProductsLayout = discountedProductsLayout;
    this.discountedProductsLine = discountedProductsLine;
    this.discountedProductsRelativeLayout = discountedProductsRelativeLayout;
    this.discountedProductsTv = discountedProductsTv;
    this.eventMerchandiseLayout = eventMerchandiseLayout;
    this.eventMerchandiseLine = eventMerchandiseLine;
    this.eventMerchandiseRecyclerView = eventMerchandiseRecyclerView;
    this.eventMerchandiseRelativeLayout = eventMerchandiseRelativeLayout;
    this.eventMerchandiseTv = eventMerchandiseTv;
    this.eventNameLayout = eventNameLayout;
    this.eventNameLine = eventNameLine;
    this.eventPlateIv = eventPlateIv;
    this.eventPlateLayout = eventPlateLayout;
    this.eventPlateTv = eventPlateTv;
    this.eventProductsRecyclerView = eventProductsRecyclerView;
    this.eventTimeIv = eventTimeIv;
    this.eventTimeLayout = eventTimeLayout;
    this.eventTimeLine = eventTimeLine;
    this.eventTimeTv = eventTimeTv;
    this.eventTypeLayout = eventTypeLayout;
    this.eventTypeLine = eventTypeLine;
    this.specialPriceTv = specialPriceTv;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityCreateCombosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityCreateCombosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Using attachToRoot false makes inflate
    // return the layout root itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.store_activity_create_combos, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Failures in bind surface here too, so a broken layout fails at inflation rather than at
    // first use of a field.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their subtrees, never
   * rootView itself. A root that is not a ViewGroup therefore makes the first lookup return null
   * and fails on add_discounted_products_layout.
   */
  @NonNull
  public static StoreActivityCreateCombosBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookup order follows the field order. It changes only which id is reported when several
      // are missing, not whether bind succeeds.
      id = R.id.add_discounted_products_layout;
      LinearLayoutCompat addDiscountedProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDiscountedProductsLayout == null) {
        break missingId;
      }

      id = R.id.add_event_item_layout;
      LinearLayoutCompat addEventItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEventItemLayout == null) {
        break missingId;
      }

      id = R.id.combos_goods_count_tv;
      AppCompatTextView combosGoodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (combosGoodsCountTv == null) {
        break missingId;
      }

      id = R.id.combos_goods_iv;
      AppCompatImageView combosGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (combosGoodsIv == null) {
        break missingId;
      }

      id = R.id.combos_name_edit;
      AppCompatEditText combosNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (combosNameEdit == null) {
        break missingId;
      }

      id = R.id.combos_type_tv;
      AppCompatTextView combosTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (combosTypeTv == null) {
        break missingId;
      }

      id = R.id.coupon_goods_count_tv;
      AppCompatTextView couponGoodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (couponGoodsCountTv == null) {
        break missingId;
      }

      id = R.id.coupon_goods_iv;
      AppCompatImageView couponGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (couponGoodsIv == null) {
        break missingId;
      }

      id = R.id.coupon_title_layout;
      LinearLayoutCompat couponTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleLayout == null) {
        break missingId;
      }

      id = R.id.dine_price_tv;
      AppCompatTextView dinePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dinePriceTv == null) {
        break missingId;
      }

      id = R.id.discounted_products_layout;
      LinearLayoutCompat discountedProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountedProductsLayout == null) {
        break missingId;
      }

      id = R.id.discounted_products_line;
      // Because the target type is View, this check catches only an absent id, never a wrong view
      // class.
      View discountedProductsLine = ViewBindings.findChildViewById(rootView, id);
      if (discountedProductsLine == null) {
        break missingId;
      }

      id = R.id.discounted_products_relative_layout;
      // The lookup result is cast to LinearLayoutCompat on assignment. A view of another class
      // with this id raises ClassCastException here instead of the missing-id
      // NullPointerException.
      LinearLayoutCompat discountedProductsRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountedProductsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.discounted_products_tv;
      AppCompatTextView discountedProductsTv = ViewBindings.findChildViewById(rootView, id);
      if (discountedProductsTv == null) {
        break missingId;
      }

      id = R.id.event_merchandise_layout;
      LinearLayoutCompat eventMerchandiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventMerchandiseLayout == null) {
        break missingId;
      }

      id = R.id.event_merchandise_line;
      View eventMerchandiseLine = ViewBindings.findChildViewById(rootView, id);
      if (eventMerchandiseLine == null) {
        break missingId;
      }

      id = R.id.event_merchandise_recycler_view;
      // Found views are only referenced. Their state, such as an already attached adapter, is left
      // as the layout produced it.
      RecyclerView eventMerchandiseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventMerchandiseRecyclerView == null) {
        break missingId;
      }

      id = R.id.event_merchandise_relative_layout;
      // Must resolve to a RelativeLayout. The other containers in this sequence are typed
      // LinearLayoutCompat.
      RelativeLayout eventMerchandiseRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventMerchandiseRelativeLayout == null) {
        break missingId;
      }

      id = R.id.event_merchandise_tv;
      AppCompatTextView eventMerchandiseTv = ViewBindings.findChildViewById(rootView, id);
      if (eventMerchandiseTv == null) {
        break missingId;
      }

      id = R.id.event_name_layout;
      LinearLayoutCompat eventNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventNameLayout == null) {
        break missingId;
      }

      id = R.id.event_name_line;
      View eventNameLine = ViewBindings.findChildViewById(rootView, id);
      if (eventNameLine == null) {
        break missingId;
      }

      id = R.id.event_plate_iv;
      AppCompatImageView eventPlateIv = ViewBindings.findChildViewById(rootView, id);
      if (eventPlateIv == null) {
        break missingId;
      }

      id = R.id.event_plate_layout;
      LinearLayoutCompat eventPlateLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventPlateLayout == null) {
        break missingId;
      }

      id = R.id.event_plate_tv;
      AppCompatTextView eventPlateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventPlateTv == null) {
        break missingId;
      }

      id = R.id.event_products_recycler_view;
      RecyclerView eventProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.event_time_iv;
      AppCompatImageView eventTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeIv == null) {
        break missingId;
      }

      id = R.id.event_time_layout;
      LinearLayoutCompat eventTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeLayout == null) {
        break missingId;
      }

      id = R.id.event_time_line;
      View eventTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeLine == null) {
        break missingId;
      }

      id = R.id.event_time_tv;
      AppCompatTextView eventTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTv == null) {
        break missingId;
      }

      id = R.id.event_type_layout;
      LinearLayoutCompat eventTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeLayout == null) {
        break missingId;
      }

      id = R.id.event_type_line;
      View eventTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeLine == null) {
        break missingId;
      }

      id = R.id.special_price_tv;
      AppCompatTextView specialPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (specialPriceTv == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      // Last of the 33 lookups. Passing it means every local above is non-null.
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException if rootView is not a LinearLayoutCompat.
      return new StoreActivityCreateCombosBinding((LinearLayoutCompat) rootView,
          addDiscountedProductsLayout, addEventItemLayout, combosGoodsCountTv, combosGoodsIv,
          combosNameEdit, combosTypeTv, couponGoodsCountTv, couponGoodsIv, couponTitleLayout,
          dinePriceTv, discountedProductsLayout, discountedProductsLine,
          discountedProductsRelativeLayout, discountedProductsTv, eventMerchandiseLayout,
          eventMerchandiseLine, eventMerchandiseRecyclerView, eventMerchandiseRelativeLayout,
          eventMerchandiseTv, eventNameLayout, eventNameLine, eventPlateIv, eventPlateLayout,
          eventPlateTv, eventProductsRecyclerView, eventTimeIv, eventTimeLayout, eventTimeLine,
          eventTimeTv, eventTypeLayout, eventTypeLine, specialPriceTv, widgetTopNavigation);
    }
    // id holds the failing id. For example, if the first 32 lookups succeed and
    // widget_top_navigation is absent, the message ends with that id's full resource name, which
    // getResourceName returns in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
