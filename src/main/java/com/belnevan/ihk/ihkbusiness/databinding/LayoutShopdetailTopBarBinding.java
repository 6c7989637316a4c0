/*
 * Binds the layout_shopdetail_top_bar layout: a RelativeLayout root with two ImageViews and a
 * nested RelativeLayout. inflate builds the tree, and bind resolves those three by ID. bind then
 * takes shopDetailTopbarRoot from the root itself, so that field and getRoot() refer to one view.
 * Any absent lookup ends in a NullPointerException naming its ID.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class LayoutShopdetailTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shopDetailMy;

  @NonNull
  public final ImageView shopDetailSearch;

  @NonNull
  public final RelativeLayout shopDetailSearchLayout;

  /**
   * Same object as rootView, set by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout shopDetailTopbarRoot;

  private LayoutShopdetailTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shopDetailMy, @NonNull ImageView shopDetailSearch,
      @NonNull RelativeLayout shopDetailSearchLayout,
      @NonNull RelativeLayout shopDetailTopbarRoot) {
    this.rootView = rootView;
    this.shopDetailMy = shopDetailMy;
    this.shopDetailSearch = shopDetailSearch;
    this.shopDetailSearchLayout = shopDetailSearchLayout;
    this.shopDetailTopbarRoot = shopDetailTopbarRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopdetailTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopdetailTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so bind gets the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_shopdetail_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopdetailTopBarBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup, so if shop_detail_search is absent the break reports it and
    // shop_detail_search_layout is not searched.
    missingId: {
      id = R.id.shop_detail_my;
      ImageView shopDetailMy = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailMy == null) {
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

      // No lookup happens here, so this step cannot fail and needs no id update; only a root that
      // is not a RelativeLayout would throw, as ClassCastException.
      RelativeLayout shopDetailTopbarRoot = (RelativeLayout) rootView;

      return new LayoutShopdetailTopBarBinding((RelativeLayout) rootView, shopDetailMy,
          shopDetailSearch, shopDetailSearchLayout, shopDetailTopbarRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
