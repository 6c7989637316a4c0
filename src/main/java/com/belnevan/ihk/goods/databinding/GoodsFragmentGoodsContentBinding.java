/*
 * Binds the views of the goods_fragment_goods_content layout to typed final fields, so callers
 * reach its edit boxes, images, text views and plain views without their own findViewById calls.
 * The inflate overloads turn the layout resource into a view tree and pass its root to bind. bind
 * looks up each required id in a fixed order and hands the results to the private constructor. A
 * binding object therefore exists only when every lookup succeeded; otherwise bind throws before
 * any instance is made. getRoot exposes the root view of that tree to the caller.
 */
package com.belnevan.ihk.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevan.ihk.goods.R;

/**
 * Every field is final and assigned once, so an instance stays tied to the one view tree it was
 * bound to; binding another inflated tree takes another bind call and yields a separate instance.
 */
public final class GoodsFragmentGoodsContentBinding implements ViewBinding {
  /**
   * Held privately and typed as ConstraintLayout because bind casts the passed root to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etGoodsNameContent;

  @NonNull
  public final AppCompatEditText etGoodsPriceContent;

  @NonNull
  public final AppCompatEditText etMemberPrice;

  @NonNull
  public final AppCompatEditText etMinimumSale;

  @NonNull
  public final AppCompatEditText etPackingCostContent;

  @NonNull
  public final AppCompatEditText etSummary;

  @NonNull
  public final AppCompatEditText etTakeAwayPrice;

  /**
   * A ConstraintLayout Group: a visibility set on it is applied to each view it references in the
   * layout, so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group groupMinimumSale;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivGoodsPhoto;

  @NonNull
  public final ImageView ivTakeAwayStatus;

  @NonNull
  public final View line;

  @NonNull
  public final View lineGoodsName;

  @NonNull
  public final View lineGoodsPhoto;

  @NonNull
  public final View lineGoodsPrice;

  @NonNull
  public final View lineGoodsTypeContent;

  @NonNull
  public final View lineMemberPrice;

  @NonNull
  public final View lineMinimumSale;

  @NonNull
  public final View linePackingCost;

  @NonNull
  public final View lineSummary;

  @NonNull
  public final View lineTakeAwayPrice;

  @NonNull
  public final View lineTakeAwayStatus;

  @NonNull
  public final LinearLayoutCompat llArea;

  @NonNull
  public final AppCompatTextView printHintTv;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvGoodsNameTitle;

  /**
   * Typed as plain TextView, unlike the AppCompatTextView fields around it. Each field's type must
   * match the view class in the layout, since a mismatch makes the typed assignment in bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final TextView tvGoodsPhotoStatus;

  @NonNull
  public final AppCompatTextView tvGoodsPhotoTitle;

  @NonNull
  public final AppCompatTextView tvGoodsPriceTitle;

  /**
   * Despite the tv prefix this is a LinearLayout, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvGoodsPriceTitleLayout;

  @NonNull
  public final AppCompatTextView tvGoodsTypeContent;

  @NonNull
  public final AppCompatTextView tvGoodsTypeTitle;

  @NonNull
  public final AppCompatTextView tvMemberPriceTitle;

  @NonNull
  public final AppCompatTextView tvMinimumSale;

  @NonNull
  public final AppCompatTextView tvPackingCostTitle;

  /**
   * Like tvGoodsPriceTitleLayout, a LinearLayout rather than a text view, whatever the prefix
   * suggests.
   */
  @NonNull
  public final LinearLayout tvPackingCostTitleLayout;

  /**
   * The spelling follows the layout id tv_summary_lenght used in bind, so renaming the id in the
   * layout also means updating the R.id reference there.
   */
  @NonNull
  public final AppCompatTextView tvSummaryLenght;

  @NonNull
  public final AppCompatTextView tvSummaryMaxLength;

  @NonNull
  public final AppCompatTextView tvSummaryTitle;

