/*
 * Gives typed references to the combo-ranks layout: a title area, a combo name, a next label and
 * icon, a RecyclerView of combos and an empty-state text. inflate builds the view tree, and bind
 * resolves all eight required children in a fixed order before calling the private constructor.
 * The binding keeps final references, and the caller drives the screen through them, for example
 * by swapping between rvCombo and noDataTv.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentComboRanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * As a ConstraintLayout Group, groupTitle sets the visibility of every view it references in the
   * layout at once.
   */
  @NonNull
  public final Group groupTitle;

  @NonNull
  public final ImageView ivNext;

  /**
   * Kept separate from rvCombo so the empty-state text can be shown or hidden independently of the
   * list.
   */
  @NonNull
  public final AppCompatTextView noDataTv;

  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final TextView tvComboName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  private OrderFragmentComboRanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTitle, @NonNull ImageView ivNext, @NonNull AppCompatTextView noDataTv,
      @NonNull RecyclerView rvCombo, @NonNull TextView tvComboName, @NonNull TextView tvNext,
      @NonNull TextView tvTitle, @NonNull View v) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.ivNext = ivNext;
    this.noDataTv = noDataTv;
    this.rvCombo = rvCombo;
    this.tvComboName = tvComboName;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentComboRanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentComboRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.order_fragment_combo_ranks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentComboRanksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and leave id set to the first view that is not found. Example: if
    // rv_combo is absent, group_title, iv_next and no_data_tv are found first, the break happens
    // with id = R.id.rv_combo, and the last four are never searched.
    missingId: {
      id = R.id.group_title;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      AppCompatTextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.rv_combo;
      RecyclerView rvCombo = ViewBindings.findChildViewById(rootView, id);
      if (rvCombo == null) {
        break missingId;
      }

      id = R.id.tv_combo_name;
      TextView tvComboName = ViewBindings.findChildViewById(rootView, id);
      if (tvComboName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // here, after every child lookup has succeeded.
      return new OrderFragmentComboRanksBinding((ConstraintLayout) rootView, groupTitle, ivNext,
          noDataTv, rvCombo, tvComboName, tvNext, tvTitle, v);
    }
    // The exception message gives the resource name of the first missing view; bind never returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
