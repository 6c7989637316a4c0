/*
 * Holds typed references to the views of the fragment_spec_list layout, so callers can reach them
 * without doing their own lookups. Callers enter through inflate, which builds the view tree from
 * that layout, or through bind, which takes a tree that is already inflated. Both paths end in
 * bind, which looks up all nine required child views by id and only then calls the private
 * constructor. An instance therefore never holds a null view, and a missing id stops construction
 * with a NullPointerException that names it.
 */
package com.belnevan.ihk.ihkbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.ihkbusiness.R;

public final class FragmentSpecListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBottomOperate;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvChoiceNum;

  @NonNull
  public final TextView tvChoiceTitle;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private so that every instance passes through bind, which guarantees that each argument was
   * found; the constructor only stores the references.
   */
  private FragmentSpecListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBottomOperate, @NonNull EditText etSearch,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rv, @NonNull TextView tvChoiceNum,
      @NonNull TextView tvChoiceTitle, @NonNull TextView tvComplete, @NonNull TextView tvEmpty,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.conBottomOperate = conBottomOperate;
    this.etSearch = etSearch;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.tvChoiceNum = tvChoiceNum;
    this.tvChoiceTitle = tvChoiceTitle;
    this.tvComplete = tvComplete;
    this.tvEmpty = tvEmpty;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and does not attach, so the returned root has no parent and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentSpecListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use it to build layout params
    // while leaving attachment to the next step, so bind always gets the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_spec_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several ids are missing only the first in this sequence
    // is reported; for example, con_bottom_operate is reported before et_search.
    missingId: {
      id = R.id.con_bottom_operate;
      ConstraintLayout conBottomOperate = ViewBindings.findChildViewById(rootView, id);
      if (conBottomOperate == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_choice_num;
      TextView tvChoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceNum == null) {
        break missingId;
      }

      id = R.id.tv_choice_title;
      TextView tvChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all nine children are present.
      return new FragmentSpecListBinding((ConstraintLayout) rootView, conBottomOperate, etSearch,
          rlSearch, rv, tvChoiceNum, tvChoiceTitle, tvComplete, tvEmpty, widgetTopNavigation);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
