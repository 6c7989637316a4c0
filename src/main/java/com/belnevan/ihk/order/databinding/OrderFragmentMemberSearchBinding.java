/*
 * Binds the order_fragment_member_search layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout, and keeps eleven view references: two AppCompatEditText fields, a
 * RecyclerView, two ConstraintLayout groups and six AppCompatTextViews. inflate builds the tree
 * from the layout resource and passes it to bind. bind resolves each id in a fixed order and calls
 * the private constructor only after all eleven are found; otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final and set once, so the
 * binding carries no state beyond those references.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentMemberSearchBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat. getRoot returns this type and bind casts to it, so the layout's top
   * element has to be a LinearLayoutCompat or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout memberDetailLayout;

  @NonNull
  public final AppCompatEditText memberNumberEdit;

  @NonNull
  public final AppCompatTextView memberNumberUnitTv;

  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final AppCompatTextView notUseMemberTv;

  /**
   * searchBtn is typed AppCompatTextView, not a button class, so the view under search_btn must be
   * that type or a subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView searchBtn;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final AppCompatTextView searchMemberTitleTv;

  @NonNull
  public final AppCompatTextView textTip;

  @NonNull
  public final AppCompatTextView useMemberTv;

  /**
   * Private, so bind is the only way to construct an instance. It assigns the eleven references
   * without checking them.
   */
  private OrderFragmentMemberSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout memberDetailLayout, @NonNull AppCompatEditText memberNumberEdit,
      @NonNull AppCompatTextView memberNumberUnitTv, @NonNull RecyclerView memberRv,
      @NonNull AppCompatTextView notUseMemberTv, @NonNull AppCompatTextView searchBtn,
      @NonNull AppCompatEditText searchEt, @NonNull ConstraintLayout searchLayout,
      @NonNull AppCompatTextView searchMemberTitleTv, @NonNull AppCompatTextView textTip,
      @NonNull AppCompatTextView useMemberTv) {
    this.rootView = rootView;
    this.memberDetailLayout = memberDetailLayout;
    this.memberNumberEdit = memberNumberEdit;
    this.memberNumberUnitTv = memberNumberUnitTv;
    this.memberRv = memberRv;
    this.notUseMemberTv = notUseMemberTv;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.searchMemberTitleTv = searchMemberTitleTv;
    this.textTip = textTip;
    this.useMemberTv = useMemberTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root's XML layout attributes are not turned into
   * LayoutParams; the container it is added to later supplies them.
   */
  @NonNull
  public static OrderFragmentMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams for that parent type. Attach stays
    // false because inflating with attach true returns the parent instead of the new view.
    View root = inflater.inflate(R.layout.order_fragment_member_search, parent, false);
    // addView on a null parent throws, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with every view resolved or throws. The checks run from member_detail_layout
   * through use_member_tv, in lexical id order.
   */
  @NonNull
  public static OrderFragmentMemberSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.member_detail_layout;
      ConstraintLayout memberDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberDetailLayout == null) {
        break missingId;
      }

      id = R.id.member_number_edit;
      AppCompatEditText memberNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberEdit == null) {
        break missingId;
      }

      id = R.id.member_number_unit_tv;
      AppCompatTextView memberNumberUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberUnitTv == null) {
        break missingId;
      }

      id = R.id.member_rv;
      RecyclerView memberRv = ViewBindings.findChildViewById(rootView, id);
      if (memberRv == null) {
        break missingId;
      }

      id = R.id.not_use_member_tv;
      AppCompatTextView notUseMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (notUseMemberTv == null) {
        break missingId;
      }

      id = R.id.search_btn;
      AppCompatTextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      AppCompatEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_member_title_tv;
      AppCompatTextView searchMemberTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (searchMemberTitleTv == null) {
        break missingId;
      }

      id = R.id.text_tip;
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.use_member_tv;
      AppCompatTextView useMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (useMemberTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of the wrong type gives
      // ClassCastException rather than the missing-view message.
      return new OrderFragmentMemberSearchBinding((LinearLayoutCompat) rootView, memberDetailLayout,
          memberNumberEdit, memberNumberUnitTv, memberRv, notUseMemberTv, searchBtn, searchEt,
          searchLayout, searchMemberTitleTv, textTip, useMemberTv);
    }
    // For example, if both search_et and text_tip are absent, bind stops at search_et, which is
    // checked first, so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
