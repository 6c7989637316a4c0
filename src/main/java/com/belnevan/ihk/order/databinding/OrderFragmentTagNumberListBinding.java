/*
 * Binds the four children of the order_fragment_tag_number_list layout, whose root is a
 * ConstraintLayout, to typed, final fields. The inflate overloads inflate the layout without
 * attaching it, attach it by hand if asked, and pass the root to bind. bind checks each id in
 * order and throws with the first missing id's name; otherwise it builds the instance.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.order.R;

public final class OrderFragmentTagNumberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView noMenuAvailableTv;

  @NonNull
  public final AppCompatTextView reElectionTv;

  @NonNull
  public final RecyclerView tagNumberRecyclerView;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Only bind calls this constructor, and only after all four lookups returned views.
   */
  private OrderFragmentTagNumberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView noMenuAvailableTv, @NonNull AppCompatTextView reElectionTv,
      @NonNull RecyclerView tagNumberRecyclerView, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.noMenuAvailableTv = noMenuAvailableTv;
    this.reElectionTv = reElectionTv;
    this.tagNumberRecyclerView = tagNumberRecyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentTagNumberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; with a null parent, the XML root's layout_ attributes get no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentTagNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_tag_number_list, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentTagNumberListBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and reaches the throw, with id still holding the
    // failed lookup's value.
    missingId: {
      // With an empty or different layout, the first check, no_menu_available_tv, is the one
      // reported.
      id = R.id.no_menu_available_tv;
      AppCompatTextView noMenuAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (noMenuAvailableTv == null) {
        break missingId;
      }

      id = R.id.re_election_tv;
      AppCompatTextView reElectionTv = ViewBindings.findChildViewById(rootView, id);
      if (reElectionTv == null) {
        break missingId;
      }

      id = R.id.tag_number_recycler_view;
      RecyclerView tagNumberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagNumberRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting a root that is not a ConstraintLayout throws ClassCastException here instead of
      // the missing-view error.
      return new OrderFragmentTagNumberListBinding((ConstraintLayout) rootView, noMenuAvailableTv,
          reElectionTv, tagNumberRecyclerView, titleTv);
    }
    // Turns the integer id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
