/*
 * Binds one row per combo goods item. The row shows the item's prices, a spinner to choose a
 * discount type and a field to enter the discount amount, and the results are written back into
 * the CouponCombosGoods item. The mode set through setHasTakeOut decides which price rows are
 * shown and which item fields are read and written. Each convert first lays out the rows and sets
 * the spinner, then sets labels and detaches the previous watcher, then sets input filters and
 * text, and only then attaches a new watcher. After that, text edits go through afterTextChanged
 * to a mode-specific writer that calls discountPrice, and a spinner change clears the row's
 * values.
 */
package com.belnevan.ihk.store.ui.combos.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.sdk.model.combos.CouponCombosGoods
import com.belnevan.ihk.sdk.ui.OnRequireResourceImpl
import com.belnevan.ihk.sdk.weidget.spinner.NiceSpinner
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.inputNumberLimit

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The adapter's items are edited in place: typing or changing the spinner changes discount and
 * combo price fields on the list's CouponCombosGoods objects.
 */
class SettingDiscountItemAdapter(
    list: MutableList<CouponCombosGoods>
) : BaseQuickAdapter<CouponCombosGoods, BaseViewHolder>(
    R.layout.store_item_setting_discount_good,
    list
) {

    /**
     * Character limit for the percentage field, so at most two digits, matching the 1..99 range
     * set in editFilters.
     */
    private val discountLength = 2
    /**
     * Character limit for amount input (discount types 0 and 1).
     */
    private val priceLength = 7

    //0:含外卖，显示堂食及外卖价格 1:无外卖属性，显示原价  2:单外卖，显示外卖价格
    private var takeOutStatus = 0

    /**
     * Only stores the mode and does not refresh rows, so it affects rows bound after the call.
     */
    fun setHasTakeOut(hasTakeout: Int) {
        this.takeOutStatus = hasTakeout
    }

    override fun convert(holder: BaseViewHolder, item: CouponCombosGoods) {
        val spinner: NiceSpinner = holder.getView(R.id.event_type_spinner)
        val discountPriceEt: EditText = holder.getView(R.id.discount_price_et)
        val hkdTv: AppCompatTextView = holder.getView(R.id.hkd_tv)
        val discountHundredTv: AppCompatTextView = holder.getView(R.id.discount_hundred_tv)
        val deleteAllIv: AppCompatImageView = holder.getView(R.id.delete_all)
        val takeAwayPriceTv: AppCompatTextView = holder.getView(R.id.take_away_price_tv)
        val dinePriceTv: AppCompatTextView = holder.getView(R.id.dine_price_tv)
        spinner.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.dp_4),
            0,
            context.resources.getDimensionPixelSize(R.dimen.dp_4),
            0
        )
        // Order matters: initViewData removes the watcher left on a recycled EditText before
        // initSpinner calls setText. Otherwise the old watcher would fire and write this row's
        // text into the item the view was previously bound to.
        initData(holder, item)
        initViewData(holder, item, dinePriceTv, discountPriceEt, hkdTv, discountHundredTv)
        initSpinner(item, spinner, discountPriceEt)

        // Attached after the initial setText, so filling the field from the item does not trigger
        // a write back into the item.
        val nameTextWatcher = textWatcher(item, spinner, dinePriceTv, takeAwayPriceTv)
        discountPriceEt.addTextChangedListener(nameTextWatcher)
        // Keeping the watcher in a tag lets the next bind of this recycled view find and remove
        // it.
        discountPriceEt.setTag(R.id.discount_price_et, nameTextWatcher)

        //监听选实框，有焦点显示删除按钮，无焦点不显示
        discountPriceEt.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                deleteAllIv.showOrHide(hasFocus)
            }
        spinner.setOnSpinnerItemSelectedListener(object :
            NiceSpinner.OnSpinnerItemSelectedListener {
            override fun onItemSelected(
                parent: NiceSpinner?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // position is the new discount type index, saved into the item by spinnerSelect.
                spinnerSelect(item, discountPriceEt, takeAwayPriceTv, dinePriceTv, hkdTv, discountHundredTv, position)
            }
        })
    }

    /**
     * Any mode other than 0 or 2 is laid out as the no-takeaway row.
     */
    private fun initData(holder: BaseViewHolder, item: CouponCombosGoods) {
        when (takeOutStatus) {
            0 -> containsTakeaway(holder, item)
            2 -> singleTakeaway(holder, item)
            else -> notTakeaway(holder, item)
        }
    }

    private fun initViewData(holder: BaseViewHolder, item: CouponCombosGoods, dinePriceTv: TextView, discountPriceEdit: EditText, hkdTv: TextView, discountHundredTv: TextView) {
        dinePriceTv.text = if (item.combosPrice != null) OnRequireResourceImpl.string(R.string.special_price_tip) + OnRequireResourceImpl.string(R.string.hkd) + item.combosPrice.toFormat("0.00") else ""
        // Mode 2 uses the takeaway discount type and the other modes use the dine-in type; a null
        // type counts as 0, the fixed-price type. Type 2 swaps the HKD unit for the percentage
        // unit.
        showOrHiderByDiscountType((if (takeOutStatus == 2) item.takeoutDiscountType else item.discountType) ?: 0, hkdTv, discountHundredTv)
        holder.setText(R.id.goods_name_tv, item.goodsName)
            .setText(
                R.id.dine_price_hkd,
                OnRequireResourceImpl.string(if (takeOutStatus == 1) R.string.original_price else R.string.dine_tip) + OnRequireResourceImpl.string(R.string.hkd) + item.goodsPrice.toFormat("0.0")
            )
        // Removes the watcher from the previous bind of this view; a first bind has no tag, so
        // nothing is removed.
        if (discountPriceEdit.getTag(R.id.discount_price_et) is TextWatcher) {
            val textWatcher: TextWatcher =
                discountPriceEdit.getTag(R.id.discount_price_et) as TextWatcher
            discountPriceEdit.removeTextChangedListener(textWatcher)
        }
    }

    private fun initSpinner(item: CouponCombosGoods, spinner: NiceSpinner, discountPriceEdit: EditText) {
        // Index 2 is the percentage type. editFilters ignores maxPrice for it, so the goods price
        // passed here has no effect.
        if (spinner.selectedIndex == 2) {
            discountPriceEdit.filters =
                editFilters(2, item.goodsPrice)
            discountPriceEdit.setText(discountPriceText(item))
        } else {
            // Cap for amount input: mode 2 uses the takeaway price, mode 1 the goods price, and
            // mode 0 the smaller of the two because one entered amount is applied to both prices.
            // Example: goods 30, takeaway 28 gives a cap of 28. A null takeaway price counts as 0,
            // so in modes 0 and 2 the cap becomes 0.
            discountPriceEdit.filters =
                editFilters(
                    spinner.selectedIndex,
                    if (takeOutStatus == 2) item.takeawayPrice ?: BigDecimal.ZERO
                    else if (takeOutStatus != 1) item.goodsPrice.min(
                        item.takeawayPrice ?: BigDecimal.ZERO
                    ) else item.goodsPrice
                )
            discountPriceEdit.setText(discountPriceText(item))
        }
    }

    //文字改变监听
    private fun textWatcher(item: CouponCombosGoods, spinner: NiceSpinner, dinePriceTv: TextView, takeAwayTv: TextView): TextWatcher {
        // Only afterTextChanged changes anything; the other two callbacks just log.
        return object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                Log.i("beforeTextChanged", "文本改变前回调")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.i("onTextChanged", "文本改变时回调")
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field becomes null, and the writers then clear the stored discount and
                // combo prices.
                val discountPrice = if (s.toString().isEmpty()) null else BigDecimal(s.toString())
                // Only modes 0, 1 and 2 write values; any other mode leaves the item untouched.
                when (takeOutStatus) {
                    0 -> textWatcherContainTakeAway(item, discountPrice, spinner, dinePriceTv, takeAwayTv)
                    1 -> textWatcherNotTakeAway(item, discountPrice, spinner, dinePriceTv)
                    2 -> textWatcherSingleTakeAway(item, discountPrice, spinner, takeAwayTv)
                }

            }

        }
    }

    /**
     * Takeaway-only layout: shows the takeaway rows, hides all dine-in rows, and restores the
     * spinner from takeoutDiscountType.
     */
    private fun singleTakeaway(holder: BaseViewHolder, item: CouponCombosGoods) {
        val takeAwayLine = holder.getView<View>(R.id.take_away_line)
        val takeAwayPriceHkd = holder.getView<AppCompatTextView>(R.id.take_away_price_hkd)
        val takeAwayPriceTv = holder.getView<AppCompatTextView>(R.id.take_away_price_tv)
        val dinePriceTv = holder.getView<AppCompatTextView>(R.id.dine_price_tv)
        val dinePriceHkd = holder.getView<AppCompatTextView>(R.id.dine_price_hkd)
        val dinePriceLine = holder.getView<View>(R.id.dine_price_line)
        val spinner: NiceSpinner = holder.getView(R.id.event_type_spinner)
        takeAwayLine.visible()
        takeAwayPriceHkd.visible()
        takeAwayPriceTv.visible()
        dinePriceTv.gone()
        dinePriceHkd.gone()
        dinePriceLine.gone()
        // A null type selects index 0.
        spinner.selectedIndex = item.takeoutDiscountType ?: 0
        takeAwayPriceHkd.text =
            OnRequireResourceImpl.string(R.string.takeaway_price_tip) + OnRequireResourceImpl.string(R.string.hkd) + item.takeawayPrice.toFormat(
                "0.0"
            )
        takeAwayPriceTv.text = if (item.takeoutCombosPrice != null) OnRequireResourceImpl.string(R.string.special_price_tip) + OnRequireResourceImpl.string(R.string.hkd) + item.takeoutCombosPrice.toFormat("0.00") else ""
    }

    /**
     * Layout for items with takeaway: both the dine-in and takeaway rows are shown. The spinner
     * starts from the dine-in discountType, because spinnerSelect keeps both types equal in this
     * mode.
     */
    private fun containsTakeaway(holder: BaseViewHolder, item: CouponCombosGoods) {
        val takeAwayLine = holder.getView<View>(R.id.take_away_line)
        val takeAwayPriceHkd = holder.getView<AppCompatTextView>(R.id.take_away_price_hkd)
        val takeAwayPriceTv = holder.getView<AppCompatTextView>(R.id.take_away_price_tv)
        val dinePriceTv = holder.getView<AppCompatTextView>(R.id.dine_price_tv)
        val dinePriceHkd = holder.getView<AppCompatTextView>(R.id.dine_price_hkd)
        val spinner: NiceSpinner = holder.getView(R.id.event_type_spinner)
        spinner.selectedIndex = item.discountType ?: 0
        dinePriceHkd.text =
            OnRequireResourceImpl.string(R.string.dine_tip) + OnRequireResourceImpl.string(R.string.hkd) + item.goodsPrice.toFormat("0.0")
        dinePriceTv.text = if (item.combosPrice != null) OnRequireResourceImpl.string(R.string.special_price_tip) + OnRequireResourceImpl.string(R.string.hkd) + item.combosPrice.toFormat("0.00") else ""
        takeAwayLine.visible()
        takeAwayPriceHkd.visible()
        takeAwayPriceTv.visible()
        takeAwayPriceHkd.text =
            OnRequireResourceImpl.string(R.string.takeaway_price_tip) + OnRequireResourceImpl.string(R.string.hkd) + item.takeawayPrice.toFormat(
                "0.0"
            )
        takeAwayPriceTv.text = if (item.takeoutCombosPrice != null) OnRequireResourceImpl.string(R.string.special_price_tip) + OnRequireResourceImpl.string(R.string.hkd) + item.takeoutCombosPrice.toFormat("0.00") else ""
    }

    /**
     * Layout without takeaway: hides the takeaway rows and labels the goods price as the original
     * price.
     */
    private fun notTakeaway(holder: BaseViewHolder, item: CouponCombosGoods) {
        val takeAwayLine = holder.getView<View>(R.id.take_away_line)
        val takeAwayPriceHkd = holder.getView<AppCompatTextView>(R.id.take_away_price_hkd)
        val takeAwayPriceTv = holder.getView<AppCompatTextView>(R.id.take_away_price_tv)
        val dinePriceTv = holder.getView<AppCompatTextView>(R.id.dine_price_tv)
        val dinePriceHkd = holder.getView<AppCompatTextView>(R.id.dine_price_hkd)
        val spinner: NiceSpinner = holder.getView(R.id.event_type_spinner)
        spinner.selectedIndex = item.discountType ?: 0
        takeAwayLine.gone()
        takeAwayPriceHkd.gone()
        takeAwayPriceTv.gone()
        dinePriceHkd.text =
            OnRequireResourceImpl.string(R.string.original_price) + OnRequireResourceImpl.string(R.string.hkd) + item.goodsPrice.toFormat("0.0")
        dinePriceTv.text = if (item.combosPrice != null) OnRequireResourceImpl.string(R.string.special_price_tip) + OnRequireResourceImpl.string(R.string.hkd) + item.combosPrice.toFormat("0.00") else ""
    }

    /**
     * Writes only the takeaway fields. If the takeaway price is null, the combo price is null even
     * when an amount was entered.
     */
    private fun textWatcherSingleTakeAway(item: CouponCombosGoods, discountPrice: BigDecimal?, spinner: NiceSpinner, takeAwayTv: TextView) {
        item.takeoutDiscountPrice = discountPrice
        // Uses the spinner's current index as the discount type, so the result follows whatever
        // type is selected when the text changes.
        val takeoutCombosPrice =
            if (discountPrice != null && item.takeawayPrice != null) discountPrice(
                spinner.selectedIndex,
                discountPrice,
                item.takeawayPrice!!
            ) else null
        item.takeoutCombosPrice = takeoutCombosPrice
        takeAwayTv.text = if (discountPrice != null) OnRequireResourceImpl.string(R.string.special_price_tip) + OnRequireResourceImpl.string(R.string.hkd) + item.takeoutCombosPrice.toFormat("0.00") else ""
    }

    /**
     * The same entered amount and discount type apply to both prices. Example with type 1, amount
     * 5, goods 30 and takeaway 28: the combo price is 25 and the takeout combo price is 23.
     */
    private fun textWatcherContainTakeAway(item: CouponCombosGoods, discountPrice: BigDecimal?, spinner: NiceSpinner, dinePriceTv: TextView, takeAwayTv: TextView) {
        item.discountPrice = discountPrice
        val combosPrice =
            if (discountPrice != null)   discountPrice(
                spinner.selectedIndex,
                discountPrice,
                item.goodsPrice
            ) else null
        item.combosPrice = combosPrice
        item.takeoutDiscountPrice = discountPrice
        val takeoutCombosPrice =
            if (discountPrice != null && item.takeawayPrice != null) discountPrice(
                spinner.selectedIndex,
                discountPrice,
                item.takeawayPrice!!
            ) else null
        item.takeoutCombosPrice = takeoutCombosPrice
        takeAwayTv.text = if (discountPrice != null) OnRequireResourceImpl.string(R.string.special_price_tip) + OnRequireResourceImpl.string(R.string.hkd) + item.takeoutCombosPrice.toFormat("0.00") else ""
        dinePriceTv.text = if (discountPrice != null) OnRequireResourceImpl.string(R.string.special_price_tip) + OnRequireResourceImpl.string(R.string.hkd) + item.combosPrice.toFormat("0.00") else ""
    }

    /**
     * Writes only the dine-in fields; the takeaway fields are left as they are.
     */
    private fun textWatcherNotTakeAway(item: CouponCombosGoods, discountPrice: BigDecimal?, spinner: NiceSpinner, dinePriceTv: TextView) {
        item.discountPrice = discountPrice
        val combosPrice =
            if (discountPrice != null)  discountPrice(
                spinner.selectedIndex,
                discountPrice,
                item.goodsPrice
            ) else null
        item.combosPrice = combosPrice
        dinePriceTv.text = if (discountPrice != null) OnRequireResourceImpl.string(R.string.special_price_tip) + OnRequireResourceImpl.string(R.string.hkd) + item.combosPrice.toFormat("0.00") else ""
    }

    /**
     * Clearing the text first triggers the current watcher with empty text, which nulls the prices
     * under the old type. The explicit nulling below repeats this for the fields of the active
     * mode.
     */
    private fun spinnerSelect(item: CouponCombosGoods, discountPriceEdit: EditText, takeAwayPriceTv: TextView, dinePriceTv: TextView, hkdTv: TextView, discountHundredTv: TextView, position: Int) {
        discountPriceEdit.setText("")
        takeAwayPriceTv.text = ""
        dinePriceTv.text = ""
        when (takeOutStatus) {
            // With takeaway, both types are kept equal so that one spinner controls dine-in and
            // takeaway together.
            0 -> {
                item.discountType = position
                item.takeoutDiscountType = position
                // New filters are set after the field has been cleared, so the limit for the new
                // type applies to fresh input only.
                discountPriceEdit.filters =
                    editFilters(
                        position, item.goodsPrice.min(item.takeawayPrice ?: BigDecimal.ZERO)
                    )
                item.combosPrice = null
                item.discountPrice = null
                item.takeoutDiscountPrice = null
                item.takeoutCombosPrice = null
            }
            1 -> {
                item.discountType = position
                discountPriceEdit.filters =
                    editFilters(position, item.goodsPrice)
                item.combosPrice = null
                item.discountPrice = null
            }
            // Takeaway only: the dine-in type and prices are not touched.
            2 -> {
                item.takeoutDiscountType = position
                discountPriceEdit.filters =
                    editFilters(position, item.takeawayPrice ?: BigDecimal.ZERO)
                item.takeoutDiscountPrice = null
                item.takeoutCombosPrice = null
            }
        }
        // Shows the unit that matches the type just chosen.
        showOrHiderByDiscountType(position, hkdTv, discountHundredTv)
    }

    /**
     * Type 2 is a percentage, so the HKD unit is hidden and the percentage unit is shown; every
     * other type shows HKD.
     */
    private fun showOrHiderByDiscountType(discountType: Int, hkdTv: TextView, discountHundredTv: TextView) {
        if (discountType == 2) {
            hkdTv.gone()
            discountHundredTv.visible()
        } else {
            hkdTv.visible()
            discountHundredTv.gone()
        }
    }

    // 0: the entered amount is the price, 1: amount is subtracted, otherwise: amount is a percentage
    private fun discountPrice(discountType: Int, discountAmount: BigDecimal, originPrice: BigDecimal): BigDecimal {
        // Examples with an original price of 30: type 0 with 22 gives 22; type 1 with 5 gives 25;
        // type 2 with 85 gives 30 × 0.85 = 25.50.
        return when (discountType) {
            0 -> discountAmount
            1 -> originPrice.subtract(discountAmount)
            else -> {
                var discountA = discountAmount
                // Dividing by 100 always ends in a finite decimal, so no rounding mode is needed
                // here.
                discountA = discountA.divide(BigDecimal(100))
                // Only the percentage result is set to two decimals; types 0 and 1 keep the scale
                // of their inputs.
                originPrice.multiply(discountA).setScale(2, RoundingMode.HALF_UP)
            }
        }
    }

    /**
     * Types 0 and 1 allow up to 7 characters, a value up to maxPrice and one decimal place. Any
     * other type allows 2 characters, the range 1..99 and no decimals.
     */
    private fun editFilters(discountType: Int, maxPrice: Number): Array<InputFilter?> {
        return when (discountType) {
            0, 1 ->
                arrayOf(
                    InputFilter.LengthFilter(priceLength)
                    , inputNumberLimit(max = maxPrice, scale = 1)
                )
            else -> arrayOf(
                InputFilter.LengthFilter(discountLength)
                , inputNumberLimit(1, 99, 0)
            )
        }
    }

    /**
     * Fills the field from the stored amount: the takeaway amount in mode 2, otherwise the dine-in
     * amount. It is formatted with one decimal, and a null amount becomes empty text.
     */
    private fun discountPriceText(item: CouponCombosGoods): String {
        return if (takeOutStatus == 2) (if (item.takeoutDiscountPrice != null) item.takeoutDiscountPrice.toFormat(
            "0.0"
        ) else "") else (if (item.discountPrice != null) item.discountPrice.toFormat("0.0") else "")
    }
}
