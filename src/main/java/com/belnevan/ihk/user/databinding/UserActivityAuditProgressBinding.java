/*
 * Binds R.layout.user_activity_audit_progress to ten typed child views under a ConstraintLayout
 * root. Both inflate overloads create the tree and end in bind. bind looks up each view by id in a
 * fixed order and throws for the first id it cannot find. The private constructor just stores the
 * found views, so every public field of a returned instance is non-null. The root's type is
 * checked only by the cast at the end of bind.
 */
package com.belnevan.ihk.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.user.R;

/**
 * Instances come only from inflate or bind. The constructor is private, and every public field is
 * final.
 */
public final class UserActivityAuditProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants by findChildViewById, so this is a separate view from
   * rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the visibility
   * of every view it references.
   */
  @NonNull
  public final Group groupStatus;

  /**
   * Declared as AppCompatTextView, so the layout must hold that class or a subclass; a plain
   * TextView under this id would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView informationTips;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final AppCompatTextView loginOtherAccountTv;

  /**
   * Only the RecyclerView itself is bound here. Its adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRejectRemark;

  @NonNull
  public final TextView tvStatus;

  /**
   * The type comes from the core module's widget package and is bound like any other view.
   */
  @NonNull
  public final TopNavigationView widgetTopNavigation;

  private UserActivityAuditProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Group groupStatus,
      @NonNull AppCompatTextView informationTips, @NonNull ImageView ivStatus,
      @NonNull AppCompatTextView loginOtherAccountTv, @NonNull RecyclerView rvProgress,
      @NonNull TextView tvNext, @NonNull TextView tvRejectRemark, @NonNull TextView tvStatus,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.content = content;
    this.groupStatus = groupStatus;
    this.informationTips = informationTips;
    this.ivStatus = ivStatus;
    this.loginOtherAccountTv = loginOtherAccountTv;
    this.rvProgress = rvProgress;
    this.tvNext = tvNext;
    this.tvRejectRemark = tvRejectRemark;
    this.tvStatus = tvStatus;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAuditProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout params and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAuditProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only for layout params here. Attaching is done separately
    // below, so the returned View is always the layout's root.
    View root = inflater.inflate(R.layout.user_activity_audit_progress, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAuditProgressBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // With ten lookups, the reported id depends on order. If tv_next and tv_status are both
    // missing, tv_next is reported because it is checked first.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group_status;
      Group groupStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus == null) {
        break missingId;
      }

      id = R.id.information_tips;
      AppCompatTextView informationTips = ViewBindings.findChildViewById(rootView, id);
      if (informationTips == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.login_other_account_tv;
      AppCompatTextView loginOtherAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (loginOtherAccountTv == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_reject_remark;
      TextView tvRejectRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      // findChildViewById returns whatever view has this id, cast to the variable's type. A view
      // of another class under this id throws ClassCastException here rather than taking the
      // missing-view path.
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Views are passed in the same order as the constructor's parameters. Three of them are
      // TextViews, so swapping two would still compile but bind the wrong widgets.
      return new UserActivityAuditProgressBinding((ConstraintLayout) rootView, content, groupStatus,
          informationTips, ivStatus, loginOtherAccountTv, rvProgress, tvNext, tvRejectRemark,
          tvStatus, widgetTopNavigation);
    }
    // Only reached through a break, so id holds the first missing id and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
