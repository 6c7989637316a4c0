/*
 * Gives typed access to the five child views of the sdk_item_member_goods layout: two text views
 * and three image views. Both inflate overloads inflate the layout unattached, add it to the
 * parent when asked, and hand it to bind. bind looks each child up by id under the root and builds
 * the holder only if all of them are present. The root must be a ConstraintLayout.
 */
package com.belnevan.ihk.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.sdk.R;

public final class SdkItemMemberGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView goodsAvatarIv;

  @NonNull
  public final AppCompatTextView goodsNameTv;

  @NonNull
  public final AppCompatImageView memberEditIv;

  @NonNull
  public final AppCompatTextView memberPriceTv;

  @NonNull
  public final AppCompatImageView selectIv;

  private SdkItemMemberGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView goodsAvatarIv, @NonNull AppCompatTextView goodsNameTv,
      @NonNull AppCompatImageView memberEditIv, @NonNull AppCompatTextView memberPriceTv,
      @NonNull AppCompatImageView selectIv) {
    this.rootView = rootView;
    this.goodsAvatarIv = goodsAvatarIv;
    this.goodsNameTv = goodsNameTv;
    this.memberEditIv = memberEditIv;
    this.memberPriceTv = memberPriceTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemMemberGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemMemberGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps the parent's layout parameters
    // while leaving attachment to the flag, so true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sdk_item_member_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemMemberGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in a fixed order, and the first one that finds no view stops the search
    // with its id left in id. For example, if goods_avatar_iv and goods_name_tv resolve but
    // member_edit_iv does not, the error names member_edit_iv and no later id is checked.
    missingId: {
      id = R.id.goods_avatar_iv;
      AppCompatImageView goodsAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsAvatarIv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      AppCompatTextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.member_edit_iv;
      AppCompatImageView memberEditIv = ViewBindings.findChildViewById(rootView, id);
      if (memberEditIv == null) {
        break missingId;
      }

      id = R.id.member_price_tv;
      AppCompatTextView memberPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (memberPriceTv == null) {
        break missingId;
      }

      // This is the last required child, and a null here still reports select_iv even though every
      // earlier lookup succeeded.
      id = R.id.select_iv;
      AppCompatImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null views, and the cast needs a
      // ConstraintLayout root.
      return new SdkItemMemberGoodsBinding((ConstraintLayout) rootView, goodsAvatarIv, goodsNameTv,
          memberEditIv, memberPriceTv, selectIv);
    }
    // Turns the id of the first missing view into its resource name so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
