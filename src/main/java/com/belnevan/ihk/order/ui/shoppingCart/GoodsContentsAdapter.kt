/*
 * Renders a mixed list of CartGoods, where GoodsMenuType entries become category title rows and
 * GoodsMenuContent entries become goods cards. getItemViewType picks the row kind from each item's
 * runtime class, and getViewBinding builds the matching binding and holder. Each goods card asks
 * choiceNum for its current count on every bind and styles itself as sold out, stopped, counted or
 * selectable. Tapping a plain goods card calls choice, then notifies every row holding the same
 * goods id with the item as payload, so bindPayloads can refresh only the count badge. The
 * companion holds helpers for sell day and sell time display.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.belvazo.merchant.common.ext.color
import com.belvazo.merchant.common.ext.format
import com.belvazo.merchant.common.ext.halfUp
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.core.weidget.RoundCornerOutlineProvider
import com.belnevan.ihk.ihkbusiness.bean.CartGoods
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuContent
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuType
import com.belnevan.ihk.ihkbusiness.bean.convertPeriods
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderItemShoppingCartGoodsContentBinding
import com.belnevan.ihk.order.databinding.OrderItemShoppingCartGoodsTitleBinding
import com.belnevan.ihk.sdk.ui.BaseAdapter
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.Logger
import com.belnevan.mercer.core.tool.load

/**
 * 只适合简单条目显示的情况
 * 如果是实现特别特殊多变的，不适合使用这个Adapter
 */
