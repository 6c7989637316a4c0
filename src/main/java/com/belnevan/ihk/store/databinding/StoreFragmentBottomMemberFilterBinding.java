/*
 * Collects typed references to the twelve required children of the
 * store_fragment_bottom_member_filter layout under a ConstraintLayout root. The children are four
 * AppCompatEditText inputs (minAmountEt, maxAmountEt, minCountEt, maxCountEt), memberRecyclerView,
 * and seven AppCompatTextView views including confirmTv and resetTv. Inflating through either
 * inflate overload ends in bind, and bind can also wrap a tree inflated elsewhere. bind checks
 * each id in alphabetical order of id name and builds the holder only when all twelve exist.
 * Otherwise it throws naming the first absent one. The fields are public and final, so callers
 * read views directly but cannot replace them.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.store.R;

public final class StoreFragmentBottomMemberFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView andOneTv;

  @NonNull
  public final AppCompatTextView andTwoTv;

  @NonNull
  public final AppCompatTextView confirmTv;

  /**
   * Paired with minAmountEt. Nothing in this class checks that the two entered values form a valid
   * range, so any such check belongs to the code that reads their text.
   */
  @NonNull
  public final AppCompatEditText maxAmountEt;

  @NonNull
  public final AppCompatEditText maxCountEt;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final AppCompatEditText minAmountEt;

  /**
   * Paired with maxCountEt in the same way. Neither input is read or validated here.
   */
  @NonNull
  public final AppCompatEditText minCountEt;

  @NonNull
  public final AppCompatTextView orderAmountTv;

  @NonNull
  public final AppCompatTextView orderCountTv;

  @NonNull
  public final AppCompatTextView resetTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Takes twelve view arguments plus the root, in the order bind passes them. Several share a
   * type, such as the four AppCompatEditText inputs, so swapping two would still compile but bind
   * the wrong views.
   */
  private StoreFragmentBottomMemberFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView andOneTv, @NonNull AppCompatTextView andTwoTv,
      @NonNull AppCompatTextView confirmTv, @NonNull AppCompatEditText maxAmountEt,
      @NonNull AppCompatEditText maxCountEt, @NonNull RecyclerView memberRecyclerView,
      @NonNull AppCompatEditText minAmountEt, @NonNull AppCompatEditText minCountEt,
      @NonNull AppCompatTextView orderAmountTv, @NonNull AppCompatTextView orderCountTv,
      @NonNull AppCompatTextView resetTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.andOneTv = andOneTv;
    this.andTwoTv = andTwoTv;
    this.confirmTv = confirmTv;
    this.maxAmountEt = maxAmountEt;
    this.maxCountEt = maxCountEt;
    this.memberRecyclerView = memberRecyclerView;
    this.minAmountEt = minAmountEt;
    this.minCountEt = minCountEt;
    this.orderAmountTv = orderAmountTv;
    this.orderCountTv = orderCountTv;
    this.resetTv = resetTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentBottomMemberFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching, so the root has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentBottomMemberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create suitable layout parameters. Attaching is
    // done separately below, so the root is added at most once.
    View root = inflater.inflate(R.layout.store_fragment_bottom_member_filter, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentBottomMemberFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in alphabetical order of id name, and id is reassigned before each search, so a
    // break leaves it on the missing view. For example, a layout without min_count_et passes the
    // first seven checks, stops at the eighth, and reports min_count_et even if title_tv is also
    // absent.
    missingId: {
      id = R.id.and_one_tv;
      AppCompatTextView andOneTv = ViewBindings.findChildViewById(rootView, id);
      if (andOneTv == null) {
        break missingId;
      }

      id = R.id.and_two_tv;
      AppCompatTextView andTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (andTwoTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      AppCompatTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.max_amount_et;
      AppCompatEditText maxAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (maxAmountEt == null) {
        break missingId;
      }

      id = R.id.max_count_et;
      AppCompatEditText maxCountEt = ViewBindings.findChildViewById(rootView, id);
      if (maxCountEt == null) {
        break missingId;
      }

      id = R.id.member_recycler_view;
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.min_amount_et;
      AppCompatEditText minAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (minAmountEt == null) {
        break missingId;
      }

      id = R.id.min_count_et;
      AppCompatEditText minCountEt = ViewBindings.findChildViewById(rootView, id);
      if (minCountEt == null) {
        break missingId;
      }

      id = R.id.order_amount_tv;
      AppCompatTextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.order_count_tv;
      AppCompatTextView orderCountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCountTv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      AppCompatTextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly, and the cast requires the layout's
      // root to be a ConstraintLayout.
      return new StoreFragmentBottomMemberFilterBinding((ConstraintLayout) rootView, andOneTv,
          andTwoTv, confirmTv, maxAmountEt, maxCountEt, memberRecyclerView, minAmountEt, minCountEt,
          orderAmountTv, orderCountTv, resetTv, titleTv);
    }
    // Turns the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
