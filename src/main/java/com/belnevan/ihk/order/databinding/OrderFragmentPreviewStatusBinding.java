/*
 * Binds the preview-status layout to typed fields: a scroll view, seven fragment containers, a
 * member section and an order-tag section. Each section has its own ConstraintLayout Group, text
 * views and image views. inflate creates the tree from R.layout.order_fragment_preview_status and
 * passes the root to bind. bind resolves all seventeen ids in sequence and either returns a
 * complete binding or throws naming the first absent view. The root itself must be a LinearLayout.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentPreviewStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final FragmentContainerView fcvBottomNavigation;

  @NonNull
  public final FragmentContainerView fcvGoodsList;

  @NonNull
  public final FragmentContainerView fcvPersonNum;

  @NonNull
  public final FragmentContainerView fcvRemark;

  @NonNull
  public final FragmentContainerView fcvSeat;

  @NonNull
  public final FragmentContainerView fcvServiceCharge;

  @NonNull
  public final FragmentContainerView fcvTypeHeader;

  /**
   * Found by id among the descendants, unlike a root view, because ViewBindings.findChildViewById
   * skips the view it is called on.
   */
  @NonNull
  public final ConstraintLayout memberLayout;

  /**
   * A ConstraintLayout Group is itself a View found by id. Changing its visibility applies to the
   * views it references, so callers can show or hide a section through this field.
   */
  @NonNull
  public final Group memberNumberGroup;

  @NonNull
  public final AppCompatTextView memberNumberTv;

  @NonNull
  public final AppCompatTextView memberNumberUnitTv;

  @NonNull
  public final AppCompatImageView nextMemberIv;

  /**
   * Second Group, for the order-tag views, with the same visibility behaviour as
   * memberNumberGroup.
   */
  @NonNull
  public final Group orderTagNumberGroup;

  @NonNull
  public final AppCompatImageView orderTagNumberIv;

  @NonNull
  public final AppCompatTextView orderTagNumberTv;

  @NonNull
  public final AppCompatTextView orderTagNumberUnitTv;

  private OrderFragmentPreviewStatusBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView content, @NonNull FragmentContainerView fcvBottomNavigation,
      @NonNull FragmentContainerView fcvGoodsList, @NonNull FragmentContainerView fcvPersonNum,
      @NonNull FragmentContainerView fcvRemark, @NonNull FragmentContainerView fcvSeat,
      @NonNull FragmentContainerView fcvServiceCharge,
      @NonNull FragmentContainerView fcvTypeHeader, @NonNull ConstraintLayout memberLayout,
      @NonNull Group memberNumberGroup, @NonNull AppCompatTextView memberNumberTv,
      @NonNull AppCompatTextView memberNumberUnitTv, @NonNull AppCompatImageView nextMemberIv,
      @NonNull Group orderTagNumberGroup, @NonNull AppCompatImageView orderTagNumberIv,
      @NonNull AppCompatTextView orderTagNumberTv,
      @NonNull AppCompatTextView orderTagNumberUnitTv) {
    this.rootView = rootView;
    this.content = content;
    this.fcvBottomNavigation = fcvBottomNavigation;
    this.fcvGoodsList = fcvGoodsList;
    this.fcvPersonNum = fcvPersonNum;
    this.fcvRemark = fcvRemark;
    this.fcvSeat = fcvSeat;
    this.fcvServiceCharge = fcvServiceCharge;
    this.fcvTypeHeader = fcvTypeHeader;
    this.memberLayout = memberLayout;
    this.memberNumberGroup = memberNumberGroup;
    this.memberNumberTv = memberNumberTv;
    this.memberNumberUnitTv = memberNumberUnitTv;
    this.nextMemberIv = nextMemberIv;
    this.orderTagNumberGroup = orderTagNumberGroup;
    this.orderTagNumberIv = orderTagNumberIv;
    this.orderTagNumberTv = orderTagNumberTv;
    this.orderTagNumberUnitTv = orderTagNumberUnitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentPreviewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentPreviewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a supplied parent only
    // provides its layout params.
    View root = inflater.inflate(R.layout.order_fragment_preview_status, parent, false);
    // addView is called on parent, so attachToParent true needs a non-null parent or a
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so the same root is both returned by getRoot and placed in
    // parent.
    return bind(root);
  }

  @NonNull
  public static OrderFragmentPreviewStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    // The sequence below fixes which id is reported when several are missing: the earliest one
    // checked.
    missingId: {
      // Every lookup searches only beneath rootView, so ids such as content that other layouts
      // also use resolve within this tree.
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fcv_bottom_navigation;
      FragmentContainerView fcvBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fcvBottomNavigation == null) {
        break missingId;
      }

      id = R.id.fcv_goods_list;
      FragmentContainerView fcvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (fcvGoodsList == null) {
        break missingId;
      }

      id = R.id.fcv_person_num;
      FragmentContainerView fcvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (fcvPersonNum == null) {
        break missingId;
      }

      id = R.id.fcv_remark;
      FragmentContainerView fcvRemark = ViewBindings.findChildViewById(rootView, id);
      if (fcvRemark == null) {
        break missingId;
      }

      id = R.id.fcv_seat;
      FragmentContainerView fcvSeat = ViewBindings.findChildViewById(rootView, id);
      if (fcvSeat == null) {
        break missingId;
      }

      id = R.id.fcv_service_charge;
      FragmentContainerView fcvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (fcvServiceCharge == null) {
        break missingId;
      }

      id = R.id.fcv_type_header;
      FragmentContainerView fcvTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (fcvTypeHeader == null) {
        break missingId;
      }

      id = R.id.member_layout;
      ConstraintLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      // Example: if member_layout is found but this Group is absent, the break leaves id as
      // R.id.member_number_group. The message then names that entry and not any later one.
      id = R.id.member_number_group;
      Group memberNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberGroup == null) {
        break missingId;
      }

      id = R.id.member_number_tv;
      AppCompatTextView memberNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberTv == null) {
        break missingId;
      }

      id = R.id.member_number_unit_tv;
      AppCompatTextView memberNumberUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberUnitTv == null) {
        break missingId;
      }

      id = R.id.next_member_iv;
      AppCompatImageView nextMemberIv = ViewBindings.findChildViewById(rootView, id);
      if (nextMemberIv == null) {
        break missingId;
      }

      id = R.id.order_tag_number_group;
      Group orderTagNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderTagNumberGroup == null) {
        break missingId;
      }

      id = R.id.order_tag_number_iv;
      AppCompatImageView orderTagNumberIv = ViewBindings.findChildViewById(rootView, id);
      if (orderTagNumberIv == null) {
        break missingId;
      }

      id = R.id.order_tag_number_tv;
      AppCompatTextView orderTagNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTagNumberTv == null) {
        break missingId;
      }

      id = R.id.order_tag_number_unit_tv;
      AppCompatTextView orderTagNumberUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTagNumberUnitTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The root must be a LinearLayout,
      // otherwise this cast throws ClassCastException.
      return new OrderFragmentPreviewStatusBinding((LinearLayout) rootView, content,
          fcvBottomNavigation, fcvGoodsList, fcvPersonNum, fcvRemark, fcvSeat, fcvServiceCharge,
          fcvTypeHeader, memberLayout, memberNumberGroup, memberNumberTv, memberNumberUnitTv,
          nextMemberIv, orderTagNumberGroup, orderTagNumberIv, orderTagNumberTv,
          orderTagNumberUnitTv);
    }
    // Only a break gets here; getResourceName turns the failing id into its "package:id/entry"
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
