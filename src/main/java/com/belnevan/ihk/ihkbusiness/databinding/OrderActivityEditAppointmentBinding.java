/*
 * Gives typed access to the eleven required child views of the order_activity_edit_appointment
 * layout: three EditTexts, one ImageView, six TextViews and one TopNavigationView from the sdk
 * package. inflate inflates the layout and passes its root to bind. bind resolves every child by
 * ID and builds the object only when all of them exist. Otherwise it throws NullPointerException
 * naming the first missing ID. The root is cast to LinearLayout and returned unchanged by getRoot.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;
import com.belnevan.ihk.sdk.weidget.view.TopNavigationView;

public final class OrderActivityEditAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPersonNum;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView selectBarIcon;

  @NonNull
  public final TextView selectBarTitle;

  @NonNull
  public final TextView tvAppointDate;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvKeepTime;

  @NonNull
  public final TextView tvTableNum;

  /**
   * Uses a view class from another package. Because the lookup's generic result is assigned to
   * this type, a view with this ID but a different class makes bind throw ClassCastException.
   */
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private and reached only from bind, after all eleven lookups have returned non-null views.
   */
  private OrderActivityEditAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull EditText etPersonNum, @NonNull EditText etPhone,
      @NonNull ImageView selectBarIcon, @NonNull TextView selectBarTitle,
      @NonNull TextView tvAppointDate, @NonNull TextView tvAppointTime, @NonNull TextView tvConfirm,
      @NonNull TextView tvKeepTime, @NonNull TextView tvTableNum,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPersonNum = etPersonNum;
    this.etPhone = etPhone;
    this.selectBarIcon = selectBarIcon;
    this.selectBarTitle = selectBarTitle;
    this.tvAppointDate = tvAppointDate;
    this.tvAppointTime = tvAppointTime;
    this.tvConfirm = tvConfirm;
    this.tvKeepTime = tvKeepTime;
    this.tvTableNum = tvTableNum;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityEditAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityEditAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater returns this layout's root and not the parent.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.order_activity_edit_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityEditAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first missing view stops the rest. For example, if
    // tv_confirm is absent, seven lookups succeed, id is set to R.id.tv_confirm, and the break
    // jumps past the return to the throw.
    missingId: {
      id = R.id.et_name;
      // The declared type sets the expected class: findChildViewById's generic result is cast to
      // EditText, so a different view class under et_name throws ClassCastException.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_person_num;
      EditText etPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (etPersonNum == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.select_bar_icon;
      ImageView selectBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectBarIcon == null) {
        break missingId;
      }

      id = R.id.select_bar_title;
      TextView selectBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_appoint_date;
      TextView tvAppointDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointDate == null) {
        break missingId;
      }

      id = R.id.tv_appoint_time;
      TextView tvAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_keep_time;
      TextView tvKeepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepTime == null) {
        break missingId;
      }

      id = R.id.tv_table_num;
      TextView tvTableNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNum == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Only reached when all eleven locals are non-null. The cast requires the layout root to be
      // a LinearLayout.
      return new OrderActivityEditAppointmentBinding((LinearLayout) rootView, etName, etPersonNum,
          etPhone, selectBarIcon, selectBarTitle, tvAppointDate, tvAppointTime, tvConfirm,
          tvKeepTime, tvTableNum, widgetTopNavigation);
    }
    // id still holds the last ID that was set, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
