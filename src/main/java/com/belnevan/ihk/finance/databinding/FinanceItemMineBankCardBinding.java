/*
 * Provides typed access to a bank card row: one ImageView and four TextViews (number, number
 * prefix, title, card type) inside a ConstraintLayout root. inflate builds the row from its layout
 * resource, attaches it to a parent if asked, and passes it to bind. bind resolves the five
 * children in order. A row built this way has every field set, and any missing child makes bind
 * throw instead.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.finance.R;

public final class FinanceItemMineBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoPrefix;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Each argument is stored unchanged. Only bind calls this constructor, after checking every
   * reference for null.
   */
  private FinanceItemMineBankCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvNo, @NonNull TextView tvNoPrefix, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvNo = tvNo;
    this.tvNoPrefix = tvNoPrefix;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceItemMineBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceItemMineBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finance_item_mine_bank_card, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceItemMineBankCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order iv, tv_no, tv_no_prefix, tv_title, tv_type decides which ID is reported
    // when several are missing. If both tv_no and tv_title are absent, the message names tv_no.
    missingId: {
      id = R.id.iv;
      // The generic lookup is cast to ImageView on assignment, so a view with this ID of another
      // class raises ClassCastException rather than a null result.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_no_prefix;
      TextView tvNoPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrefix == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All five children were found, so the holder is complete.
      return new FinanceItemMineBankCardBinding((ConstraintLayout) rootView, iv, tvNo, tvNoPrefix,
          tvTitle, tvType);
    }
    // id holds the first missing view's ID, resolved here to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
