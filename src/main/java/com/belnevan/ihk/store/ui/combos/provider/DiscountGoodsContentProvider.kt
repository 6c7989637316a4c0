/*
 * Binds one goods row of a combo discount list: it shows the dine-in and/or takeaway prices of a
 * CouponCombosGoods, lets the user pick a discount type in a spinner and type a value, and writes
 * the resulting discount and combo prices back into that goods object. The shared takeOutStatus,
 * set through setHasTakeOut, picks one of three layout helpers in convert (containsTakeaway,
 * singleTakeaway, notTakeaway) and decides whether dine-in fields, takeout fields or both are
 * written. Each binding installs a fresh TextWatcher that calls discountPrice to derive combo
 * prices and refreshes the price labels, while editFilters limits what can be typed for the chosen
 * type. In discountPrice, spinner position 0 takes the input as the combo price, 1 subtracts it
 * from the price, and any other position applies it as a percentage.
 */
package com.belnevan.ihk.store.ui.combos.provider

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.sdk.model.combos.CouponCombosGoods
import com.belnevan.ihk.sdk.model.combos.DiscountGoodsBean
import com.belnevan.ihk.sdk.ui.OnRequireResourceImpl.string
import com.belnevan.ihk.sdk.weidget.spinner.NiceSpinner
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.inputNumberLimit
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 列表中 商品内容项
 */
