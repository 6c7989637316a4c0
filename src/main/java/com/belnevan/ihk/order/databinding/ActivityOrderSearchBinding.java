/*
 * Binds a layout that holds a text field, a back image and an included section, whose own views
 * are wrapped in a nested OrderFragmentTakeAwayHolderBinding. bind finds the three children in a
 * fixed order and builds the nested binding as soon as its root is found. It returns only when all
 * three are present and otherwise throws, naming the first id that is absent.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * Exposes the included section through its own binding type instead of as a plain view.
   */
  @NonNull
  public final OrderFragmentTakeAwayHolderBinding includeContent;

  @NonNull
  public final AppCompatImageView ivBack;

  private ActivityOrderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch,
      @NonNull OrderFragmentTakeAwayHolderBinding includeContent,
      @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.includeContent = includeContent;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include_content;
      // The included layout is first found as an untyped View, since only its root id is known
      // here. Its inner views are left to the nested bind.
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // This nested bind runs before iv_back is checked, and nothing here catches what it throws.
      // An exception from the included layout therefore surfaces before a missing iv_back would be
      // reported.
      OrderFragmentTakeAwayHolderBinding binding_includeContent = OrderFragmentTakeAwayHolderBinding.bind(includeContent);

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityOrderSearchBinding((ConstraintLayout) rootView, etSearch,
          binding_includeContent, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
