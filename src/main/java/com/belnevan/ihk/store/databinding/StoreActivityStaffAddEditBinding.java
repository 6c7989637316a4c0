/*
 * Gives typed, final references to every required view of the store_activity_staff_add_edit
 * layout: three edit fields, a password Group, four RecyclerViews, the text labels, a top
 * navigation widget and four bindings of included sub-layouts. Creation always goes from inflate
 * to bind to the private constructor. bind does every lookup first and builds the instance only
 * once all of them are found. A missing id makes bind throw a NullPointerException naming that id,
 * so a caller never gets a partly filled binding. The fields are set once and never change, so
 * they stay tied to the one view tree under the root.
 */
package com.belnevan.ihk.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.store.R;

public final class StoreActivityStaffAddEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatEditText etPassword;

  /**
   * A ConstraintLayout Group passes its visibility on to the views it references, so changing this
   * one view's visibility shows or hides all of them together.
   */
  @NonNull
  public final Group groupPassword;

  /**
   * incAppAvailableFeatures and incCashierAvailableFeatures share one binding type but wrap two
   * separate included roots. Their inner views are therefore distinct objects even though they
   * carry the same ids.
   */
  @NonNull
  public final StoreLayoutAvailableFeaturesDescBinding incAppAvailableFeatures;

  /**
   * Likewise, incAppVisiblePage and incCashierVisiblePage are two instances of one included
   * layout, each bound from its own include root found by id.
   */
  @NonNull
  public final StoreLayoutVisiblePageDescBinding incAppVisiblePage;

  @NonNull
  public final StoreLayoutAvailableFeaturesDescBinding incCashierAvailableFeatures;

  @NonNull
  public final StoreLayoutVisiblePageDescBinding incCashierVisiblePage;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvAppFunction;

  @NonNull
  public final RecyclerView rvAppPage;

  @NonNull
  public final RecyclerView rvCashierFunction;

  @NonNull
  public final RecyclerView rvCashierPage;

  @NonNull
  public final AppCompatTextView tvAccountPermissionsDesc;

  @NonNull
  public final AppCompatTextView tvAppPermissionsDesc;

  @NonNull
  public final AppCompatTextView tvCashierPermissionsDesc;

  @NonNull
  public final AppCompatTextView tvNameDesc;

  /**
   * tvNumberCode is typed as a plain TextView rather than AppCompatTextView, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView tvNumberCode;

  @NonNull
  public final AppCompatTextView tvNumberDesc;

  @NonNull
  public final AppCompatTextView tvPasswordDesc;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvPostDesc;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vLinePassword;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * The constructor is private so that instances come only from bind, which checks every view
   * before passing it here. The constructor itself does no null checks.
   */
  private StoreActivityStaffAddEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etNumber,
      @NonNull AppCompatEditText etPassword, @NonNull Group groupPassword,
      @NonNull StoreLayoutAvailableFeaturesDescBinding incAppAvailableFeatures,
      @NonNull StoreLayoutVisiblePageDescBinding incAppVisiblePage,
      @NonNull StoreLayoutAvailableFeaturesDescBinding incCashierAvailableFeatures,
      @NonNull StoreLayoutVisiblePageDescBinding incCashierVisiblePage,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvAppFunction,
      @NonNull RecyclerView rvAppPage, @NonNull RecyclerView rvCashierFunction,
      @NonNull RecyclerView rvCashierPage, @NonNull AppCompatTextView tvAccountPermissionsDesc,
      @NonNull AppCompatTextView tvAppPermissionsDesc,
      @NonNull AppCompatTextView tvCashierPermissionsDesc, @NonNull AppCompatTextView tvNameDesc,
      @NonNull TextView tvNumberCode, @NonNull AppCompatTextView tvNumberDesc,
      @NonNull AppCompatTextView tvPasswordDesc, @NonNull AppCompatTextView tvPost,
      @NonNull AppCompatTextView tvPostDesc, @NonNull TextView tvSave,
      @NonNull View vLinePassword, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPassword = etPassword;
    this.groupPassword = groupPassword;
    this.incAppAvailableFeatures = incAppAvailableFeatures;
    this.incAppVisiblePage = incAppVisiblePage;
    this.incCashierAvailableFeatures = incCashierAvailableFeatures;
    this.incCashierVisiblePage = incCashierVisiblePage;
    this.nsvContent = nsvContent;
    this.rvAppFunction = rvAppFunction;
    this.rvAppPage = rvAppPage;
    this.rvCashierFunction = rvCashierFunction;
    this.rvCashierPage = rvCashierPage;
    this.tvAccountPermissionsDesc = tvAccountPermissionsDesc;
    this.tvAppPermissionsDesc = tvAppPermissionsDesc;
    this.tvCashierPermissionsDesc = tvCashierPermissionsDesc;
    this.tvNameDesc = tvNameDesc;
    this.tvNumberCode = tvNumberCode;
    this.tvNumberDesc = tvNumberDesc;
    this.tvPasswordDesc = tvPasswordDesc;
    this.tvPost = tvPost;
    this.tvPostDesc = tvPostDesc;
    this.tvSave = tvSave;
    this.vLinePassword = vLinePassword;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always returns the same ConstraintLayout given to the constructor. bind found every other
    // field's view by searching below it.
    return rootView;
  }

  @NonNull
  public static StoreActivityStaffAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityStaffAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The attach
    // flag is always false here because, when it is true, LayoutInflater returns the parent
    // instead of the inflated root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.store_activity_staff_add_edit, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must be
    // non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityStaffAddEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with break,
    // skipping the constructor call. id is set before every lookup so that after a break it still
    // holds the id that was not found.
    missingId: {
      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.group_password;
      Group groupPassword = ViewBindings.findChildViewById(rootView, id);
      if (groupPassword == null) {
        break missingId;
      }

      id = R.id.inc_app_available_features;
      View incAppAvailableFeatures = ViewBindings.findChildViewById(rootView, id);
      if (incAppAvailableFeatures == null) {
        break missingId;
      }
      // The include is bound right after its root is found, so the nested bind runs its own
      // lookups on that sub-tree. It may itself throw for a view missing inside the included
      // layout.
      StoreLayoutAvailableFeaturesDescBinding binding_incAppAvailableFeatures = StoreLayoutAvailableFeaturesDescBinding.bind(incAppAvailableFeatures);

      id = R.id.inc_app_visible_page;
      View incAppVisiblePage = ViewBindings.findChildViewById(rootView, id);
      if (incAppVisiblePage == null) {
        break missingId;
      }
      StoreLayoutVisiblePageDescBinding binding_incAppVisiblePage = StoreLayoutVisiblePageDescBinding.bind(incAppVisiblePage);

      id = R.id.inc_cashier_available_features;
      View incCashierAvailableFeatures = ViewBindings.findChildViewById(rootView, id);
      if (incCashierAvailableFeatures == null) {
        break missingId;
      }
      StoreLayoutAvailableFeaturesDescBinding binding_incCashierAvailableFeatures = StoreLayoutAvailableFeaturesDescBinding.bind(incCashierAvailableFeatures);

      id = R.id.inc_cashier_visible_page;
      View incCashierVisiblePage = ViewBindings.findChildViewById(rootView, id);
      if (incCashierVisiblePage == null) {
        break missingId;
      }
      StoreLayoutVisiblePageDescBinding binding_incCashierVisiblePage = StoreLayoutVisiblePageDescBinding.bind(incCashierVisiblePage);

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_app_function;
      RecyclerView rvAppFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvAppFunction == null) {
        break missingId;
      }

      id = R.id.rv_app_page;
      RecyclerView rvAppPage = ViewBindings.findChildViewById(rootView, id);
      if (rvAppPage == null) {
        break missingId;
      }

      id = R.id.rv_cashier_function;
      RecyclerView rvCashierFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvCashierFunction == null) {
        break missingId;
      }

      id = R.id.rv_cashier_page;
      RecyclerView rvCashierPage = ViewBindings.findChildViewById(rootView, id);
      if (rvCashierPage == null) {
        break missingId;
      }

      id = R.id.tv_account_permissions_desc;
      AppCompatTextView tvAccountPermissionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPermissionsDesc == null) {
        break missingId;
      }

      id = R.id.tv_app_permissions_desc;
      AppCompatTextView tvAppPermissionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPermissionsDesc == null) {
        break missingId;
      }

      id = R.id.tv_cashier_permissions_desc;
      AppCompatTextView tvCashierPermissionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCashierPermissionsDesc == null) {
        break missingId;
      }

      id = R.id.tv_name_desc;
      AppCompatTextView tvNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_number_code;
      TextView tvNumberCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCode == null) {
        break missingId;
      }

      id = R.id.tv_number_desc;
      AppCompatTextView tvNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDesc == null) {
        break missingId;
      }

      id = R.id.tv_password_desc;
      AppCompatTextView tvPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDesc == null) {
        break missingId;
      }

      id = R.id.tv_post;
      AppCompatTextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_post_desc;
      AppCompatTextView tvPostDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDesc == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_line_password;
      View vLinePassword = ViewBindings.findChildViewById(rootView, id);
      if (vLinePassword == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // This is reached only when all 25 lookups returned non-null. The root cast happens here,
      // after the lookups, so a missing view is reported before a wrong root type.
      return new StoreActivityStaffAddEditBinding((ConstraintLayout) rootView, etName, etNumber,
          etPassword, groupPassword, binding_incAppAvailableFeatures, binding_incAppVisiblePage,
          binding_incCashierAvailableFeatures, binding_incCashierVisiblePage, nsvContent,
          rvAppFunction, rvAppPage, rvCashierFunction, rvCashierPage, tvAccountPermissionsDesc,
          tvAppPermissionsDesc, tvCashierPermissionsDesc, tvNameDesc, tvNumberCode, tvNumberDesc,
          tvPasswordDesc, tvPost, tvPostDesc, tvSave, vLinePassword, widgetTopNavigation);
    }
    // For example, if et_name and et_number are found but et_password is not, id still holds
    // R.id.et_password. getResourceName turns it into a name of the form package:id/et_password,
    // and the message is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
