/*
 * Binds the views of the mall_activity_new_edit_address layout, whose root is a ConstraintLayout,
 * to typed fields. These are three EditText inputs, two ImageViews, four LinearLayoutCompat rows,
 * three TextViews and a TopNavigationView. The inflate methods inflate the layout and pass its
 * root to bind, and bind can also be called directly on a view that was inflated elsewhere. bind
 * looks up all thirteen ids in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. An instance is therefore created only when every view exists.
 */
package com.belnevan.ihk.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.mall.R;

/**
 * 新增编辑编辑地址
 */
public final class MallActivityNewEditAddressBinding implements ViewBinding {
  /**
   * The inflated root itself, cast in bind rather than looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayoutCompat llArea;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final LinearLayoutCompat llPhone;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private; bind is its only caller and passes only views it has already checked against null.
   */
  private MallActivityNewEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivArea, @NonNull ImageView ivPhone,
      @NonNull LinearLayoutCompat llAddress, @NonNull LinearLayoutCompat llArea,
      @NonNull LinearLayoutCompat llName, @NonNull LinearLayoutCompat llPhone,
      @NonNull TextView tvArea, @NonNull TextView tvDelete, @NonNull TextView tvPhone,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivArea = ivArea;
    this.ivPhone = ivPhone;
    this.llAddress = llAddress;
    this.llArea = llArea;
    this.llName = llName;
    this.llPhone = llPhone;
    this.tvArea = tvArea;
    this.tvDelete = tvDelete;
    this.tvPhone = tvPhone;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityNewEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root has no container layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityNewEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. Attaching happens
    // below, which lets bind search this layout's root instead of the parent.
    View root = inflater.inflate(R.layout.mall_activity_new_edit_address, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Newly inflated views and externally supplied views share the same lookup and failure path.
    return bind(root);
  }

  @NonNull
  public static MallActivityNewEditAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this labeled block skips the return and falls through to the throw after it.
    missingId: {
      // The lookup order decides which id the error reports when several views are absent. If both
      // et_name and tv_delete are missing, only et_name is named, because it is checked first and
      // the lookup stops there.
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_area;
      ImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayoutCompat llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayoutCompat llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayoutCompat llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayoutCompat llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires the inflated root to be
      // a ConstraintLayout.
      return new MallActivityNewEditAddressBinding((ConstraintLayout) rootView, etAddress, etName,
          etPhone, ivArea, ivPhone, llAddress, llArea, llName, llPhone, tvArea, tvDelete, tvPhone,
          widgetTopNavigation);
    }
    // id still holds the failed lookup's id, and getResourceName converts it to a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
