/*
 * Gives typed, non-null references to the nine required child views of the layout_shopdetail_top
 * layout, so callers can use them without repeated lookups. Both inflate overloads end in bind,
 * and a caller may also pass an already-inflated root to bind directly. bind finds each child by
 * ID and hands all of them to the private constructor, or throws if any one is absent, so a caller
 * never gets a partly filled object. The root must be a RelativeLayout because bind casts it, and
 * every field is final and set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;

public final class LayoutShopdetailTopBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same View object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found as a child of the root by ID, so it is a separate view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout layoutShopDetail;

  @NonNull
  public final TextView shopDetailAddress;

  @NonNull
  public final LinearLayout shopDetailBtnPhone;

  @NonNull
  public final LinearLayout shopDetailBtnShare;

  @NonNull
  public final TextView shopDetailName;

  @NonNull
  public final RecyclerView shopDetailRecyclerSuggest;

  @NonNull
  public final TextView shopDetailText1;

  @NonNull
  public final TextView shopDetailTime;

  @NonNull
  public final ImageView shopDetailTopImg;

  /**
   * Private, so instances come only through bind, which null-checks every argument before calling
   * this.
   */
  private LayoutShopdetailTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutShopDetail, @NonNull TextView shopDetailAddress,
      @NonNull LinearLayout shopDetailBtnPhone, @NonNull LinearLayout shopDetailBtnShare,
      @NonNull TextView shopDetailName, @NonNull RecyclerView shopDetailRecyclerSuggest,
      @NonNull TextView shopDetailText1, @NonNull TextView shopDetailTime,
      @NonNull ImageView shopDetailTopImg) {
    this.rootView = rootView;
    this.layoutShopDetail = layoutShopDetail;
    this.shopDetailAddress = shopDetailAddress;
    this.shopDetailBtnPhone = shopDetailBtnPhone;
    this.shopDetailBtnShare = shopDetailBtnShare;
    this.shopDetailName = shopDetailName;
    this.shopDetailRecyclerSuggest = shopDetailRecyclerSuggest;
    this.shopDetailText1 = shopDetailText1;
    this.shopDetailTime = shopDetailTime;
    this.shopDetailTopImg = shopDetailTopImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopdetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopdetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout's own root
    // rather than the parent. The parent is still used to build the root's layout params, and
    // attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.layout_shopdetail_top, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException; the
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopdetailTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so after a break id still holds the ID that was not
    // found. For example, if shop_detail_name is absent, the first four lookups succeed, id
    // becomes R.id.shop_detail_name, and the break skips the constructor.
    missingId: {
      id = R.id.layout_shop_detail;
      RelativeLayout layoutShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopDetail == null) {
        break missingId;
      }

      id = R.id.shop_detail_address;
      TextView shopDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailAddress == null) {
        break missingId;
      }

      id = R.id.shop_detail_btn_phone;
      LinearLayout shopDetailBtnPhone = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailBtnPhone == null) {
        break missingId;
      }

      id = R.id.shop_detail_btn_share;
      LinearLayout shopDetailBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailBtnShare == null) {
        break missingId;
      }

      id = R.id.shop_detail_name;
      TextView shopDetailName = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailName == null) {
        break missingId;
      }

      id = R.id.shop_detail_recycler_suggest;
      RecyclerView shopDetailRecyclerSuggest = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailRecyclerSuggest == null) {
        break missingId;
      }

      id = R.id.shop_detail_text1;
      TextView shopDetailText1 = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailText1 == null) {
        break missingId;
      }

      id = R.id.shop_detail_time;
      TextView shopDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailTime == null) {
        break missingId;
      }

      id = R.id.shop_detail_top_img;
      ImageView shopDetailTopImg = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailTopImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; the child checks above run
      // first, so a missing child is reported before a wrong root type.
      return new LayoutShopdetailTopBinding((RelativeLayout) rootView, layoutShopDetail,
          shopDetailAddress, shopDetailBtnPhone, shopDetailBtnShare, shopDetailName,
          shopDetailRecyclerSuggest, shopDetailText1, shopDetailTime, shopDetailTopImg);
    }
    // Turns the numeric ID into its full resource name (package:type/entry) so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
