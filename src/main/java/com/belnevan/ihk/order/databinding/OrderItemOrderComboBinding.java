/*
 * Binds the order_item_order_combo layout to typed fields for a combo line: name, count, amount,
 * status, member price, a more view and a VIP tag image. Either path to an instance ends in bind.
 * bind resolves all seven children one at a time and builds the holder only when every lookup
 * succeeds. Otherwise it reports the first absent ID through a NullPointerException.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemOrderComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so bind accepts the iv_more view only if it is a text view of
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView ivMore;

  @NonNull
  public final AppCompatTextView memberOriginalPriceTv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatImageView vipTagIv;

  /**
   * The constructor is private, so each instance comes from bind and carries seven non-null
   * children.
   */
  private OrderItemOrderComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ivMore, @NonNull AppCompatTextView memberOriginalPriceTv,
      @NonNull TextView tvAmount, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvStatus, @NonNull AppCompatImageView vipTagIv) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.memberOriginalPriceTv = memberOriginalPriceTv;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.vipTagIv = vipTagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemOrderComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root keeps no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemOrderComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent is used only for layout
    // params; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_item_order_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemOrderComboBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when a lookup breaks out of this labelled block, the
    // code that follows still knows which view was missing.
    missingId: {
      id = R.id.iv_more;
      // The generic return type is cast at this assignment, so a matching ID on a view of another
      // class throws ClassCastException instead of reaching the missing-ID path.
      AppCompatTextView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.member_original_price_tv;
      AppCompatTextView memberOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (memberOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vip_tag_iv;
      AppCompatImageView vipTagIv = ViewBindings.findChildViewById(rootView, id);
      if (vipTagIv == null) {
        break missingId;
      }

      // Only reached when all seven lookups are non-null. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new OrderItemOrderComboBinding((ConstraintLayout) rootView, ivMore,
          memberOriginalPriceTv, tvAmount, tvName, tvNum, tvStatus, vipTagIv);
    }
    // Example: if only tv_num is absent, the lookups for iv_more through tv_name succeed, id stays
    // R.id.tv_num, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
