/*
 * Binds the views of the activity_dishsearch layout to typed fields: a back image, a search input,
 * a result list, a custom ShopDetailBottom bar and the top-bar containers. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds seven children by id in a fixed order
 * and returns an instance only when all exist; otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;
import com.belnevan.ihk.view.ShopDetailBottom;

public final class ActivityDishsearchBinding implements ViewBinding {
  /**
   * Root view, cast to LinearLayout in bind after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView BackBtn;

  @NonNull
  public final EditText SearchEt;

  @NonNull
  public final RecyclerView SearchList;

  @NonNull
  public final ShopDetailBottom searchShopDetailBottomBar;

  @NonNull
  public final ImageView shopDetailSearch;

  @NonNull
  public final RelativeLayout shopDetailSearchLayout;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null.
   */
  private ActivityDishsearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView BackBtn,
      @NonNull EditText SearchEt, @NonNull RecyclerView SearchList,
      @NonNull ShopDetailBottom searchShopDetailBottomBar, @NonNull ImageView shopDetailSearch,
      @NonNull RelativeLayout shopDetailSearchLayout, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.BackBtn = BackBtn;
    this.SearchEt = SearchEt;
    this.SearchList = SearchList;
    this.searchShopDetailBottomBar = searchShopDetailBottomBar;
    this.shopDetailSearch = shopDetailSearch;
    this.shopDetailSearchLayout = shopDetailSearchLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it on request, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_dishsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishsearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labelled block to the throw below; the inner return is the
    // only success path.
    missingId: {
      // id is set before each lookup, so after a break it holds the id of the view that was not
      // found.
      id = R.id.Back_btn;
      ImageView BackBtn = ViewBindings.findChildViewById(rootView, id);
      if (BackBtn == null) {
        break missingId;
      }

      id = R.id.Search_et;
      EditText SearchEt = ViewBindings.findChildViewById(rootView, id);
      if (SearchEt == null) {
        break missingId;
      }

      id = R.id.SearchList;
      RecyclerView SearchList = ViewBindings.findChildViewById(rootView, id);
      if (SearchList == null) {
        break missingId;
      }

      id = R.id.searchShopDetailBottomBar;
      // The lookup result is cast to ShopDetailBottom, so a view of another class under this id
      // throws ClassCastException instead of returning null.
      ShopDetailBottom searchShopDetailBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (searchShopDetailBottomBar == null) {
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

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ActivityDishsearchBinding((LinearLayout) rootView, BackBtn, SearchEt, SearchList,
          searchShopDetailBottomBar, shopDetailSearch, shopDetailSearchLayout, topBar);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
