/*
 * Gives typed, non-null access to the nine child views of the order_fragment_confirm_status
 * layout, eight of them FragmentContainerViews and one the NestedScrollView content. inflate
 * builds the tree and passes its root to bind; bind searches once per id in a fixed order and,
 * only when every view is found, hands them to the private constructor. A missing id ends
 * construction with a NullPointerException naming it, so no instance holds a null field.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

/**
 * Holds no nested binding and no text views; every field refers to a view object directly.
 */
public final class OrderFragmentConfirmStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final FragmentContainerView fraOrderBottomNavigation;

  @NonNull
  public final FragmentContainerView fraOrderGoodsList;

  @NonNull
  public final FragmentContainerView fraOrderNewTypeHeader;

  @NonNull
  public final FragmentContainerView fraOrderPersonNum;

  @NonNull
  public final FragmentContainerView fraOrderRemark;

  @NonNull
  public final FragmentContainerView fraOrderTypeHeader;

  @NonNull
  public final FragmentContainerView newFcvContent;

  /**
   * Stores each reference unchanged; only bind calls it, after each argument has passed its null
   * check.
   */
  private OrderFragmentConfirmStatusBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView content, @NonNull FragmentContainerView fcvContent,
      @NonNull FragmentContainerView fraOrderBottomNavigation,
      @NonNull FragmentContainerView fraOrderGoodsList,
      @NonNull FragmentContainerView fraOrderNewTypeHeader,
      @NonNull FragmentContainerView fraOrderPersonNum,
      @NonNull FragmentContainerView fraOrderRemark,
      @NonNull FragmentContainerView fraOrderTypeHeader,
      @NonNull FragmentContainerView newFcvContent) {
    this.rootView = rootView;
    this.content = content;
    this.fcvContent = fcvContent;
    this.fraOrderBottomNavigation = fraOrderBottomNavigation;
    this.fraOrderGoodsList = fraOrderGoodsList;
    this.fraOrderNewTypeHeader = fraOrderNewTypeHeader;
    this.fraOrderPersonNum = fraOrderPersonNum;
    this.fraOrderRemark = fraOrderRemark;
    this.fraOrderTypeHeader = fraOrderTypeHeader;
    this.newFcvContent = newFcvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentConfirmStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With null as parent, the root's layout_ attributes are not applied as layout params, and the
    // root stays unattached until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentConfirmStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is always the LinearLayout from the
    // layout; attaching is left to addView, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.order_fragment_confirm_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentConfirmStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in ascending order of id name and stop at the first miss; if fra_order_remark
    // and new_fcv_content are both absent, only fra_order_remark is reported because the search
    // never reaches the later id.
    missingId: {
      id = R.id.content;
      // findChildViewById searches the root's descendants and its result is cast to the variable's
      // type on assignment, so a view under this id of another class throws ClassCastException.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fcv_content;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      id = R.id.fra_order_bottom_navigation;
      FragmentContainerView fraOrderBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderBottomNavigation == null) {
        break missingId;
      }

      id = R.id.fra_order_goods_list;
      FragmentContainerView fraOrderGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderGoodsList == null) {
        break missingId;
      }

      id = R.id.fra_order_new_type_header;
      FragmentContainerView fraOrderNewTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderNewTypeHeader == null) {
        break missingId;
      }

      id = R.id.fra_order_person_num;
      FragmentContainerView fraOrderPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderPersonNum == null) {
        break missingId;
      }

      id = R.id.fra_order_remark;
      FragmentContainerView fraOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderRemark == null) {
        break missingId;
      }

      id = R.id.fra_order_type_header;
      FragmentContainerView fraOrderTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (fraOrderTypeHeader == null) {
        break missingId;
      }

      id = R.id.new_fcv_content;
      FragmentContainerView newFcvContent = ViewBindings.findChildViewById(rootView, id);
      if (newFcvContent == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout and is checked only after all nine lookups
      // pass.
      return new OrderFragmentConfirmStatusBinding((LinearLayout) rootView, content, fcvContent,
          fraOrderBottomNavigation, fraOrderGoodsList, fraOrderNewTypeHeader, fraOrderPersonNum,
          fraOrderRemark, fraOrderTypeHeader, newFcvContent);
    }
    // id still holds the id of the lookup that broke out, so the name matches the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
