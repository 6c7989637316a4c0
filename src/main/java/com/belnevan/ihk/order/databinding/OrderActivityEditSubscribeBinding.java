/*
 * Binds the views of the order_activity_edit_subscribe layout to typed, non-null fields, so
 * callers can reach them without their own id lookups. Callers start from one of the two inflate
 * methods, which inflate the layout and hand its root to bind, or they call bind directly on a
 * root view they already hold. bind looks up each of the 24 child views by id in a fixed order,
 * stops at the first one that is absent and throws with that view's resource name. Only when every
 * view is found does it build the instance through the private constructor. The object holds no
 * state beyond these final references.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;

public final class OrderActivityEditSubscribeBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is the view given to bind, cast to ConstraintLayout, and it is
   * kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. Only bind calls that
   * constructor, and only after every lookup succeeds, so none of these fields is null on a built
   * instance.
   */
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPersonNum;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvKeep;

  @NonNull
  public final TextView tvKeepTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPersonNumTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvSeatTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * The v-prefixed fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vData;

  @NonNull
  public final View vKeep;

  @NonNull
  public final View vName;

  @NonNull
  public final View vPersonNum;

  @NonNull
  public final View vPhone;

  @NonNull
  public final View vTime;

  /**
   * The lookup in bind assigns straight to TopNavigationView, so a view of another class under
   * this id fails with ClassCastException at that assignment rather than with the missing-view
   * error.
   */
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so instances come only from bind, which passes each argument in the same order as the
   * fields. The arguments are stored as given, with no checks here.
   */
  private OrderActivityEditSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSubmit, @NonNull EditText etName, @NonNull EditText etPersonNum,
      @NonNull EditText etPhone, @NonNull ImageView ivDate, @NonNull ImageView ivTime,
      @NonNull TextView tvData, @NonNull TextView tvDataTitle, @NonNull TextView tvKeep,
      @NonNull TextView tvKeepTitle, @NonNull TextView tvNameTitle,
      @NonNull TextView tvPersonNumTitle, @NonNull TextView tvPhoneTitle, @NonNull TextView tvSeat,
      @NonNull TextView tvSeatTitle, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull View vData, @NonNull View vKeep, @NonNull View vName, @NonNull View vPersonNum,
      @NonNull View vPhone, @NonNull View vTime,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etName = etName;
    this.etPersonNum = etPersonNum;
    this.etPhone = etPhone;
    this.ivDate = ivDate;
    this.ivTime = ivTime;
    this.tvData = tvData;
    this.tvDataTitle = tvDataTitle;
    this.tvKeep = tvKeep;
    this.tvKeepTitle = tvKeepTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPersonNumTitle = tvPersonNumTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSeat = tvSeat;
    this.tvSeatTitle = tvSeatTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.vData = vData;
    this.vKeep = vKeep;
    this.vName = vName;
    this.vPersonNum = vPersonNum;
    this.vPhone = vPhone;
    this.vTime = vTime;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  /**
   * Returns the ConstraintLayout stored at construction, which is the view that inflate created or
   * the one passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout's own root layout parameters are not
   * applied; LayoutInflater has no parent to build them from.
   */
  @NonNull
  public static OrderActivityEditSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static OrderActivityEditSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with true the inflater would return the parent rather
    // than the layout root, and bind needs the root. The parent is passed only so LayoutInflater
    // can build layout parameters for the root.
    View root = inflater.inflate(R.layout.order_activity_edit_subscribe, parent, false);
    // Attaching is done by hand afterwards, which adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already inside the parent.
    return bind(root);
  }

  /**
   * Finds every required child of rootView and builds the binding, or throws NullPointerException
   * naming the first absent id. rootView must itself be a ConstraintLayout, because it is cast
   * before construction.
   */
  @NonNull
  public static OrderActivityEditSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The code after the
    // block therefore runs only on failure, and the return inside it only on success.
    missingId: {
      // Lookups run in this fixed order, and id always holds the one just tried. For example, if
      // bt_submit, et_name and et_person_num are found but et_phone is not, id equals
      // R.id.et_phone at the break, the message names that id alone, and later views are never
      // searched.
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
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

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_keep;
      TextView tvKeep = ViewBindings.findChildViewById(rootView, id);
      if (tvKeep == null) {
        break missingId;
      }

      id = R.id.tv_keep_title;
      TextView tvKeepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_person_num_title;
      TextView tvPersonNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tv_seat_title;
      TextView tvSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.v_data;
      View vData = ViewBindings.findChildViewById(rootView, id);
      if (vData == null) {
        break missingId;
      }

      id = R.id.v_keep;
      View vKeep = ViewBindings.findChildViewById(rootView, id);
      if (vKeep == null) {
        break missingId;
      }

      id = R.id.v_name;
      View vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_person_num;
      View vPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (vPersonNum == null) {
        break missingId;
      }

      id = R.id.v_phone;
      View vPhone = ViewBindings.findChildViewById(rootView, id);
      if (vPhone == null) {
        break missingId;
      }

      id = R.id.v_time;
      View vTime = ViewBindings.findChildViewById(rootView, id);
      if (vTime == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast throws ClassCastException if the root
      // is some other view type, even though every child was found.
      return new OrderActivityEditSubscribeBinding((ConstraintLayout) rootView, btSubmit, etName,
          etPersonNum, etPhone, ivDate, ivTime, tvData, tvDataTitle, tvKeep, tvKeepTitle,
          tvNameTitle, tvPersonNumTitle, tvPhoneTitle, tvSeat, tvSeatTitle, tvTime, tvTimeTitle,
          vData, vKeep, vName, vPersonNum, vPhone, vTime, widgetTopNavigation);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id fails here, at bind time, rather than later at first use
    // of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
