/*
 * View binding for the hour-and-minute picker dialog layout. inflate builds the view tree and then
 * calls bind, which looks up each required child by id and passes the five views to the private
 * constructor. Callers can use inflate with or without a parent, or call bind on a root that is
 * already inflated. Any missing child ends in a NullPointerException that names its id, so a
 * binding is built either with every view or not at all.
 */
package com.belnevan.mercer.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

import com.belnevan.mercer.core.R;

/**
 * Binding for core_dialog_common_hours_minute: title, cancel/confirm actions and the hour and
 * minute wheels.
 */
public final class CoreDialogCommonHoursMinuteBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMin;

  private CoreDialogCommonHoursMinuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMin) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelHour = wheelHour;
    this.wheelMin = wheelMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogCommonHoursMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogCommonHoursMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get its layout params but never lets the inflater attach the
    // view; attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.core_dialog_common_hours_minute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogCommonHoursMinuteBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can name whichever lookup failed.
    int id;
    // Each failed lookup breaks out of this labelled block, and only a complete set of views
    // reaches the return.
    missingId: {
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

      id = R.id.wheel_hour;
      // Lookups run in order, so a null wheel_hour stops before wheel_min is searched and the
      // error names wheel_hour.
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_min;
      WheelView wheelMin = ViewBindings.findChildViewById(rootView, id);
      if (wheelMin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CoreDialogCommonHoursMinuteBinding((ConstraintLayout) rootView, tvCancel,
          tvConfirm, tvTitle, wheelHour, wheelMin);
    }
    // getResourceName returns the full name in the form package:id/entry, for example ending in
    // id/tv_confirm, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
