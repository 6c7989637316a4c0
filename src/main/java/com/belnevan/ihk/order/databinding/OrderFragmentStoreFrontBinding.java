/*
 * Binds the children of the order_fragment_store_front layout to typed, final fields so callers
 * reach each view without repeated lookups. Both inflate overloads inflate the layout and end in
 * bind, and bind can also be called on a root that is already inflated. bind looks up each
 * required id in a fixed order and stops at the first one it cannot find, then throws with that
 * id's resource name. When every lookup succeeds, it casts the root to LinearLayout and passes all
 * found views to the private constructor.
 */
package com.belnevan.ihk.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.order.R;
import com.belnevan.mercer.core.weidget.drawer.CustomerDrawerLayout;

/**
 * Every public field is non-null once an instance exists, because bind builds an instance only
 * after each lookup has returned a view.
 */
public final class OrderFragmentStoreFrontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buyingTipsLayout;

  @NonNull
  public final AppCompatTextView buyingTipsTv;

  @NonNull
  public final LinearLayout conTop;

  @NonNull
  public final AppCompatTextView dineLineTv;

  @NonNull
  public final RecyclerView dineRecyclerView;

  /**
   * Typed as a drawer class from another module, so the view at drawer_layout must be that class
   * or a subclass. A plain DrawerLayout there fails with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final CustomerDrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout layoutDoshoku;

  @NonNull
  public final ConstraintLayout layoutTakeAway;

  @NonNull
  public final ConstraintLayout layoutTakeAwaySelf;

  @NonNull
  public final AppCompatTextView notOrderTv;

  @NonNull
  public final AppCompatTextView takeawayLineTv;

  @NonNull
  public final AppCompatTextView takeoutLineTv;

  @NonNull
  public final TopNavigationView topTitleView;

  @NonNull
  public final TextView tvDoshoku;

  @NonNull
  public final TextView tvTakeAway;

  @NonNull
  public final TextView tvTakeAwaySelf;

  @NonNull
  public final AppCompatTextView understoodTv;

  /**
   * This and the other two v-prefixed fields are typed as plain View, so any view class at those
   * ids satisfies the lookup.
   */
  @NonNull
  public final View vDoshoku;

  @NonNull
  public final View vTakeAway;

  @NonNull
  public final View vTakeAwaySelf;

  /**
   * The id vp is also used by OrderFragmentTakeAwayBinding. That is harmless because each lookup
   * searches only under the root it was given.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all
   * twenty-one lookups succeeded.
   */
  private OrderFragmentStoreFrontBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buyingTipsLayout, @NonNull AppCompatTextView buyingTipsTv,
      @NonNull LinearLayout conTop, @NonNull AppCompatTextView dineLineTv,
      @NonNull RecyclerView dineRecyclerView, @NonNull CustomerDrawerLayout drawerLayout,
      @NonNull ConstraintLayout layoutDoshoku, @NonNull ConstraintLayout layoutTakeAway,
      @NonNull ConstraintLayout layoutTakeAwaySelf, @NonNull AppCompatTextView notOrderTv,
      @NonNull AppCompatTextView takeawayLineTv, @NonNull AppCompatTextView takeoutLineTv,
      @NonNull TopNavigationView topTitleView, @NonNull TextView tvDoshoku,
      @NonNull TextView tvTakeAway, @NonNull TextView tvTakeAwaySelf,
      @NonNull AppCompatTextView understoodTv, @NonNull View vDoshoku, @NonNull View vTakeAway,
      @NonNull View vTakeAwaySelf, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.buyingTipsLayout = buyingTipsLayout;
    this.buyingTipsTv = buyingTipsTv;
    this.conTop = conTop;
    this.dineLineTv = dineLineTv;
    this.dineRecyclerView = dineRecyclerView;
    this.drawerLayout = drawerLayout;
    this.layoutDoshoku = layoutDoshoku;
    this.layoutTakeAway = layoutTakeAway;
    this.layoutTakeAwaySelf = layoutTakeAwaySelf;
    this.notOrderTv = notOrderTv;
    this.takeawayLineTv = takeawayLineTv;
    this.takeoutLineTv = takeoutLineTv;
    this.topTitleView = topTitleView;
    this.tvDoshoku = tvDoshoku;
    this.tvTakeAway = tvTakeAway;
    this.tvTakeAwaySelf = tvTakeAwaySelf;
    this.understoodTv = understoodTv;
    this.vDoshoku = vDoshoku;
    this.vTakeAway = vTakeAway;
    this.vTakeAwaySelf = vTakeAwaySelf;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, which is the view to place into a hierarchy.
    return rootView;
  }

  @NonNull
  public static OrderFragmentStoreFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the XML root gets no parent-based layout params and the
    // returned root is detached; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentStoreFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent. Passing parent still lets the root's layout_ attributes produce matching layout
    // params.
    View root = inflater.inflate(R.layout.order_fragment_store_front, parent, false);
    // Despite the @Nullable annotation, attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentStoreFrontBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it names the view that was missing.
    int id;
    // Any break leaves this labeled block, skipping the return and falling through to the throw
    // below.
    missingId: {
      // Order matters for errors: if both con_top and vp are absent, only con_top is reported
      // because the first failure ends the block. A view of the wrong class at an id fails
      // differently, with ClassCastException at the assignment.
      id = R.id.buying_tips_layout;
      ConstraintLayout buyingTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyingTipsLayout == null) {
        break missingId;
      }

      id = R.id.buying_tips_tv;
      AppCompatTextView buyingTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (buyingTipsTv == null) {
        break missingId;
      }

      id = R.id.con_top;
      LinearLayout conTop = ViewBindings.findChildViewById(rootView, id);
      if (conTop == null) {
        break missingId;
      }

      id = R.id.dine_line_tv;
      AppCompatTextView dineLineTv = ViewBindings.findChildViewById(rootView, id);
      if (dineLineTv == null) {
        break missingId;
      }

      id = R.id.dine_recycler_view;
      RecyclerView dineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dineRecyclerView == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      CustomerDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.layout_doshoku;
      ConstraintLayout layoutDoshoku = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoshoku == null) {
        break missingId;
      }

      id = R.id.layout_take_away;
      ConstraintLayout layoutTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakeAway == null) {
        break missingId;
      }

      id = R.id.layout_take_away_self;
      ConstraintLayout layoutTakeAwaySelf = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakeAwaySelf == null) {
        break missingId;
      }

      id = R.id.not_order_tv;
      AppCompatTextView notOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (notOrderTv == null) {
        break missingId;
      }

      id = R.id.takeaway_line_tv;
      AppCompatTextView takeawayLineTv = ViewBindings.findChildViewById(rootView, id);
      if (takeawayLineTv == null) {
        break missingId;
      }

      id = R.id.takeout_line_tv;
      AppCompatTextView takeoutLineTv = ViewBindings.findChildViewById(rootView, id);
      if (takeoutLineTv == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopNavigationView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_doshoku;
      TextView tvDoshoku = ViewBindings.findChildViewById(rootView, id);
      if (tvDoshoku == null) {
        break missingId;
      }

      id = R.id.tv_take_away;
      TextView tvTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAway == null) {
        break missingId;
      }

      id = R.id.tv_take_away_self;
      TextView tvTakeAwaySelf = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAwaySelf == null) {
        break missingId;
      }

      id = R.id.understood_tv;
      AppCompatTextView understoodTv = ViewBindings.findChildViewById(rootView, id);
      if (understoodTv == null) {
        break missingId;
      }

      id = R.id.v_doshoku;
      View vDoshoku = ViewBindings.findChildViewById(rootView, id);
      if (vDoshoku == null) {
        break missingId;
      }

      id = R.id.v_take_away;
      View vTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (vTakeAway == null) {
        break missingId;
      }

      id = R.id.v_take_away_self;
      View vTakeAwaySelf = ViewBindings.findChildViewById(rootView, id);
      if (vTakeAwaySelf == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException after all lookups
      // passed, not with the missing-view message.
      return new OrderFragmentStoreFrontBinding((LinearLayout) rootView, buyingTipsLayout,
          buyingTipsTv, conTop, dineLineTv, dineRecyclerView, drawerLayout, layoutDoshoku,
          layoutTakeAway, layoutTakeAwaySelf, notOrderTv, takeawayLineTv, takeoutLineTv,
          topTitleView, tvDoshoku, tvTakeAway, tvTakeAwaySelf, understoodTv, vDoshoku, vTakeAway,
          vTakeAwaySelf, vp);
    }
    // Turns the numeric id into its package:type/entry name; for example, a missing vp gives a
    // name ending in id/vp.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout child surfaces as NullPointerException even though nothing was
    // dereferenced, so code that wants to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
