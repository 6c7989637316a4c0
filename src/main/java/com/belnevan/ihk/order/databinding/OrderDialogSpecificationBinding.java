/*
 * Binds the specification dialog layout to thirteen required children: five AppCompatImageViews,
 * six AppCompatTextViews, a RecyclerView and a constraint Group. Its root is a LinearLayoutCompat
 * rather than a ConstraintLayout. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the children by id in declaration order and either returns an immutable
 * holder or throws naming the first id it could not find. getRoot returns the LinearLayoutCompat
 * type, so callers need no cast.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderDialogSpecificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView addBtn;

  @NonNull
  public final AppCompatTextView addShoppingTv;

  @NonNull
  public final AppCompatImageView goodsAvatarIv;

  /**
   * A constraintlayout Group is itself a View with an id, so it is looked up and null-checked like
   * the visible children.
   */
  @NonNull
  public final Group goodsCountGroup;

  @NonNull
  public final AppCompatTextView goodsCountTv;

  @NonNull
  public final AppCompatTextView goodsNameTv;

  @NonNull
  public final AppCompatTextView goodsUpdateTv;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView minusBtn;

  @NonNull
  public final RecyclerView specificationRecyclerView;

  @NonNull
  public final AppCompatTextView specificationTv;

  @NonNull
  public final AppCompatTextView subtotalTv;

  @NonNull
  public final AppCompatImageView vipTagIv;

  /**
   * Reached only from bind after all thirteen lookups succeed, so every field of an instance is
   * non-null.
   */
  private OrderDialogSpecificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView addBtn, @NonNull AppCompatTextView addShoppingTv,
      @NonNull AppCompatImageView goodsAvatarIv, @NonNull Group goodsCountGroup,
      @NonNull AppCompatTextView goodsCountTv, @NonNull AppCompatTextView goodsNameTv,
      @NonNull AppCompatTextView goodsUpdateTv, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView minusBtn, @NonNull RecyclerView specificationRecyclerView,
      @NonNull AppCompatTextView specificationTv, @NonNull AppCompatTextView subtotalTv,
      @NonNull AppCompatImageView vipTagIv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addShoppingTv = addShoppingTv;
    this.goodsAvatarIv = goodsAvatarIv;
    this.goodsCountGroup = goodsCountGroup;
    this.goodsCountTv = goodsCountTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsUpdateTv = goodsUpdateTv;
    this.ivClose = ivClose;
    this.minusBtn = minusBtn;
    this.specificationRecyclerView = specificationRecyclerView;
    this.specificationTv = specificationTv;
    this.subtotalTv = subtotalTv;
    this.vipTagIv = vipTagIv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDialogSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDialogSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater does not attach and addView runs afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_dialog_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDialogSpecificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add_btn;
      // Every widget local here has an AppCompat type. A view under these ids that is not of the
      // declared class throws ClassCastException at the assignment rather than the missing-view
      // error.
      AppCompatImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_shopping_tv;
      AppCompatTextView addShoppingTv = ViewBindings.findChildViewById(rootView, id);
      if (addShoppingTv == null) {
        break missingId;
      }

      id = R.id.goods_avatar_iv;
      AppCompatImageView goodsAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsAvatarIv == null) {
        break missingId;
      }

      id = R.id.goods_count_group;
      Group goodsCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountGroup == null) {
        break missingId;
      }

      id = R.id.goods_count_tv;
      AppCompatTextView goodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountTv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      AppCompatTextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_update_tv;
      AppCompatTextView goodsUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsUpdateTv == null) {
        break missingId;
      }

      // iv_close and vip_tag_iv are also used by the goods spec binding. Each binding searches
      // only under the root it is given, so the shared ids do not collide.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.minus_btn;
      AppCompatImageView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.specification_recycler_view;
      RecyclerView specificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.specification_tv;
      AppCompatTextView specificationTv = ViewBindings.findChildViewById(rootView, id);
      if (specificationTv == null) {
        break missingId;
      }

      id = R.id.subtotal_tv;
      AppCompatTextView subtotalTv = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTv == null) {
        break missingId;
      }

      id = R.id.vip_tag_iv;
      AppCompatImageView vipTagIv = ViewBindings.findChildViewById(rootView, id);
      if (vipTagIv == null) {
        break missingId;
      }

      // Cast to LinearLayoutCompat only after all thirteen lookups succeed, so a root of another
      // type throws ClassCastException even though every child was found.
      return new OrderDialogSpecificationBinding((LinearLayoutCompat) rootView, addBtn,
          addShoppingTv, goodsAvatarIv, goodsCountGroup, goodsCountTv, goodsNameTv, goodsUpdateTv,
          ivClose, minusBtn, specificationRecyclerView, specificationTv, subtotalTv, vipTagIv);
    }
    // id names the failed lookup. For example, if add_btn and add_shopping_tv resolve but
    // goods_avatar_iv does not, id is R.id.goods_avatar_iv and the remaining ten ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
