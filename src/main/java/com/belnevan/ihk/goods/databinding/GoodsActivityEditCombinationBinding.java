/*
 * Binds the goods_activity_edit_combination layout to a ConstraintLayout root and twenty required
 * children. Besides the edit fields, text views, dividers and a RecyclerView, those children
 * include the ConstraintLayout helpers Group, Guideline and Layer. inflate creates the view tree
 * and hands its root to bind. bind resolves each id in declaration order and passes all twenty
 * results to the private constructor. If any lookup returns null, control leaves the labeled block
 * with that id still in id, and bind throws with the id's resource name. The returned object only
 * holds references; it sets no listeners, adapters or text.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.core.weidget.view.TopNavigationView;
import com.belnevan.ihk.goods.R;

public final class GoodsActivityEditCombinationBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind guarantees it is a ConstraintLayout by casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText comboMinGoodsEt;

  @NonNull
  public final TextView comboMinGoodsHintTv;

  @NonNull
  public final EditText etCombo;

  @NonNull
  public final EditText etComboNum;

  /**
   * Group and Layer are helper objects that act on other views they reference. The binding only
   * stores them, and any visibility or transform work on the referenced views is left to callers.
   */
  @NonNull
  public final Group groupAddSubGoods;

  /**
   * A Guideline is also a view inside the tree, so it has to be present and is looked up by id
   * like the visible widgets.
   */
  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final ImageView ivAddSubGoods;

  @NonNull
  public final Layer layerAddSubGoods;

  @NonNull
  public final View line;

  @NonNull
  public final View lineComboName;

  @NonNull
  public final View maxCountLine;

  @NonNull
  public final View minCountLine;

  /**
   * bind attaches no adapter or layout manager to this list; setting them is up to the code that
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAddSubGoods;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvComboNumHint;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMarkUpAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TopNavigationView widgetTopNavigation;

  /**
   * Private, so the only way to get an instance is through bind, after all twenty views were
   * found.
   */
  private GoodsActivityEditCombinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText comboMinGoodsEt, @NonNull TextView comboMinGoodsHintTv,
      @NonNull EditText etCombo, @NonNull EditText etComboNum, @NonNull Group groupAddSubGoods,
      @NonNull Guideline guideVertical, @NonNull ImageView ivAddSubGoods,
      @NonNull Layer layerAddSubGoods, @NonNull View line, @NonNull View lineComboName,
      @NonNull View maxCountLine, @NonNull View minCountLine, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvAddSubGoods, @NonNull TextView tvCombo, @NonNull TextView tvComboNumHint,
      @NonNull TextView tvDelete, @NonNull TextView tvMarkUpAmount, @NonNull TextView tvPrice,
      @NonNull TopNavigationView widgetTopNavigation) {
    this.rootView = rootView;
    this.comboMinGoodsEt = comboMinGoodsEt;
    this.comboMinGoodsHintTv = comboMinGoodsHintTv;
    this.etCombo = etCombo;
    this.etComboNum = etComboNum;
    this.groupAddSubGoods = groupAddSubGoods;
    this.guideVertical = guideVertical;
    this.ivAddSubGoods = ivAddSubGoods;
    this.layerAddSubGoods = layerAddSubGoods;
    this.line = line;
    this.lineComboName = lineComboName;
    this.maxCountLine = maxCountLine;
    this.minCountLine = minCountLine;
    this.rvGoods = rvGoods;
    this.tvAddSubGoods = tvAddSubGoods;
    this.tvCombo = tvCombo;
    this.tvComboNumHint = tvComboNumHint;
    this.tvDelete = tvDelete;
    this.tvMarkUpAmount = tvMarkUpAmount;
    this.tvPrice = tvPrice;
    this.widgetTopNavigation = widgetTopNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static GoodsActivityEditCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityEditCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that the inflater returns the layout root instead
    // of the parent. Attaching, when asked for, happens on the next line, so bind still gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.goods_activity_edit_combination, parent, false);
    if (attachToParent) {
      // Only done when attachToParent is true, in which case parent has to be an actual container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityEditCombinationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order of the checks decides which id is reported. For example, if combo_min_goods_et is
    // found but combo_min_goods_hint_tv is not, id holds the hint view's id when the break leaves
    // the block, and later views are never checked.
    missingId: {
      id = R.id.combo_min_goods_et;
      EditText comboMinGoodsEt = ViewBindings.findChildViewById(rootView, id);
      if (comboMinGoodsEt == null) {
        break missingId;
      }

      id = R.id.combo_min_goods_hint_tv;
      TextView comboMinGoodsHintTv = ViewBindings.findChildViewById(rootView, id);
      if (comboMinGoodsHintTv == null) {
        break missingId;
      }

      id = R.id.et_combo;
      EditText etCombo = ViewBindings.findChildViewById(rootView, id);
      if (etCombo == null) {
        break missingId;
      }

      id = R.id.et_combo_num;
      EditText etComboNum = ViewBindings.findChildViewById(rootView, id);
      if (etComboNum == null) {
        break missingId;
      }

      id = R.id.group_add_sub_goods;
      Group groupAddSubGoods = ViewBindings.findChildViewById(rootView, id);
      if (groupAddSubGoods == null) {
        break missingId;
      }

      id = R.id.guide_vertical;
      Guideline guideVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.iv_add_sub_goods;
      ImageView ivAddSubGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSubGoods == null) {
        break missingId;
      }

      id = R.id.layer_add_sub_goods;
      Layer layerAddSubGoods = ViewBindings.findChildViewById(rootView, id);
      if (layerAddSubGoods == null) {
        break missingId;
      }

      // The ids are looked up under rootView, so a child with this id must exist somewhere in the
      // inflated tree for bind to succeed.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_combo_name;
      View lineComboName = ViewBindings.findChildViewById(rootView, id);
      if (lineComboName == null) {
        break missingId;
      }

      id = R.id.max_count_line;
      View maxCountLine = ViewBindings.findChildViewById(rootView, id);
      if (maxCountLine == null) {
        break missingId;
      }

      id = R.id.min_count_line;
      View minCountLine = ViewBindings.findChildViewById(rootView, id);
      if (minCountLine == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_add_sub_goods;
      TextView tvAddSubGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSubGoods == null) {
        break missingId;
      }

      id = R.id.tv_combo;
      TextView tvCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvCombo == null) {
        break missingId;
      }

      id = R.id.tv_combo_num_hint;
      TextView tvComboNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvComboNumHint == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_mark_up_amount;
      TextView tvMarkUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkUpAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.widget_top_navigation;
      TopNavigationView widgetTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (widgetTopNavigation == null) {
        break missingId;
      }

      // Runs only after all twenty lookups returned non-null views. The cast makes a
      // non-ConstraintLayout root throw ClassCastException here.
      return new GoodsActivityEditCombinationBinding((ConstraintLayout) rootView, comboMinGoodsEt,
          comboMinGoodsHintTv, etCombo, etComboNum, groupAddSubGoods, guideVertical, ivAddSubGoods,
          layerAddSubGoods, line, lineComboName, maxCountLine, minCountLine, rvGoods, tvAddSubGoods,
          tvCombo, tvComboNumHint, tvDelete, tvMarkUpAmount, tvPrice, widgetTopNavigation);
    }
    // Turns the id left from the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names exactly one view: the first one, in check order, that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
