/*
 * Wraps the inflated order_fragment_input_key_board layout and keeps direct references to its
 * eighteen TextViews: tv_code_0 to tv_code_9, the close, delete and go views, and five tv_unit_
 * views. A caller gets an instance in one of two ways: it calls inflate, which builds the view
 * tree from the layout resource and passes it to bind, or it calls bind on a tree it already has.
 * bind is the only place that resolves ids and calls the private constructor. The instance holds
 * no state beyond final references set once, and getRoot hands back the ConstraintLayout to place
 * in a container.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentInputKeyBoardBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot. Because it is typed ConstraintLayout,
   * bind has to cast the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tvCode0 to tvCode9 match ids tv_code_0 to tv_code_9 in order. Every field is final and
   * non-null in any instance, because bind throws instead of constructing when a lookup returns
   * null.
   */
  @NonNull
  public final TextView tvCode0;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCode6;

  @NonNull
  public final TextView tvCode7;

  @NonNull
  public final TextView tvCode8;

  @NonNull
  public final TextView tvCode9;

  @NonNull
  public final TextView tvCodeClose;

  @NonNull
  public final TextView tvCodeDelete;

  @NonNull
  public final TextView tvCodeGo;

  /**
   * The unit fields follow the lexical order of their ids, so tvUnit1000 comes before tvUnit20.
   * The constructor parameters and the lookups in bind keep that same order.
   */
  @NonNull
  public final TextView tvUnit100;

  @NonNull
  public final TextView tvUnit1000;

  @NonNull
  public final TextView tvUnit20;

  @NonNull
  public final TextView tvUnit50;

  @NonNull
  public final TextView tvUnit500;

  /**
   * Private, so inflate and bind are the only ways to get an instance. It stores each reference
   * without checking it and relies on the null checks in bind.
   */
  private OrderFragmentInputKeyBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCode0, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
      @NonNull TextView tvCode3, @NonNull TextView tvCode4, @NonNull TextView tvCode5,
      @NonNull TextView tvCode6, @NonNull TextView tvCode7, @NonNull TextView tvCode8,
      @NonNull TextView tvCode9, @NonNull TextView tvCodeClose, @NonNull TextView tvCodeDelete,
      @NonNull TextView tvCodeGo, @NonNull TextView tvUnit100, @NonNull TextView tvUnit1000,
      @NonNull TextView tvUnit20, @NonNull TextView tvUnit50, @NonNull TextView tvUnit500) {
    this.rootView = rootView;
    this.tvCode0 = tvCode0;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.tvCode7 = tvCode7;
    this.tvCode8 = tvCode8;
    this.tvCode9 = tvCode9;
    this.tvCodeClose = tvCodeClose;
    this.tvCodeDelete = tvCodeDelete;
    this.tvCodeGo = tvCodeGo;
    this.tvUnit100 = tvUnit100;
    this.tvUnit1000 = tvUnit1000;
    this.tvUnit20 = tvUnit20;
    this.tvUnit50 = tvUnit50;
    this.tvUnit500 = tvUnit500;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the inflater does not turn the
   * root's XML layout attributes into LayoutParams, so the container the root is later added to
   * decides its size.
   */
  @NonNull
  public static OrderFragmentInputKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentInputKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams for that parent type. Attach
    // is still false here because inflating with attach true returns the parent instead of the new
    // view; the explicit addView below keeps root as the inflated view.
    View root = inflater.inflate(R.layout.order_fragment_input_key_board, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every view resolved or throws. The cast of rootView to
   * ConstraintLayout runs only after all eighteen lookups succeed, so a root of another type fails
   * with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public static OrderFragmentInputKeyBoardBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.tv_code_0;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id. Its result is cast to the declared type, so a view of
      // another class under this id fails with ClassCastException.
      TextView tvCode0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode0 == null) {
        break missingId;
      }

      id = R.id.tv_code_1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code_2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If both tv_code_3 and tv_unit_20 are absent, only
      // tv_code_3 is reported, and the ids after it are never looked up.
      id = R.id.tv_code_3;
      TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code_4;
      TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_code_5;
      TextView tvCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tv_code_6;
      TextView tvCode6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode6 == null) {
        break missingId;
      }

      id = R.id.tv_code_7;
      TextView tvCode7 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode7 == null) {
        break missingId;
      }

      id = R.id.tv_code_8;
      TextView tvCode8 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode8 == null) {
        break missingId;
      }

      id = R.id.tv_code_9;
      TextView tvCode9 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode9 == null) {
        break missingId;
      }

      id = R.id.tv_code_close;
      TextView tvCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeClose == null) {
        break missingId;
      }

      id = R.id.tv_code_delete;
      TextView tvCodeDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeDelete == null) {
        break missingId;
      }

      id = R.id.tv_code_go;
      TextView tvCodeGo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeGo == null) {
        break missingId;
      }

      id = R.id.tv_unit_100;
      TextView tvUnit100 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit100 == null) {
        break missingId;
      }

      id = R.id.tv_unit_1000;
      TextView tvUnit1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1000 == null) {
        break missingId;
      }

      id = R.id.tv_unit_20;
      TextView tvUnit20 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit20 == null) {
        break missingId;
      }

      id = R.id.tv_unit_50;
      TextView tvUnit50 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit50 == null) {
        break missingId;
      }

      id = R.id.tv_unit_500;
      TextView tvUnit500 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit500 == null) {
        break missingId;
      }

      return new OrderFragmentInputKeyBoardBinding((ConstraintLayout) rootView, tvCode0, tvCode1,
          tvCode2, tvCode3, tvCode4, tvCode5, tvCode6, tvCode7, tvCode8, tvCode9, tvCodeClose,
          tvCodeDelete, tvCodeGo, tvUnit100, tvUnit1000, tvUnit20, tvUnit50, tvUnit500);
    }
    // getResourceName turns the held integer into a name of the form package:id/entry, so the
    // message names the absent view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
