/*
 * Binds the finance_fragmenta_dialog_bank_card_sheet layout: a ConstraintLayout root holding a
 * RecyclerView and a title TextView. bind takes the root itself as the list field, so rootView and
 * list refer to the same object, and then finds rv and tv_title by id in that order. If either
 * child is absent, bind throws a NullPointerException carrying that id's resource name.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.finance.R;

public final class FinanceFragmentaDialogBankCardSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout list;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as list.
   */
  private FinanceFragmentaDialogBankCardSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout list, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.list = list;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceFragmentaDialogBankCardSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceFragmentaDialogBankCardSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that bind gets this layout's root; attaching then happens
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.finance_fragmenta_dialog_bank_card_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceFragmentaDialogBankCardSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException even when rv and tv_title both exist.
      ConstraintLayout list = (ConstraintLayout) rootView;

      // rv is checked before tv_title, so if both are missing, the message names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FinanceFragmentaDialogBankCardSheetBinding((ConstraintLayout) rootView, list, rv,
          tvTitle);
    }
    // Reached only from a break; id then holds R.id.rv or R.id.tv_title, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
