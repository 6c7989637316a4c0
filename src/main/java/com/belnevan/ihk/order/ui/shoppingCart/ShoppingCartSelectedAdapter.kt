/*
 * Shows cart goods as rows where the user can lower or raise each item's count, and reports every
 * change through the constructor callback with the row position, goods id and the adapter's
 * backing list. submitList replaces that list in place and picks how to notify; the payload bind
 * path stores the new element at its position and rebinds without reloading the picture. A row tap
 * is posted on one of two LiveEventBus keys, picked by comparing pager with
 * ShoppingCartActivity.GOODS_PAGER at tap time. setCouponPrice chooses among combo, member and
 * plain price display after the base texts are set.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.toFormat
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderItemShoppingCartBottomGoodsContentBinding
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.weidget.rv.ViewHolder

/**
 * The callback's list argument is currentData(), the same ArrayList the adapter holds, so a later
 * submitList clears and refills what the receiver got.
 */
class ShoppingCartSelectedAdapter(private val block: (position: Int, goodsId: Long, data: ArrayList<GoodsOrderDesc>) -> Unit) :
    RecyclerView.Adapter<ViewHolder>() {
        
        /**
         * Read only when a row is tapped: GOODS_PAGER selects the goods key, and any other value,
         * including the default 0, selects the search key.
         */
        var pager = 0

    private val datas = ArrayList<GoodsOrderDesc>()

    /**
     * A null element returns before any text or listener is set. With refreshAll false the image
     * is not loaded again, which the payload path relies on.
     */
    fun onBindViewHolder(
        binding: OrderItemShoppingCartBottomGoodsContentBinding,
        holder: ViewHolder,
        element: GoodsOrderDesc?,
        refreshAll: Boolean = true
    ) {
        element ?: return
        if (refreshAll) {
            binding.iv.load(
                url = element.pic(),
                placeholderRes = R.drawable.ic_goods_placeholder
            )
        }

        binding.tvName.text = element.name()
        binding.tvAmount.text = element.price().toString()
        binding.tvDesc.text = element.desc()
        // The check is posted because the text layout is not ready until the view has been
        // measured; it counts ellipsized characters on the last shown line.
        if (element.goodsType == 1) {
            // show the arrow only when the description is cut off
            binding.tvDesc.post {
                binding.tvDesc.layout?.let {
                    binding.upAwayIv.visibility =
                        if (it.getEllipsisCount(binding.tvDesc.lineCount - 1) > 0) View.VISIBLE else View.GONE
                }
            }
        }
        binding.tvGoodsNum.text = element.num().toString()
        //减少
        binding.ivMinus.singleClick {
            // Below or at the minimum, the count drops by the whole minimum. For example, with
            // minimumPurchase 3, count 5 becomes 4, count 3 becomes 0 and count 2 becomes 0 after
            // clamping; a null minimum is treated as 1.
            if (element.goodsType == 0) {
                val minNum = element.minimumPurchase ?: 1
                element.count = when {
                    element.count > (element.minimumPurchase ?: 1) -> (element.count - 1).coerceAtLeast(0)

                    else -> (element.count - minNum).coerceAtLeast(0)
                }
            } else {
                element.count = (element.count - 1).coerceAtLeast(0)
            }
            binding.tvGoodsNum.text = element.count.toString()
            // bindingAdapterPosition is read when the click happens, so it matches the row's
            // position at that moment rather than at bind time.
            block.invoke(holder.bindingAdapterPosition, element.goodsId, currentData())

        }
        //增加
        binding.ivPlus.singleClick {
            // There is no upper limit on the count here.
            element.count += 1
            binding.tvGoodsNum.text = element.count.toString()
            block.invoke(holder.bindingAdapterPosition, element.goodsId, currentData())
        }

        binding.eventMarkTv.showOrHide(element.combosGoodsType == 0)


        // 套餐和优惠券价格展示
        setCouponPrice(binding, element)

        when (element.status) {
            //状态 1下架 2售罄 3停售
            1 -> {
                binding.tvStatus.text = StringUtils.getString(R.string.xiajia)
                binding.groupStatus.visibility = View.VISIBLE
            }

            2 -> {
                binding.tvStatus.text = StringUtils.getString(R.string.shouqing)
                binding.groupStatus.visibility = View.VISIBLE
            }

            3 -> {
                binding.tvStatus.text = StringUtils.getString(R.string.tingshou)
                binding.groupStatus.visibility = View.VISIBLE
            }

            else -> {
                // Hiding the group in the default case clears a status left over from an earlier
                // binding of this holder.
                binding.groupStatus.visibility = View.GONE
            }

        }
        holder.itemView.singleClick {
            if (pager == ShoppingCartActivity.GOODS_PAGER){
                LiveEventBus.get<Triple<GoodsOrderDesc, Int, Int>>("click_shopping_cart_goods")
                    .post(Triple(element, holder.bindingAdapterPosition, pager))
            }else{
                LiveEventBus.get<Triple<GoodsOrderDesc, Int, Int>>("click_shopping_cart_goods_search")
                    .post(Triple(element, holder.bindingAdapterPosition, pager))
            }

        }
    }

    private fun onBindViewHolderPayload(
        binding: OrderItemShoppingCartBottomGoodsContentBinding,
        holder: ViewHolder,
        element: GoodsOrderDesc
    ) {
        binding.tvAmount.text = element.price().toString()
        binding.tvDesc.text = element.desc()
        binding.tvGoodsNum.text = element.num().toString()
        setCouponPrice(binding, element)
    }

    /**
     * The combo case wins over the member case, and only when bindCombos is true and
     * combosGoodsType is 1. A combo good with type 0 falls through to the member check. Both
     * special branches overwrite the tvAmount text set earlier.
     */
    private fun setCouponPrice(
        binding: OrderItemShoppingCartBottomGoodsContentBinding,
        element: GoodsOrderDesc,
    ) {
        if (element.bindCombos) {
            if (element.combosGoodsType == 1) {
                binding.combosPriceTv.visible()
                binding.tvAmount.text = element.combosPrice.toString()
                binding.combosPriceTv.text = element.price.toFormat()
                binding.couponMarkTv.visible()
                binding.vipTagIv.gone()
                return
            }
        }
        binding.run {
            if (element.isMemberGoods) {
                vipTagIv.visible()
                couponMarkTv.gone()
                combosPriceTv.gone()
                combosPriceTv.text = element.price.rmb()
                tvAmount.text = element.currentMemberPrice().toFormat()
                return
            }
            combosPriceTv.gone()
            couponMarkTv.gone()
            vipTagIv.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            OrderItemShoppingCartBottomGoodsContentBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding as OrderItemShoppingCartBottomGoodsContentBinding
        // getItem returns null for an index outside the list, and binding then does nothing.
        onBindViewHolder(binding, holder, getItem(position))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is used. If it is not a GoodsOrderDesc, the row is left as it
            // was.
            val goodsOrderDesc = payloads[0] as? GoodsOrderDesc ?: return
            datas[position] = goodsOrderDesc

            val binding = holder.binding as OrderItemShoppingCartBottomGoodsContentBinding
            onBindViewHolder(binding, holder, goodsOrderDesc, false)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * An index outside the list gives null instead of an exception.
     */
    fun getItem(position: Int): GoodsOrderDesc? {
        return try {
            datas[position]
        } catch (e: Exception) {
            null
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    fun submitList(list: List<GoodsOrderDesc>) {
        // The size is taken before clearing. For example, going from 3 to 3 rows reports a range
        // change over 0 to 3, while going from 3 to 5 refreshes everything.
        val oldSize = datas.size
        datas.clear()
        datas.addAll(list)
        // A list of another size changes the row count, which a range change cannot report.
        if (datas.size == oldSize) notifyItemRangeChanged(0, datas.size) else notifyDataSetChanged()
    }

    /**
     * This is the live backing list, not a copy.
     */
    fun currentData() = datas
}
