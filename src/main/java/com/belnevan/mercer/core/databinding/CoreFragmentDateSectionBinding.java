/*
 * Binds a layout with a LinearLayout root holding four text views and six WheelView widgets, three
 * with start names and three with end names for year, month and day. Callers drive the wheels and
 * text views through the public final fields; this class only finds them. Both inflate overloads
 * route through bind, which checks the ten ids in a fixed order and fails on the first absent one
 * with a NullPointerException naming it.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belnevan.mercer.core.R;

public final class CoreFragmentDateSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The six WheelView fields come from the com.contrarywind library. The binding only stores them
   * and sets no adapter or listener on them.
   */
  @NonNull
  public final WheelView wvEndDay;

  @NonNull
  public final WheelView wvEndMonth;

  @NonNull
  public final WheelView wvEndYear;

  @NonNull
  public final WheelView wvStartDay;

  @NonNull
  public final WheelView wvStartMonth;

  @NonNull
  public final WheelView wvStartYear;

  /**
   * The constructor is private, so a binding can only exist once bind has found all ten views. The
   * argument order must match the call at the end of bind, since several parameters share a type
   * and a swap would still compile.
   */
  private CoreFragmentDateSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull WheelView wvEndDay, @NonNull WheelView wvEndMonth, @NonNull WheelView wvEndYear,
      @NonNull WheelView wvStartDay, @NonNull WheelView wvStartMonth, @NonNull WheelView wvStartYear) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wvEndDay = wvEndDay;
    this.wvEndMonth = wvEndMonth;
    this.wvEndYear = wvEndYear;
    this.wvStartDay = wvStartDay;
    this.wvStartMonth = wvStartMonth;
    this.wvStartYear = wvStartYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreFragmentDateSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreFragmentDateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached first so bind always receives the layout's root, then
    // added to parent only on request. Passing attachToParent as true requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.core_fragment_date_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreFragmentDateSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so when a break leaves the block it holds exactly the
      // id whose view was null. Text views are checked before the wheels, and end wheels before
      // start wheels.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_end_day;
      WheelView wvEndDay = ViewBindings.findChildViewById(rootView, id);
      if (wvEndDay == null) {
        break missingId;
      }

      id = R.id.wv_end_month;
      WheelView wvEndMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvEndMonth == null) {
        break missingId;
      }

      id = R.id.wv_end_year;
      WheelView wvEndYear = ViewBindings.findChildViewById(rootView, id);
      if (wvEndYear == null) {
        break missingId;
      }

      id = R.id.wv_start_day;
      WheelView wvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (wvStartDay == null) {
        break missingId;
      }

      id = R.id.wv_start_month;
      WheelView wvStartMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvStartMonth == null) {
        break missingId;
      }

      id = R.id.wv_start_year;
      WheelView wvStartYear = ViewBindings.findChildViewById(rootView, id);
      if (wvStartYear == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root element is a
      // different class.
      return new CoreFragmentDateSectionBinding((LinearLayout) rootView, tv, tvCancel, tvConfirm,
          tvTitle, wvEndDay, wvEndMonth, wvEndYear, wvStartDay, wvStartMonth, wvStartYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