  @NonNull
  public final AppCompatTextView tvTakeAwayPriceTitle;

  @NonNull
  public final AppCompatTextView tvTakeAwayStatusTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Parameters are positional and many share a type (View, AppCompatTextView), so a
   * swapped pair at the call in bind would still compile but tie fields to the wrong views; keep
   * this order equal to the argument order of that call.
   */
  private GoodsFragmentGoodsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etGoodsNameContent, @NonNull AppCompatEditText etGoodsPriceContent,
      @NonNull AppCompatEditText etMemberPrice, @NonNull AppCompatEditText etMinimumSale,
      @NonNull AppCompatEditText etPackingCostContent, @NonNull AppCompatEditText etSummary,
      @NonNull AppCompatEditText etTakeAwayPrice, @NonNull Group groupMinimumSale,
      @NonNull ImageView ivArea, @NonNull ImageView ivGoodsPhoto, @NonNull ImageView ivTakeAwayStatus,
      @NonNull View line, @NonNull View lineGoodsName, @NonNull View lineGoodsPhoto,
      @NonNull View lineGoodsPrice, @NonNull View lineGoodsTypeContent, @NonNull View lineMemberPrice,
      @NonNull View lineMinimumSale, @NonNull View linePackingCost, @NonNull View lineSummary,
      @NonNull View lineTakeAwayPrice, @NonNull View lineTakeAwayStatus,
      @NonNull LinearLayoutCompat llArea, @NonNull AppCompatTextView printHintTv,
      @NonNull AppCompatTextView tvArea, @NonNull AppCompatTextView tvGoodsNameTitle,
      @NonNull TextView tvGoodsPhotoStatus, @NonNull AppCompatTextView tvGoodsPhotoTitle,
      @NonNull AppCompatTextView tvGoodsPriceTitle, @NonNull LinearLayout tvGoodsPriceTitleLayout,
      @NonNull AppCompatTextView tvGoodsTypeContent, @NonNull AppCompatTextView tvGoodsTypeTitle,
      @NonNull AppCompatTextView tvMemberPriceTitle, @NonNull AppCompatTextView tvMinimumSale,
      @NonNull AppCompatTextView tvPackingCostTitle, @NonNull LinearLayout tvPackingCostTitleLayout,
      @NonNull AppCompatTextView tvSummaryLenght, @NonNull AppCompatTextView tvSummaryMaxLength,
      @NonNull AppCompatTextView tvSummaryTitle, @NonNull AppCompatTextView tvTakeAwayPriceTitle,
      @NonNull AppCompatTextView tvTakeAwayStatusTitle) {
    this.rootView = rootView;
    this.etGoodsNameContent = etGoodsNameContent;
    this.etGoodsPriceContent = etGoodsPriceContent;
    this.etMemberPrice = etMemberPrice;
    this.etMinimumSale = etMinimumSale;
    this.etPackingCostContent = etPackingCostContent;
    this.etSummary = etSummary;
    this.etTakeAwayPrice = etTakeAwayPrice;
    this.groupMinimumSale = groupMinimumSale;
    this.ivArea = ivArea;
    this.ivGoodsPhoto = ivGoodsPhoto;
    this.ivTakeAwayStatus = ivTakeAwayStatus;
    this.line = line;
    this.lineGoodsName = lineGoodsName;
    this.lineGoodsPhoto = lineGoodsPhoto;
    this.lineGoodsPrice = lineGoodsPrice;
    this.lineGoodsTypeContent = lineGoodsTypeContent;
    this.lineMemberPrice = lineMemberPrice;
    this.lineMinimumSale = lineMinimumSale;
    this.linePackingCost = linePackingCost;
    this.lineSummary = lineSummary;
    this.lineTakeAwayPrice = lineTakeAwayPrice;
    this.lineTakeAwayStatus = lineTakeAwayStatus;
    this.llArea = llArea;
    this.printHintTv = printHintTv;
    this.tvArea = tvArea;
    this.tvGoodsNameTitle = tvGoodsNameTitle;
    this.tvGoodsPhotoStatus = tvGoodsPhotoStatus;
    this.tvGoodsPhotoTitle = tvGoodsPhotoTitle;
    this.tvGoodsPriceTitle = tvGoodsPriceTitle;
    this.tvGoodsPriceTitleLayout = tvGoodsPriceTitleLayout;
    this.tvGoodsTypeContent = tvGoodsTypeContent;
    this.tvGoodsTypeTitle = tvGoodsTypeTitle;
    this.tvMemberPriceTitle = tvMemberPriceTitle;
    this.tvMinimumSale = tvMinimumSale;
    this.tvPackingCostTitle = tvPackingCostTitle;
    this.tvPackingCostTitleLayout = tvPackingCostTitleLayout;
    this.tvSummaryLenght = tvSummaryLenght;
    this.tvSummaryMaxLength = tvSummaryMaxLength;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvTakeAwayPriceTitle = tvTakeAwayPriceTitle;
    this.tvTakeAwayStatusTitle = tvTakeAwayStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was given to bind, which is the root of the inflated
    // layout and the view to attach or return as this screen's content.
    return rootView;
  }

  @NonNull
  public static GoodsFragmentGoodsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout width and height attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentGoodsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The parent is used
    // only to give the root layout params, and attaching is done separately below, so the inflater
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.goods_fragment_goods_content, parent, false);
    // A true attachToParent requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentGoodsContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below. id is
    // overwritten before each lookup, so after a break it still holds the id that came back null.
    missingId: {
      id = R.id.et_goods_name_content;
      // findChildViewById searches below rootView and returns null when no view has this id; its
      // generic result is cast to the local's declared type on assignment.
      AppCompatEditText etGoodsNameContent = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsNameContent == null) {
        break missingId;
      }

      id = R.id.et_goods_price_content;
      AppCompatEditText etGoodsPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsPriceContent == null) {
        break missingId;
      }

      id = R.id.et_member_price;
      AppCompatEditText etMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMemberPrice == null) {
        break missingId;
      }

      id = R.id.et_minimum_sale;
      AppCompatEditText etMinimumSale = ViewBindings.findChildViewById(rootView, id);
      if (etMinimumSale == null) {
        break missingId;
      }

      id = R.id.et_packing_cost_content;
      AppCompatEditText etPackingCostContent = ViewBindings.findChildViewById(rootView, id);
      if (etPackingCostContent == null) {
        break missingId;
      }

      id = R.id.et_summary;
      AppCompatEditText etSummary = ViewBindings.findChildViewById(rootView, id);
      if (etSummary == null) {
        break missingId;
      }

      id = R.id.et_take_away_price;
      AppCompatEditText etTakeAwayPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTakeAwayPrice == null) {
        break missingId;
      }

      // Group is a View subclass, so it is found by the same lookup as the ordinary widgets.
      id = R.id.group_minimum_sale;
      Group groupMinimumSale = ViewBindings.findChildViewById(rootView, id);
      if (groupMinimumSale == null) {
        break missingId;
      }

      id = R.id.iv_area;
      ImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_goods_photo;
      ImageView ivGoodsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPhoto == null) {
        break missingId;
      }

      id = R.id.iv_take_away_status;
      ImageView ivTakeAwayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeAwayStatus == null) {
        break missingId;
      }

      // The id line is also looked up by the property layout's binding; each lookup is limited to
      // its own rootView, so the two layouts do not clash.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_goods_name;
      View lineGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsName == null) {
        break missingId;
      }

      id = R.id.line_goods_photo;
      View lineGoodsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsPhoto == null) {
        break missingId;
      }

      id = R.id.line_goods_price;
      View lineGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsPrice == null) {
        break missingId;
      }

      id = R.id.line_goods_type_content;
      View lineGoodsTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (lineGoodsTypeContent == null) {
        break missingId;
      }

      id = R.id.line_member_price;
      View lineMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberPrice == null) {
        break missingId;
      }

      id = R.id.line_minimum_sale;
      View lineMinimumSale = ViewBindings.findChildViewById(rootView, id);
      if (lineMinimumSale == null) {
        break missingId;
      }

      id = R.id.line_packing_cost;
      View linePackingCost = ViewBindings.findChildViewById(rootView, id);
      if (linePackingCost == null) {
        break missingId;
      }

      id = R.id.line_summary;
      View lineSummary = ViewBindings.findChildViewById(rootView, id);
      if (lineSummary == null) {
        break missingId;
      }

      id = R.id.line_take_away_price;
      View lineTakeAwayPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineTakeAwayPrice == null) {
        break missingId;
      }

      id = R.id.line_take_away_status;
      View lineTakeAwayStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineTakeAwayStatus == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayoutCompat llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.print_hint_tv;
      AppCompatTextView printHintTv = ViewBindings.findChildViewById(rootView, id);
      if (printHintTv == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_title;
      AppCompatTextView tvGoodsNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_photo_status;
      TextView tvGoodsPhotoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPhotoStatus == null) {
        break missingId;
      }

      id = R.id.tv_goods_photo_title;
      AppCompatTextView tvGoodsPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_title;
      AppCompatTextView tvGoodsPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_title_layout;
      LinearLayout tvGoodsPriceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_content;
      AppCompatTextView tvGoodsTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_title;
      AppCompatTextView tvGoodsTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_price_title;
      AppCompatTextView tvMemberPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_minimum_sale;
      AppCompatTextView tvMinimumSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumSale == null) {
        break missingId;
      }

      id = R.id.tv_packing_cost_title;
      AppCompatTextView tvPackingCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_packing_cost_title_layout;
      LinearLayout tvPackingCostTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingCostTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_summary_lenght;
      AppCompatTextView tvSummaryLenght = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryLenght == null) {
        break missingId;
      }

      id = R.id.tv_summary_max_length;
      AppCompatTextView tvSummaryMaxLength = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryMaxLength == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      AppCompatTextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_take_away_price_title;
      AppCompatTextView tvTakeAwayPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAwayPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_take_away_status_title;
      AppCompatTextView tvTakeAwayStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAwayStatusTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast assumes the layout's root element is a
      // ConstraintLayout; any other root class throws ClassCastException here instead of the
      // missing-view exception.
      return new GoodsFragmentGoodsContentBinding((ConstraintLayout) rootView, etGoodsNameContent,
          etGoodsPriceContent, etMemberPrice, etMinimumSale, etPackingCostContent, etSummary,
          etTakeAwayPrice, groupMinimumSale, ivArea, ivGoodsPhoto, ivTakeAwayStatus, line,
          lineGoodsName, lineGoodsPhoto, lineGoodsPrice, lineGoodsTypeContent, lineMemberPrice,
          lineMinimumSale, linePackingCost, lineSummary, lineTakeAwayPrice, lineTakeAwayStatus,
          llArea, printHintTv, tvArea, tvGoodsNameTitle, tvGoodsPhotoStatus, tvGoodsPhotoTitle,
          tvGoodsPriceTitle, tvGoodsPriceTitleLayout, tvGoodsTypeContent, tvGoodsTypeTitle,
          tvMemberPriceTitle, tvMinimumSale, tvPackingCostTitle, tvPackingCostTitleLayout,
          tvSummaryLenght, tvSummaryMaxLength, tvSummaryTitle, tvTakeAwayPriceTitle,
          tvTakeAwayStatusTitle);
    }
    // Worked example: if et_goods_name_content is found but et_goods_price_content is not, the
    // break leaves id equal to R.id.et_goods_price_content. getResourceName then gives a
    // package:id/et_goods_price_content string, and the message is "Missing required view with ID:
    // " followed by it. getResourceName itself throws Resources.NotFoundException for an id
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
