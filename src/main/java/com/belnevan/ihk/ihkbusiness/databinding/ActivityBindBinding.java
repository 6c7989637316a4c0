/*
 * Typed holder for the activity_bind layout, which has a LinearLayout root and twelve required
 * child views: six TextViews, two EditText inputs, three nested LinearLayouts and a
 * TopNavigationView. inflate produces the view tree and defers to bind, which looks up the ids one
 * by one and stops at the first that is absent. On success, all twelve references go into final
 * fields through the private constructor. On failure, a NullPointerException carries the resource
 * name of the missing id, and no holder is created.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.ihkbusiness.R;
import com.belnevan.ihk.sdk.weidget.view.TopNavigationView;

public final class ActivityBindBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindBtnGetCode;

  @NonNull
  public final TextView bindBtnSubmit;

  @NonNull
  public final TextView bindChangezone;

  @NonNull
  public final EditText bindEtPhone;

  @NonNull
  public final EditText bindEtYanzhengma;

  /**
   * Resolved from its own id, separate from bindChangezone; bind requires both to be present in
   * this layout.
   */
  @NonNull
  public final TextView findpswChangezone;

  @NonNull
  public final LinearLayout llInputCode;

  @NonNull
  public final LinearLayout llInputPhone;

  /**
   * Typed as TextView despite sharing the ll prefix with the three LinearLayout fields, so it
   * cannot be used as a container through this reference.
   */
  @NonNull
  public final TextView llInputTips;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Six parameters share the TextView type, so the argument order in bind must match this list
   * exactly; a swap would still compile but would bind the wrong view to a field.
   */
  private ActivityBindBinding(@NonNull LinearLayout rootView, @NonNull TextView bindBtnGetCode,
      @NonNull TextView bindBtnSubmit, @NonNull TextView bindChangezone,
      @NonNull EditText bindEtPhone, @NonNull EditText bindEtYanzhengma,
      @NonNull TextView findpswChangezone, @NonNull LinearLayout llInputCode,
      @NonNull LinearLayout llInputPhone, @NonNull TextView llInputTips,
      @NonNull LinearLayout llPhone, @NonNull TextView tvPhone,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.bindBtnGetCode = bindBtnGetCode;
    this.bindBtnSubmit = bindBtnSubmit;
    this.bindChangezone = bindChangezone;
    this.bindEtPhone = bindEtPhone;
    this.bindEtYanzhengma = bindEtYanzhengma;
    this.findpswChangezone = findpswChangezone;
    this.llInputCode = llInputCode;
    this.llInputPhone = llInputPhone;
    this.llInputTips = llInputTips;
    this.llPhone = llPhone;
    this.tvPhone = tvPhone;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned detached and without layout
    // params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects; when
    // attachToParent is true, parent must be non-null because it is used directly.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids with underscores map to camel-case fields: bind_btn_GetCode becomes bindBtnGetCode and
      // bind_et_yanzhengma becomes bindEtYanzhengma.
      id = R.id.bind_btn_GetCode;
      TextView bindBtnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (bindBtnGetCode == null) {
        break missingId;
      }

      id = R.id.bind_btn_submit;
      TextView bindBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bindBtnSubmit == null) {
        break missingId;
      }

      id = R.id.bind_changezone;
      TextView bindChangezone = ViewBindings.findChildViewById(rootView, id);
      if (bindChangezone == null) {
        break missingId;
      }

      id = R.id.bind_et_phone;
      EditText bindEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindEtPhone == null) {
        break missingId;
      }

      id = R.id.bind_et_yanzhengma;
      EditText bindEtYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (bindEtYanzhengma == null) {
        break missingId;
      }

      id = R.id.findpsw_changezone;
      TextView findpswChangezone = ViewBindings.findChildViewById(rootView, id);
      if (findpswChangezone == null) {
        break missingId;
      }

      id = R.id.ll_input_code;
      LinearLayout llInputCode = ViewBindings.findChildViewById(rootView, id);
      if (llInputCode == null) {
        break missingId;
      }

      id = R.id.ll_input_phone;
      LinearLayout llInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (llInputPhone == null) {
        break missingId;
      }

      id = R.id.ll_input_tips;
      // The lookup's type comes from this declaration, so if ll_input_tips is not a TextView in
      // the layout, the assignment throws ClassCastException rather than the missing-view error.
      TextView llInputTips = ViewBindings.findChildViewById(rootView, id);
      if (llInputTips == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Lookups search only under this rootView, so the same id name appearing in other layouts
      // does not interfere.
      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Reached only after all twelve checks passed, so no field of the new holder is null.
      return new ActivityBindBinding((LinearLayout) rootView, bindBtnGetCode, bindBtnSubmit,
          bindChangezone, bindEtPhone, bindEtYanzhengma, findpswChangezone, llInputCode,
          llInputPhone, llInputTips, llPhone, tvPhone, widgetTopNavigation);
    }
    // Example: if every view except tv_phone exists, eleven checks pass and id holds
    // R.id.tv_phone; its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