class GoodsContentsAdapter(
    private val type: Int = DEFAULT_TYPE,
    private val checkDetail: (GoodsMenuContent, position: Int) -> Unit,
    private val choiceNum: (GoodsMenuContent) -> Int,
    private val choice: (GoodsMenuContent, Int) -> Unit,
    private val clickCoupon: (Int) -> Unit = {}
) : BaseAdapter<ViewBinding, CartGoods, BaseAdapter.BaseViewHolder<ViewBinding, CartGoods>>() {

    companion object {

        /**
         * Passed to GoodsContentViewHolder as type; the goods image is shown only when that value
         * is 1, which is SEARCH_TYPE's value.
         */
        const val DEFAULT_TYPE = 0
        const val SEARCH_TYPE = 1

        /**
         * View-type codes returned by getItemViewType; they are a separate set from DEFAULT_TYPE
         * and SEARCH_TYPE even though TYPE_TITLE and SEARCH_TYPE share the value 1.
         */
        private const val TYPE_TITLE = 1
        private const val TYPE_CONTENT = 2

        @JvmStatic
        fun GoodsMenuType.checkInterval(): Boolean {
            if (id == 0L) {
                return false
            }

            if (sellStartTime == "00:00" && sellEndTime == "24:00") {
                if (sellDay.isNullOrBlank()) {
                    return false
                }
                // Converting to a set collapses repeated day codes, so a list naming the same day
                // twice still counts it once.
                return sellDay?.convertPeriods()?.map { it.code }?.toSet()?.size != 7
            }

            return true
        }

        @JvmStatic
        fun String?.convertCycle(): String {
            if (isNullOrBlank()) {
                return StringUtils.getString(R.string.meiri)
            }

            val periods = convertPeriods()
            if (periods.map { it.code }.toSet().size == 7) {
                return StringUtils.getString(R.string.meiri)
            }

            return periods.joinToString(" ") {
                it.content()
            }
        }

        @JvmStatic
        fun Boolean.sellTimeColor(): Int {
            return ColorUtils.getColor(
                if (this) R.color.ffef591c else R.color.ff999999
            )
        }

    }


    // The unchecked casts depend on getItemViewType sending only GoodsMenuType items to title
    // holders and only GoodsMenuContent items to content holders.
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ViewBinding, CartGoods> {

        return when (viewType) {
            TYPE_TITLE -> {
                val binding = OrderItemShoppingCartGoodsTitleBinding.inflate(
                    layoutInflater, parent, false
                )
                return GoodsTitleViewHolder(binding) as BaseViewHolder<ViewBinding, CartGoods>
            }

            TYPE_CONTENT -> {
                val binding = OrderItemShoppingCartGoodsContentBinding.inflate(
                    layoutInflater, parent, false
                )
                return GoodsContentViewHolder(
                    type,
                    binding,
                    checkDetail,
                    choiceNum,
                    choice,
                    this@GoodsContentsAdapter,
                    clickCoupon
                ) as BaseViewHolder<ViewBinding, CartGoods>
            }

            else -> {
                // Any view type other than the two codes above ends in an exception.
                throw UnsupportedOperationException("")
            }
        }
    }

    // The data list may hold only GoodsMenuType and GoodsMenuContent; any other CartGoods subtype
    // throws here when the adapter asks for the row's type.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is GoodsMenuType -> {
                TYPE_TITLE
            }

            is GoodsMenuContent -> {
                TYPE_CONTENT
            }

            else -> {
                throw UnsupportedOperationException("")
            }
        }
    }

    // Holds the adapter so a tap can look through adapter.data and refresh every row showing the
    // same goods, not just this one.
    class GoodsContentViewHolder(
        private val type: Int = DEFAULT_TYPE,
        private val binding: OrderItemShoppingCartGoodsContentBinding,
        private val checkDetail: (GoodsMenuContent, position: Int) -> Unit,
        private val choiceNum: (GoodsMenuContent) -> Int,
        private val choice: (GoodsMenuContent, Int) -> Unit,
        private val adapter: GoodsContentsAdapter,
        private val clickCoupon: (Int) -> Unit = {}
    ) : BaseAdapter.BaseViewHolder<OrderItemShoppingCartGoodsContentBinding, GoodsMenuContent>(
        binding
    ) {

        // Built once per holder on first use, with a corner radius taken from dp_2, then reused on
        // every rebind.
        private val cornerOutlineProvider: RoundCornerOutlineProvider by lazy {
            RoundCornerOutlineProvider(
                itemView.resources.getDimension(R.dimen.dp_2)
            )
        }

        // A null item leaves the recycled views exactly as the previous bind left them.
        override fun bind(item: GoodsMenuContent?) {
            item?.let {
                // 显示商品隐藏图标状态
                binding.ivHide.visibility = if (it.isShow == 1) View.VISIBLE else View.GONE
                binding.ivHide.setOnClickListener {
                    showToast(R.string.not_visible_to_the_client)
                }

                binding.tvName.text = item.goodsName
                binding.iv.outlineProvider = cornerOutlineProvider
                binding.iv.clipToOutline = true

                // The image view is shown only when type is 1, but the load on the next step runs
                // either way.
                if (type == 1) {
                    binding.iv.visible()
                } else {
                    binding.iv.gone()
                }

                binding.iv.load(item.goodsImg)

                // VIP goods show memberPrice rounded half-up to 2 places and fall back to
                // goodsPrice when memberPrice is null. Other goods always show goodsPrice.
                binding.tvAmount.text = (if (item.isVip) item.memberPrice?.halfUp(2) ?: item.goodsPrice.halfUp(2) else item.goodsPrice.halfUp(2)).toString()

                // Only an exact haveLinke of 1 or a goodsType of 1 shows this view, unlike the bit
                // test used for the click handler below.
                if( item.haveLinke == 1 || item.goodsType == 1){
                    binding.tvAmountOriginate.visibility = View.VISIBLE
                } else {
                    binding.tvAmountOriginate.visibility = View.GONE
                }
                // 原价
                binding.groupOriginPrice.gone()

                // Shows the combo icon for combo goods and the VIP tag for VIP goods, hiding each
                // otherwise.
                binding.setCouponPrice(item)

                binding.combosTv.setOnClickListener {
                    // 点击套餐图标，回调第一个套餐 id
                    item.combosIdS?.firstOrNull()?.let { couponId ->
                        clickCoupon(couponId)
                    }
                }

                // The count is read fresh on every bind and written back onto the item, so a full
                // rebind after a choice shows the new quantity.
                val num = choiceNum(item)
                item.setNum(num)

                // 状态 : 售罄 = 1
                if (item.sellStatus == 1) {
                    // The checks run in a fixed order: sold out first, then outside sell time,
                    // then an existing count. So a sold-out item with num 3 shows the sold-out
                    // label, not x3.
                    canNotSelected(string(R.string.shouqing))
                } else if (!item.isSellTime) {
                    canNotSelected(string(R.string.tingshou))
                } else if (num > 0) {
                    // canSelected hides tvSellStatus, so it has to run before the badge is made
                    // visible again and restyled as a white count label.
                    canSelected()
                    binding.tvSellStatus.apply {
                        visible()
                        text = "x${num}"
                        setTextColor(Color.WHITE)
                        backgroundTintList = null
                        setBackgroundResource(R.drawable.shape_rectangle_linear_fa4d57_ee1c22_c8_0_8_0)
                    }
                } else {
                    // A null minimum is treated as 1. Only a minimum above 1 shows the hint, so 3
                    // shows the formatted minimum-purchase text and 1 shows nothing.
                    val minimumPurchase = item.minimumPurchase ?: 1
                    if (minimumPurchase > 1) {
                        canSelected()
                        binding.showMinimumPurchase(minimumPurchase)
                    } else {
                        canSelected()
                    }
                }


                // Only bit 0 of haveLinke is tested here, so odd values such as 3 also open the
                // detail callback with the row's current adapter position. Other goods add one
                // unit directly on tap.
                if ((item.haveLinke and 1) == 1) {
                    binding.root.setOnClickListener {
                        checkDetail(item, bindingAdapterPosition)
                    }
                } else {
                    binding.root.setOnClickListener {
                        choice(item, 1)
                        Logger.i("id = ${item.id}")
                        // The same goods id can appear in more than one row, so every
                        // GoodsMenuContent row with this id is collected for refresh.
                        val list =  adapter.data.filter { each ->
                            if (each is GoodsMenuContent) {
                                each.id == item.id
                            } else  false
                        }
                        list.forEach {
                            // indexOf returns the first element equal to it. The item goes out as
                            // the payload, which bindPayloads turns into the new count.
                            val index = adapter.data.indexOf(it)
                            adapter.notifyItemChanged(index, item)
                            Logger.i("选中的菜品$index: ${Gson().toJson(it)}")
                        }
                    }
                }

                if (binding.groupOriginPrice.visibility == View.VISIBLE) {
                    binding.tvOriginPrice.strikeThroughTextFlag()
                    binding.tvOriginPriceUnit.strikeThroughTextFlag()
                    binding.tvOriginPrice.text = item.goodsOtherPrice.format()
                }
            }
        }

        // A plain hint rather than a badge: the background is cleared to transparent and the text
        // is grey.
        private fun OrderItemShoppingCartGoodsContentBinding.showMinimumPurchase(minimumPurchase: Int) {
            tvSellStatus.setBackgroundColor(Color.TRANSPARENT)
            tvSellStatus.text =
                string(R.string.order_minimum_purchase_format, minimumPurchase)
            tvSellStatus.setTextColor(color(R.color.order_ff888888))
            tvSellStatus.visible()
        }
        // Only the first payload is read. A GoodsMenuContent supplies its num(); anything else
        // must be an Int, or the cast throws. The styling matches the counted branch of bind.
        override fun bindPayloads(payloads: List<Any>) {
            val num = payloads[0]

            binding.tvSellStatus.apply {

                val newNum = if (num is GoodsMenuContent) num.num() else num as Int
                visibility = View.VISIBLE
                text = "x${newNum}"
                setTextColor(Color.WHITE)
                backgroundTintList = null
                setBackgroundResource(R.drawable.shape_rectangle_linear_fa4d57_ee1c22_c8_0_8_0)
            }
        }

        private fun OrderItemShoppingCartGoodsContentBinding.setCouponPrice(goodsMenuContent: GoodsMenuContent) {
            combosTv.showOrHide(goodsMenuContent.isComboGoods)
            vipTagIv.showOrHide(goodsMenuContent.isVip)
        }

        // Greys out the name and every price view and shows the label on a grey-tinted rounded
        // shape. The badge stays visible, unlike in canSelected.
        private fun canNotSelected(content: String) {
            binding.tvSellStatus.apply {
                visibility = View.VISIBLE
                text = content
                setBackgroundResource(R.drawable.shape_rectangle_c8_0_8_0)
                backgroundTintList =
                    ColorStateList.valueOf(ColorUtils.getColor(R.color.ffdfdfdf))
            }
            binding.tvName.setTextColor(ColorUtils.getColor(R.color.ff999999))
            binding.tvAmountUnit.setTextColor(ColorUtils.getColor(R.color.ff999999))
            binding.tvAmount.setTextColor(ColorUtils.getColor(R.color.ff999999))
            binding.tvAmountOriginate.setTextColor(ColorUtils.getColor(R.color.ff999999))
            binding.tvOriginPriceUnit.setTextColor(ColorUtils.getColor(R.color.ff999999))
            binding.tvOriginPrice.setTextColor(ColorUtils.getColor(R.color.ff999999))
        }

        // Resets the badge shape and clears its tint, colors the name and prices as selectable,
        // then hides the badge. Callers that need the badge show it again afterwards.
        private fun canSelected() {
            binding.tvSellStatus.apply {
                backgroundTintList = null
                setBackgroundResource(R.drawable.shape_rectangle_linear_fa4d57_ee1c22_c8_0_8_0)
            }
            binding.tvName.setTextColor(ColorUtils.getColor(R.color.ff333333))
            binding.tvAmount.setTextColor(ColorUtils.getColor(R.color.ffef591c))
            binding.tvAmountUnit.setTextColor(ColorUtils.getColor(R.color.ffef591c))
            binding.tvAmountOriginate.setTextColor(ColorUtils.getColor(R.color.ffef591c))
            binding.tvOriginPrice.setTextColor(ColorUtils.getColor(R.color.ffef591c))
            binding.tvOriginPriceUnit.setTextColor(ColorUtils.getColor(R.color.ffef591c))
            binding.tvSellStatus.gone()
        }

        // Assigns the flags rather than adding to them, so any other paint flags on the view are
        // cleared and only strike-through and anti-aliasing remain.
        private fun TextView.strikeThroughTextFlag() {
            paint.apply {
                flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
        }

    }

    class GoodsTitleViewHolder(
        private val binding: OrderItemShoppingCartGoodsTitleBinding
    ) :
        BaseViewHolder<OrderItemShoppingCartGoodsTitleBinding, GoodsMenuType>(binding) {

        override fun bind(item: GoodsMenuType?) {
            // A null item returns early and keeps the previous title text on a recycled view.
            item ?: return

            binding.tvTitle.text = item.typeName
        }

    }

}
