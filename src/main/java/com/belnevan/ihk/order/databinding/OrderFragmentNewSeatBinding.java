/*
 * Gives typed access to the views of the order_fragment_new_seat layout. inflate builds the tree
 * from that layout, adds it to a parent if asked, and passes the root to bind. bind looks up eight
 * required children by id and either returns an instance that holds all of them or throws, naming
 * the first id it could not find. Every field is final and set once in the private constructor, so
 * an instance stays tied to the tree it was built from.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentNewSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView changeStationTv;

  @NonNull
  public final AppCompatTextView demolitionTv;

  @NonNull
  public final ImageView ivCirclePoint;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final LinearLayoutCompat tagNumberLayout;

  /**
   * Declared as AppCompatImageView, so the view with id tv_edit_tag_num must be an image view;
   * findChildViewById returns a generic type, and any other type would throw ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final AppCompatImageView tvEditTagNum;

  @NonNull
  public final TextView tvSeatNum;

  @NonNull
  public final AppCompatTextView tvTagNum;

  /**
   * Private: only bind creates instances, after every argument has passed its null check.
   */
  private OrderFragmentNewSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changeStationTv, @NonNull AppCompatTextView demolitionTv,
      @NonNull ImageView ivCirclePoint, @NonNull ImageView ivUpArrow,
      @NonNull LinearLayoutCompat tagNumberLayout, @NonNull AppCompatImageView tvEditTagNum,
      @NonNull TextView tvSeatNum, @NonNull AppCompatTextView tvTagNum) {
    this.rootView = rootView;
    this.changeStationTv = changeStationTv;
    this.demolitionTv = demolitionTv;
    this.ivCirclePoint = ivCirclePoint;
    this.ivUpArrow = ivUpArrow;
    this.tagNumberLayout = tagNumberLayout;
    this.tvEditTagNum = tvEditTagNum;
    this.tvSeatNum = tvSeatNum;
    this.tvTagNum = tvTagNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentNewSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentNewSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the call returns the layout's own root for bind, while a
    // non-null parent still gives matching layout params; the addView below throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.order_fragment_new_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the amount-input binding, here the root is cast only in the constructor call after all
   * eight lookups, so a root that is not a ConstraintLayout shows up last, as a
   * ClassCastException. If iv_up_arrow is absent, the break at that check leaves id equal to
   * R.id.iv_up_arrow.
   */
  @NonNull
  public static OrderFragmentNewSeatBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.change_station_tv;
      AppCompatTextView changeStationTv = ViewBindings.findChildViewById(rootView, id);
      if (changeStationTv == null) {
        break missingId;
      }

      id = R.id.demolition_tv;
      AppCompatTextView demolitionTv = ViewBindings.findChildViewById(rootView, id);
      if (demolitionTv == null) {
        break missingId;
      }

      id = R.id.iv_circle_point;
      ImageView ivCirclePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivCirclePoint == null) {
        break missingId;
      }

      id = R.id.iv_up_arrow;
      ImageView ivUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.tag_number_layout;
      LinearLayoutCompat tagNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagNumberLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit_tag_num;
      AppCompatImageView tvEditTagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTagNum == null) {
        break missingId;
      }

      id = R.id.tv_seat_num;
      TextView tvSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNum == null) {
        break missingId;
      }

      id = R.id.tv_tag_num;
      AppCompatTextView tvTagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNum == null) {
        break missingId;
      }

      return new OrderFragmentNewSeatBinding((ConstraintLayout) rootView, changeStationTv,
          demolitionTv, ivCirclePoint, ivUpArrow, tagNumberLayout, tvEditTagNum, tvSeatNum,
          tvTagNum);
    }
    // Reached only through a break. id then holds the failed lookup, for example R.id.tv_tag_num
    // when only the last view is absent, and its package-qualified name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
