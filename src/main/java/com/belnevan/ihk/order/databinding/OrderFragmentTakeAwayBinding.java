/*
 * Binds the order_fragment_take_away layout, whose root is a ConstraintLayout, to typed, final
 * fields, including a nested binding for an included layout from the user module. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and call bind. bind looks
 * up ids in order. For submit_information it finds the included root and immediately binds it with
 * UserActivityAuditProgressBinding.bind, then continues with the remaining ids. The first missing
 * id ends the lookups with an exception naming it.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belnevan.ihk.order.R;
import com.belnevan.ihk.user.databinding.UserActivityAuditProgressBinding;

public final class OrderFragmentTakeAwayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Holds a binding object rather than a View, so children of the included layout are reached
   * through this object instead of by id on this root.
   */
  @NonNull
  public final UserActivityAuditProgressBinding submitInformation;

  @NonNull
  public final TabLayout tabAction;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Only bind calls this constructor, after each lookup succeeded and the nested binding was
   * built.
   */
  private OrderFragmentTakeAwayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull UserActivityAuditProgressBinding submitInformation,
      @NonNull TabLayout tabAction, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatTextView tvSearch, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.submitInformation = submitInformation;
    this.tabAction = tabAction;
    this.titleLayout = titleLayout;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentTakeAwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, because the parent is null and attach is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentTakeAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.order_fragment_take_away, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentTakeAwayBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the throw after this block, with id naming the lookup that failed.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.submit_information;
      // Fetched as a plain View because only its presence is checked here; its typed children come
      // from the nested bind below.
      View submitInformation = ViewBindings.findChildViewById(rootView, id);
      if (submitInformation == null) {
        break missingId;
      }
      // Runs before tab_action and the later ids are checked, so anything this call throws comes
      // before a missing-id error for those ids. At this point id still holds submit_information.
      UserActivityAuditProgressBinding binding_submitInformation = UserActivityAuditProgressBinding.bind(submitInformation);

      id = R.id.tab_action;
      TabLayout tabAction = ViewBindings.findChildViewById(rootView, id);
      if (tabAction == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Uses the id vp, which the store-front layout also uses. Lookups are scoped to this root,
      // so the two never clash.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another class throws ClassCastException
      // here.
      return new OrderFragmentTakeAwayBinding((ConstraintLayout) rootView, ivAdd,
          binding_submitInformation, tabAction, titleLayout, tvSearch, vp);
    }
    // Converts the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
