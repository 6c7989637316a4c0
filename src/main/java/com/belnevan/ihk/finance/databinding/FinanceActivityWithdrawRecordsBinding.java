/*
 * Binds the finance_activity_withdraw_records layout to final fields: a LinearLayout root holding
 * a HorizontalScrollView, six TextViews, a ViewPager2 and a TopNavigationView. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds the nine children by id in a
 * fixed order and builds the instance only when all of them are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.belnevan.ihk.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.finance.R;

public final class FinanceActivityWithdrawRecordsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(); it is the view given to bind, cast to LinearLayout once
   * every child has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child that bind found under the matching id, for example
   * tvUnderReview from R.id.tv_under_review.
   */
  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvReviewPass;

  @NonNull
  public final TextView tvReviewRejected;

  @NonNull
  public final TextView tvUnderReview;

  @NonNull
  public final TextView tvWithdrawFailure;

  @NonNull
  public final TextView tvWithdrawSuccess;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so instances come only from bind; the constructor just stores views that bind has
   * already checked for null.
   */
  private FinanceActivityWithdrawRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsv, @NonNull TextView tvAll, @NonNull TextView tvReviewPass,
      @NonNull TextView tvReviewRejected, @NonNull TextView tvUnderReview,
      @NonNull TextView tvWithdrawFailure, @NonNull TextView tvWithdrawSuccess,
      @NonNull ViewPager2 vp, @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.hsv = hsv;
    this.tvAll = tvAll;
    this.tvReviewPass = tvReviewPass;
    this.tvReviewRejected = tvReviewRejected;
    this.tvUnderReview = tvUnderReview;
    this.tvWithdrawFailure = tvWithdrawFailure;
    this.tvWithdrawSuccess = tvWithdrawSuccess;
    this.vp = vp;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceActivityWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceActivityWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, because the inflater would otherwise return
    // parent and bind would search it instead of this layout's root.
    View root = inflater.inflate(R.layout.finance_activity_withdraw_records, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceActivityWithdrawRecordsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      // Order matters for the error message: if both tv_all and vp are missing, the exception
      // names tv_all because it is checked first.
      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_review_pass;
      TextView tvReviewPass = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewPass == null) {
        break missingId;
      }

      id = R.id.tv_review_rejected;
      TextView tvReviewRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRejected == null) {
        break missingId;
      }

      id = R.id.tv_under_review;
      TextView tvUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderReview == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_failure;
      TextView tvWithdrawFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawFailure == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_success;
      TextView tvWithdrawSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawSuccess == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new FinanceActivityWithdrawRecordsBinding((LinearLayout) rootView, hsv, tvAll,
          tvReviewPass, tvReviewRejected, tvUnderReview, tvWithdrawFailure, tvWithdrawSuccess, vp,
          widgetTopNavigation);
    }
    // id still holds the last id assigned before the break, which is the first one not found;
    // getResourceName turns it into its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
