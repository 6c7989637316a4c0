/*
 * Wraps the order_item_area layout and its three child views: two AppCompatTextViews and one plain
 * View. A caller gets an instance from inflate, which builds the layout without attaching it and
 * then runs bind, or from bind on a root it already has. bind checks the children in a fixed
 * order, area_name_tv, area_select_line_tv, then new_order_point, and throws naming the first one
 * missing; otherwise it returns a binding whose fields all refer to live views.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderItemAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView areaNameTv;

  /**
   * Both text fields require an AppCompatTextView or a subclass at their IDs, or the assignment in
   * bind fails.
   */
  @NonNull
  public final AppCompatTextView areaSelectLineTv;

  /**
   * Kept as plain View, so the layout may use any view type at new_order_point.
   */
  @NonNull
  public final View newOrderPoint;

  private OrderItemAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView areaNameTv, @NonNull AppCompatTextView areaSelectLineTv,
      @NonNull View newOrderPoint) {
    this.rootView = rootView;
    this.areaNameTv = areaNameTv;
    this.areaSelectLineTv = areaSelectLineTv;
    this.newOrderPoint = newOrderPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching LayoutParams, and false leaves the attaching
    // to the step below. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.order_item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks here with id set to that lookup's ID, so the exception below
    // reports the first child missing in the lookup order.
    missingId: {
      id = R.id.area_name_tv;
      AppCompatTextView areaNameTv = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTv == null) {
        break missingId;
      }

      id = R.id.area_select_line_tv;
      AppCompatTextView areaSelectLineTv = ViewBindings.findChildViewById(rootView, id);
      if (areaSelectLineTv == null) {
        break missingId;
      }

      id = R.id.new_order_point;
      View newOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (newOrderPoint == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new OrderItemAreaBinding((ConstraintLayout) rootView, areaNameTv, areaSelectLineTv,
          newOrderPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
