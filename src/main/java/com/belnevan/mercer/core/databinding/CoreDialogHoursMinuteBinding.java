/*
 * Binds the core_dialog_hours_minute layout to typed fields: a LinearLayout root, a plain view,
 * three text views and four WheelView wheels. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child by id in a fixed order and throws if any is
 * absent, so an instance only exists with every field set. Beyond these view references the class
 * holds no state.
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

public final class CoreDialogHoursMinuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View shapeStopMin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelRunHour;

  @NonNull
  public final WheelView wheelRunMin;

  @NonNull
  public final WheelView wheelStopHour;

  @NonNull
  public final WheelView wheelStopMin;

  private CoreDialogHoursMinuteBinding(@NonNull LinearLayout rootView, @NonNull View shapeStopMin,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull WheelView wheelRunHour, @NonNull WheelView wheelRunMin,
      @NonNull WheelView wheelStopHour, @NonNull WheelView wheelStopMin) {
    this.rootView = rootView;
    this.shapeStopMin = shapeStopMin;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelRunHour = wheelRunHour;
    this.wheelRunMin = wheelRunMin;
    this.wheelStopHour = wheelStopHour;
    this.wheelStopMin = wheelStopMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogHoursMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogHoursMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, not the parent; the
    // parent, if any, only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.core_dialog_hours_minute, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogHoursMinuteBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first missing view; for
    // example, with shape_stop_min found but tv_cancel absent, the block exits holding
    // R.id.tv_cancel.
    missingId: {
      id = R.id.shape_stop_min;
      View shapeStopMin = ViewBindings.findChildViewById(rootView, id);
      if (shapeStopMin == null) {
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

      id = R.id.wheel_run_hour;
      WheelView wheelRunHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelRunHour == null) {
        break missingId;
      }

      id = R.id.wheel_run_min;
      WheelView wheelRunMin = ViewBindings.findChildViewById(rootView, id);
      if (wheelRunMin == null) {
        break missingId;
      }

      id = R.id.wheel_stop_hour;
      WheelView wheelStopHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelStopHour == null) {
        break missingId;
      }

      id = R.id.wheel_stop_min;
      WheelView wheelStopMin = ViewBindings.findChildViewById(rootView, id);
      if (wheelStopMin == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new CoreDialogHoursMinuteBinding((LinearLayout) rootView, shapeStopMin, tvCancel,
          tvConfirm, tvTitle, wheelRunHour, wheelRunMin, wheelStopHour, wheelStopMin);
    }
    // Reached only via a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
