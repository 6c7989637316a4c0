/*
 * Binds the activity_shopdetail layout, a LinearLayout root holding twelve views, and exposes each
 * as a public final field. Several of these views are custom classes, plus a VerticalTabLayout, a
 * RecyclerView and a CoordinatorLayout. inflate builds the tree from the layout resource and
 * passes it to bind, which can also take a view inflated elsewhere. bind looks up the twelve ids
 * one by one in a fixed order and returns only when all are found; otherwise it throws at the
 * first absent id. Each field name comes from its id with underscores dropped and the next letter
 * capitalized, so Search_et becomes SearchEt and shop_detail_verticalTabLyaout becomes
 * shopDetailVerticalTabLyaout.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;
import com.belnevan.ihk.ihkbusiness.view.AddingAnimationView;
import com.belnevan.ihk.sdk.weidget.view.TopNavigationView;
import com.belnevan.ihk.view.ShopDetailBottom;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class ActivityShopdetailBinding implements ViewBinding {
  /**
   * Kept so getRoot can return the bound tree; its type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SearchEt;

  @NonNull
  public final ImageView imgCheckBack;

  @NonNull
  public final AddingAnimationView mAddingAnimationView;

  @NonNull
  public final ShopDetailBottom mShopDetailBottomBar;

  @NonNull
  public final CoordinatorLayout newhomeScrollview;

  @NonNull
  public final RelativeLayout shenqimiwu;

  @NonNull
  public final RecyclerView shopDetailRecyclerDish;

  @NonNull
  public final ImageView shopDetailSearch;

  @NonNull
  public final RelativeLayout shopDetailSearchLayout;

  @NonNull
  public final VerticalTabLayout shopDetailVerticalTabLyaout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private ActivityShopdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView SearchEt,
      @NonNull ImageView imgCheckBack, @NonNull AddingAnimationView mAddingAnimationView,
      @NonNull ShopDetailBottom mShopDetailBottomBar,
      @NonNull CoordinatorLayout newhomeScrollview, @NonNull RelativeLayout shenqimiwu,
      @NonNull RecyclerView shopDetailRecyclerDish, @NonNull ImageView shopDetailSearch,
      @NonNull RelativeLayout shopDetailSearchLayout,
      @NonNull VerticalTabLayout shopDetailVerticalTabLyaout, @NonNull RelativeLayout topBar,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.SearchEt = SearchEt;
    this.imgCheckBack = imgCheckBack;
    this.mAddingAnimationView = mAddingAnimationView;
    this.mShopDetailBottomBar = mShopDetailBottomBar;
    this.newhomeScrollview = newhomeScrollview;
    this.shenqimiwu = shenqimiwu;
    this.shopDetailRecyclerDish = shopDetailRecyclerDish;
    this.shopDetailSearch = shopDetailSearch;
    this.shopDetailSearchLayout = shopDetailSearchLayout;
    this.shopDetailVerticalTabLyaout = shopDetailVerticalTabLyaout;
    this.topBar = topBar;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still shapes layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_shopdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopdetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this order and the first null breaks out. For example, if
    // shop_detail_search and top_bar are both missing, the first eight lookups succeed, the ninth
    // fails, and id names shop_detail_search; top_bar and widget_top_navigation are never
    // searched.
    missingId: {
      id = R.id.Search_et;
      TextView SearchEt = ViewBindings.findChildViewById(rootView, id);
      if (SearchEt == null) {
        break missingId;
      }

      id = R.id.img_check_back;
      ImageView imgCheckBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBack == null) {
        break missingId;
      }

      id = R.id.mAddingAnimationView;
      // findChildViewById returns whatever view holds the id, and the assignment casts it to
      // AddingAnimationView, so a mismatched type throws ClassCastException rather than reaching
      // the break.
      AddingAnimationView mAddingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (mAddingAnimationView == null) {
        break missingId;
      }

      id = R.id.mShopDetailBottomBar;
      ShopDetailBottom mShopDetailBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (mShopDetailBottomBar == null) {
        break missingId;
      }

      id = R.id.newhome_scrollview;
      CoordinatorLayout newhomeScrollview = ViewBindings.findChildViewById(rootView, id);
      if (newhomeScrollview == null) {
        break missingId;
      }

      id = R.id.shenqimiwu;
      RelativeLayout shenqimiwu = ViewBindings.findChildViewById(rootView, id);
      if (shenqimiwu == null) {
        break missingId;
      }

      id = R.id.shop_detail_recycler_dish;
      RecyclerView shopDetailRecyclerDish = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailRecyclerDish == null) {
        break missingId;
      }

      id = R.id.shop_detail_search;
      ImageView shopDetailSearch = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailSearch == null) {
        break missingId;
      }

      id = R.id.shop_detail_search_layout;
      RelativeLayout shopDetailSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailSearchLayout == null) {
        break missingId;
      }

      id = R.id.shop_detail_verticalTabLyaout;
      // The id and the field keep the same spelling, so a rename has to change both the layout id
      // and this reference together.
      VerticalTabLayout shopDetailVerticalTabLyaout = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailVerticalTabLyaout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ActivityShopdetailBinding((LinearLayout) rootView, SearchEt, imgCheckBack,
          mAddingAnimationView, mShopDetailBottomBar, newhomeScrollview, shenqimiwu,
          shopDetailRecyclerDish, shopDetailSearch, shopDetailSearchLayout,
          shopDetailVerticalTabLyaout, topBar, widgetTopNavigation);
    }
    // Turns the int id into a readable name for the message, such as
    // com.belnevan.ihk.ihkbusiness:id/shop_detail_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