class DiscountGoodsContentProvider(
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.store_item_setting_discount_good
) : BaseItemProvider<DiscountGoodsBean>() {

    /**
     * Shared by every row this provider binds, and read again by each watcher and spinner listener
     * at the moment they fire, so a change also alters how rows already on screen handle input
     * before they are rebound.
     */
    private var takeOutStatus = 0// 0 堂食和外卖；1 仅堂食；2 仅外卖


    init {
        // Clicks on the delete icon are delivered through the adapter's child-click handling
        // rather than through a listener set in this class.
        addChildClickViewIds(R.id.delete_goods_iv)
    }


    companion object {
        /**
         * Character limit for the input when a percentage type is chosen in editFilters.
         */
        const val discountLength = 2
        /**
         * Character limit for price-type input; the decimal point counts, so a value such as
         * 1234.5 already fills it.
         */
        const val priceLength = 6
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DiscountGoodsBean) {
        val eventSpinner: NiceSpinner = holder.getView(R.id.event_type_spinner)
        val discountPriceEt: EditText = holder.getView(R.id.discount_price_et)
        val hkdTv: AppCompatTextView = holder.getView(R.id.hkd_tv)
        val discountHundredTv: AppCompatTextView = holder.getView(R.id.discount_hundred_tv)
        val deleteAllIv: AppCompatImageView = holder.getView(R.id.delete_all)

        val takeAwayPriceTv: AppCompatTextView = holder.getView(R.id.take_away_price_tv)
        val dinePriceTv: AppCompatTextView = holder.getView(R.id.dine_price_tv)
        val paddingHorizontal = context.resources.getDimensionPixelSize(R.dimen.dp_4)
        eventSpinner.setPadding(
            paddingHorizontal, 0,
            paddingHorizontal, 0
        )

        // When the bean holds no couponCombosGoods, none of the views below is updated, so a
        // recycled row keeps whatever it showed before.
        item.couponCombosGoods?.let { couponCombosGoods ->

            when (takeOutStatus) {
                0 -> { // 堂食和外卖
                    containsTakeaway(holder, couponCombosGoods)
                }
                2 -> { // 仅外卖
                    singleTakeaway(holder, couponCombosGoods)
                }
                else -> { // 仅堂食
                    notTakeaway(holder, couponCombosGoods)
                }
            }

            // Written again after the layout helper has run; in takeaway-only mode this view is
            // hidden, so the value is not visible there.
            couponCombosGoods.combosPrice?.let {
                dinePriceTv.text =
                    string(R.string.special_price_tip) + string(R.string.hkd) + it.toFormat("0.00")
            }
            // The unit label follows the type the input edits: the takeout type in takeaway-only
            // mode, the dine-in type otherwise, with null treated as type 0.
            showOrHiderByDiscountType((if (takeOutStatus == 2) couponCombosGoods.takeoutDiscountType else couponCombosGoods.discountType) ?: 0, hkdTv, discountHundredTv)
            // Replaces the caption set by the layout helper: status 1 shows the original-price
            // caption, the other statuses the dine-in caption.
            holder.setText(R.id.goods_name_tv, couponCombosGoods.goodsName)
                .setText(
                    R.id.dine_price_hkd,
                    string(if (takeOutStatus == 1) R.string.original_price else R.string.dine_tip) + string(R.string.hkd) + couponCombosGoods.goodsPrice.toFormat(
                        "0.0"
                    )
                )

            // 清除输入框的 监听事件
            if (discountPriceEt.getTag(R.id.discount_price_et) is TextWatcher) {
                (discountPriceEt.getTag(R.id.discount_price_et) as TextWatcher).let {
                    // The watcher from an earlier binding of this recycled view must be detached
                    // first, or the setText below would fire it and write this item's text into
                    // the previous item.
                    discountPriceEt.removeTextChangedListener(it)
                }
            }

            // Relies on the spinner index that the layout helper just restored from the stored
            // type: percentages (index 2) are shown with no decimals, prices with one, and a null
            // stored value gives an empty box.
            val discountText = if (eventSpinner.selectedIndex == 2) {
                if (takeOutStatus == 2) {
                    couponCombosGoods.takeoutDiscountPrice?.toFormat("0") ?: ""
                } else {
                    couponCombosGoods.discountPrice?.toFormat("0") ?: ""
                }
            } else {
                if (takeOutStatus == 2) {
                    couponCombosGoods.takeoutDiscountPrice?.toFormat("0.0") ?: ""
                } else {
                    couponCombosGoods.discountPrice?.toFormat("0.0") ?: ""
                }
            }

            val selectedIndex = eventSpinner.selectedIndex
            // The cap for price input is the base the discount applies to: the goods price when
            // dine-in only, the takeaway price (zero when missing) when takeaway only.
            val decimal = if (takeOutStatus == 1) {
                couponCombosGoods.goodsPrice
            } else if (takeOutStatus == 2) {
                couponCombosGoods.takeawayPrice ?: BigDecimal.ZERO
            } else {
                // In mixed mode the input is capped by the lower of the two prices,
                // so one value can apply to both. For example, goods 30 and takeaway 25 give a cap
                // of 25. A null takeawayPrice gives a cap of zero.
                couponCombosGoods.goodsPrice.min(couponCombosGoods.takeawayPrice ?: BigDecimal.ZERO)
            }
            // Filters are set before the text so the restored value also passes through them.
            discountPriceEt.filters = editFilters(
                selectedIndex,
                decimal
            )
            // Set while no watcher is attached, so showing the stored value does not recompute or
            // overwrite the stored prices.
            discountPriceEt.setText(discountText)

            val textWatcher = textWatcher(
                couponCombosGoods,
                eventSpinner,
                dinePriceTv,
                takeAwayPriceTv
            )
            discountPriceEt.addTextChangedListener(textWatcher)
            // Stored in the view's tag under this id so the next binding of this view can find and
            // detach it.
            discountPriceEt.setTag(R.id.discount_price_et, textWatcher)

            // 输入框获得焦点时，才显示清除输入按钮
            discountPriceEt.setOnFocusChangeListener { _, hasFocus ->
                deleteAllIv.showOrHide(hasFocus)
            }
            // 下拉框的切换事件
            eventSpinner.setOnSpinnerItemSelectedListener { _, _, position, _ ->
                discountPriceEt.setText("")
                // Clearing the text above already ran the watcher, which nulled the prices for the
                // current mode; the branches below store the new type, refit the filters and reset
                // the prices explicitly.
                takeAwayPriceTv.text = ""
                dinePriceTv.text = ""
                when (takeOutStatus) { // 0 堂食和外卖；1 仅堂食；2 仅外卖
                    1 -> { // 非外卖订单，只更新 discountType discountPrice combosPrice
                        couponCombosGoods.discountType = position
                        discountPriceEt.filters = editFilters(position, couponCombosGoods.goodsPrice)
                        couponCombosGoods.combosPrice = null
                        couponCombosGoods.discountPrice = null

                    }
                    2 -> { // 全是外卖订单，只更新 takeoutDiscountPrice takeoutDiscountType takeoutCombosPrice
                        couponCombosGoods.takeoutDiscountType = position
                        discountPriceEt.filters = editFilters(position, couponCombosGoods.takeawayPrice ?: BigDecimal.ZERO)
                        couponCombosGoods.takeoutDiscountPrice = null
                        couponCombosGoods.takeoutCombosPrice = null

                    }
                    0 -> { // 外卖非外卖混合订单，都要更新
                        // 两者需要保持同一个。
                        couponCombosGoods.discountType = position
                        couponCombosGoods.takeoutDiscountType = position

                        // Uses the lower of the two prices as the cap, matching the rule applied
                        // at bind time.
                        val min =
                            couponCombosGoods.goodsPrice.min(couponCombosGoods.takeawayPrice)
                        discountPriceEt.filters = editFilters(position, min)
                        couponCombosGoods.combosPrice = null
                        couponCombosGoods.discountPrice = null
                        couponCombosGoods.takeoutDiscountPrice = null
                        couponCombosGoods.takeoutCombosPrice = null

                    }
                }
                // Swaps the currency and percent labels to match the newly chosen type.
                showOrHiderByDiscountType(position, hkdTv, discountHundredTv)
            }

        }

    }


    /**
     * Type 2 shows the percent label and hides the currency label; every other value shows the
     * currency label instead.
     */
    private fun showOrHiderByDiscountType(
        discountType: Int,
        hkdTv: TextView,
        discountHundredTv: TextView
    ) {
        if (discountType == 2) {
            hkdTv.gone()
            discountHundredTv.visible()
        } else {
            hkdTv.visible()
            discountHundredTv.gone()
        }
    }

    // combos Price
    private fun discountPrice(eventSelectIndex: Int, any: BigDecimal, price: BigDecimal): BigDecimal =
        when (eventSelectIndex) {
            // Index 0: the input becomes the combo price, e.g. input 20 on a price of 30 gives 20.
            0 -> {
                any
            }
            // Index 1: the input is an amount off, e.g. price 30 and input 5 give 25.
            1 -> {
                price - any
            }
            else -> {
                // Any other index is a percentage: input 85 on a price of 12.99 gives 12.99 × 0.85
                // = 11.0415, rounded half-up to 11.04; dividing by 100 always terminates, so this
                // exact divide does not throw.
                price.multiply(any.divide(BigDecimal(100))).setScale(2, RoundingMode.HALF_UP)
            }
        }


    /** 根据折扣类型的不同，来设置修改折扣输入框的限制规则 */
    private fun editFilters(discountType: Int, max: Number): Array<InputFilter> {
        // Types 0 and 1 are price inputs whose bound comes from the max passed in; every other
        // type gets the two-character limit and the 1 and 99 arguments to inputNumberLimit.
        return if (discountType == 0 || discountType == 1) {
            arrayOf(
                InputFilter.LengthFilter(priceLength),
                inputNumberLimit(null, max, 1)
            )
        } else {
            arrayOf(
                InputFilter.LengthFilter(discountLength),
                inputNumberLimit(1, 99, 0),
            )
        }
    }


    /**
     * 编辑输入框的监听器
     * @param item 当前item对象，
     * @param eventSpinner 下拉选项框
     * @param dinePriceTv  非外卖的combosPrice
     * @param takeAwayTv  外卖的take out combosPrice
     */
    private fun textWatcher(
        item: CouponCombosGoods,
        eventSpinner: NiceSpinner,
        dinePriceTv: TextView, takeAwayTv: TextView
    ): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Reads takeOutStatus and the spinner index each time it runs rather than at bind time, so
        // a type change applies to every value typed afterwards.
        override fun afterTextChanged(s: Editable?) {
            when (takeOutStatus) {
                1 -> { // 非外卖商品 ， discountPrice
                    // An empty box stores null rather than zero, which also nulls the combo price
                    // and clears its label.
                    item.discountPrice = if (s.toString().isEmpty()) null else BigDecimal(s.toString())
                    item.combosPrice = if (item.discountPrice != null)
                        discountPrice(
                            eventSpinner.selectedIndex,
                            item.discountPrice!!,
                            item.goodsPrice
                        )
                    else null
                    dinePriceTv.text = if (item.discountPrice != null)
                        string(R.string.special_price_tip) + string(R.string.hkd) + item.combosPrice?.toFormat(
                            "0.00"
                        )
                    else ""
                }
                2 -> { // 都是外卖商品
                    item.takeoutDiscountPrice =
                        if (s.toString().isEmpty()) null else BigDecimal(s.toString())
                    // Without a takeaway price the takeout combo price stays null even when a
                    // discount was typed.
                    item.takeoutCombosPrice =
                        if (item.takeoutDiscountPrice != null && item.takeawayPrice != null)
                            discountPrice(
                                eventSpinner.selectedIndex,
                                item.takeoutDiscountPrice!!,
                                item.takeawayPrice!!
                            )
                        else
                            null
                    takeAwayTv.text = if (item.takeoutDiscountPrice != null)
                        string(R.string.special_price_tip) + string(R.string.hkd) + item.takeoutCombosPrice.toFormat(
                            "0.00"
                        )
                    else ""
                }
                // The single input is written to both channels, each discounted against its own
                // base, e.g. goods 30, takeaway 25, type 1 and input 5 give combo 25 and takeout
                // combo 20.
                0 -> { // 外卖非外卖混合 discountPrice takeoutDiscountPrice
                    item.discountPrice = if (s.toString().isEmpty()) null else BigDecimal(s.toString())
                    item.combosPrice = if (item.discountPrice != null)
                        discountPrice(eventSpinner.selectedIndex, item.discountPrice!!, item.goodsPrice)
                    else null

                    item.takeoutDiscountPrice =
                        if (s.toString().isEmpty()) null else BigDecimal(s.toString())
                    item.takeoutCombosPrice =
                        if (item.takeoutDiscountPrice != null && item.takeawayPrice != null)
                            discountPrice(
                                eventSpinner.selectedIndex,
                                item.takeoutDiscountPrice!!,
                                item.takeawayPrice!!
                            )
                        else
                            null
                    takeAwayTv.text = if (item.takeoutDiscountPrice != null)
                        string(R.string.special_price_tip) + string(R.string.hkd) + item.takeoutCombosPrice.toFormat(
                            "0.00"
                        )
                    else ""
                    // Tests the takeout input, which in this branch always matches the dine-in
                    // input because both are parsed from the same text.
                    dinePriceTv.text = if (item.takeoutDiscountPrice != null)
                        string(R.string.special_price_tip) + string(R.string.hkd) + item.combosPrice?.toFormat(
                            "0.00"
                        )
                    else ""
                }
            }


        }
    }


    /**
     * Call before the adapter binds rows; rows already bound change their layout only when they
     * are bound again.
     */
    fun setHasTakeOut(hasTakeout: Int) {
        takeOutStatus = hasTakeout
    }

    /**
     * Takeaway-only layout: shows the takeaway rows, hides the dine-in rows and restores the
     * spinner from the takeout discount type.
     */
    private fun singleTakeaway(holder: BaseViewHolder, item: CouponCombosGoods) {
        val takeAwayLine: View = holder.getView(R.id.take_away_line)
        val takeAwayPriceHkd: AppCompatTextView = holder.getView(R.id.take_away_price_hkd)
        val takeAwayPriceTv: AppCompatTextView = holder.getView(R.id.take_away_price_tv)
        val dinePriceTv: AppCompatTextView = holder.getView(R.id.dine_price_tv)
        val dinePriceHkd: AppCompatTextView = holder.getView(R.id.dine_price_hkd)
        val dinePriceLine: View = holder.getView(R.id.dine_price_line)
        val eventSpinner: NiceSpinner = holder.getView(R.id.event_type_spinner)

        takeAwayLine.visible()
        takeAwayPriceHkd.visible()
        takeAwayPriceTv.visible()

        dinePriceTv.gone()
        dinePriceHkd.gone()
        dinePriceLine.gone()

        eventSpinner.selectedIndex = item.takeoutDiscountType ?: 0

        takeAwayPriceHkd.text =
            string(R.string.takeaway_price_tip) + string(R.string.hkd) + item.takeawayPrice.toFormat(
                "0.0"
            )

        takeAwayPriceTv.text =
            if (item.takeoutCombosPrice != null) {
                string(R.string.special_price_tip) + string(R.string.hkd) + item.takeoutCombosPrice.toFormat(
                    "0.00"
                )
            } else ""


    }

    /**
     * Mixed layout: shows the takeaway rows next to the dine-in ones and restores the spinner from
     * the dine-in type, which the spinner listener keeps equal to the takeout type.
     */
    private fun containsTakeaway(holder: BaseViewHolder, item: CouponCombosGoods) {
        val takeAwayLine: View = holder.getView(R.id.take_away_line)
        val takeAwayPriceHkd: AppCompatTextView = holder.getView(R.id.take_away_price_hkd)
        val takeAwayPriceTv: AppCompatTextView = holder.getView(R.id.take_away_price_tv)
        val dinePriceTv: AppCompatTextView = holder.getView(R.id.dine_price_tv)
        val dinePriceHkd: AppCompatTextView = holder.getView(R.id.dine_price_hkd)
        val eventSpinner: NiceSpinner = holder.getView(R.id.event_type_spinner)

        eventSpinner.selectedIndex = item.discountType ?: 0

        dinePriceHkd.text =
            string(R.string.dine_tip) + string(R.string.hkd) + item.goodsPrice.toFormat("0.0")
        dinePriceTv.text =
            if (item.combosPrice != null)
                string(R.string.special_price_tip) + string(R.string.hkd) + item.combosPrice?.toFormat(
                    "0.00"
                )
            else ""
        takeAwayLine.visible()
        takeAwayPriceHkd.visible()
        takeAwayPriceTv.visible()

        takeAwayPriceHkd.text =
            string(R.string.takeaway_price_tip) + string(R.string.hkd) + item.takeawayPrice.toFormat(
                "0.0"
            )
        takeAwayPriceTv.text =
            if (item.takeoutCombosPrice != null) {
                string(R.string.special_price_tip) + string(R.string.hkd) + item.takeoutCombosPrice.toFormat(
                    "0.00"
                )
            } else ""
    }

    /**
     * Dine-in-only layout: hides the takeaway rows and captions the goods price as the original
     * price.
     */
    private fun notTakeaway(holder: BaseViewHolder, item: CouponCombosGoods) {
        val takeAwayLine: View = holder.getView(R.id.take_away_line)
        val takeAwayPriceHkd: AppCompatTextView = holder.getView(R.id.take_away_price_hkd)
        val takeAwayPriceTv: AppCompatTextView = holder.getView(R.id.take_away_price_tv)
        val dinePriceTv: AppCompatTextView = holder.getView(R.id.dine_price_tv)
        val dinePriceHkd: AppCompatTextView = holder.getView(R.id.dine_price_hkd)
        val eventSpinner: NiceSpinner = holder.getView(R.id.event_type_spinner)
        // is not a take out shop
        eventSpinner.selectedIndex = item.discountType ?: 0

        takeAwayLine.gone()
        takeAwayPriceHkd.gone()
        takeAwayPriceTv.gone()

        dinePriceHkd.text =
            string(R.string.original_price) + string(R.string.hkd) + item.goodsPrice.toFormat("0.0")
        dinePriceTv.text =
            if (item.combosPrice != null)
                string(R.string.special_price_tip) + string(R.string.hkd) + item.combosPrice?.toFormat(
                    "0.00"
                )
            else ""

    }

}
