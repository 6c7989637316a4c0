/*
 * Binds the address selection layout, which holds a hide icon, a tip text, a RecyclerView of
 * selected entries, a title and a ViewPager2. inflate builds the tree from
 * user_fragment_address_select and hands the root to bind. bind fetches the five children in a
 * fixed order and builds the binding only when every one is present; getRoot returns the
 * ConstraintLayout root.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belnevan.mercer.core.R;

public final class UserFragmentAddressSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView hideIv;

  @NonNull
  public final AppCompatTextView selectAddressTipTv;

  @NonNull
  public final RecyclerView selectedRecyclerView;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ViewPager2 viewPager;

  private UserFragmentAddressSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView hideIv, @NonNull AppCompatTextView selectAddressTipTv,
      @NonNull RecyclerView selectedRecyclerView, @NonNull AppCompatTextView titleTv,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.hideIv = hideIv;
    this.selectAddressTipTv = selectAddressTipTv;
    this.selectedRecyclerView = selectedRecyclerView;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The root is attached afterwards by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_fragment_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentAddressSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Success returns from inside this labeled block. A break skips the constructor call and falls
    // through to the error.
    missingId: {
      id = R.id.hide_iv;
      AppCompatImageView hideIv = ViewBindings.findChildViewById(rootView, id);
      if (hideIv == null) {
        break missingId;
      }

      id = R.id.select_address_tip_tv;
      AppCompatTextView selectAddressTipTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressTipTv == null) {
        break missingId;
      }

      id = R.id.selected_recycler_view;
      RecyclerView selectedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The pager is checked last, so a layout missing both hide_iv and view_pager reports
      // hide_iv.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; otherwise it throws ClassCastException.
      return new UserFragmentAddressSelectBinding((ConstraintLayout) rootView, hideIv,
          selectAddressTipTv, selectedRecyclerView, titleTv, viewPager);
    }
    // id names the lookup that broke out. For example, if the first four views are found and
    // view_pager is absent, the message carries view_pager's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
