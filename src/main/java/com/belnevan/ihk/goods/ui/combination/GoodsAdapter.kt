/*
 * Binds each goods row in a combo goods list: image, name, prices, a check icon, status text and a
 * sort anchor. The `model` value is a bit mask of the companion flags NONE, SELECT and SORT, and
 * it decides which of these views are shown. Tapping a row toggles the item's checked state, but a
 * new selection is refused once 100 items in currentList are checked. The checked items and the
 * tapped item are then passed to selectedFun. Limit errors and supply-time tips are sent to
 * handler.handleThrowableEvent as a LocalException.
 */
package com.belnevan.ihk.goods.ui.combination

import android.view.View
import android.widget.ImageView
import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.databinding.GoodsItemComboGoodsSelectBinding
import com.belnevan.ihk.goods.model.GOODS_DETAIL_ITEM_CALL_BACK
import com.belnevan.ihk.goods.model.GoodsDetail
import com.belnevan.ihk.goods.ui.editCategory.RepeatRecord
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.vm.OnExportEventHandler
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class GoodsAdapter(
    private val model: Int,
    private val handler: OnExportEventHandler<*>,
    private val selectedFun: (List<GoodsDetail>, GoodsDetail) -> Unit
) : CommonAdapter<GoodsDetail, GoodsItemComboGoodsSelectBinding>(GOODS_DETAIL_ITEM_CALL_BACK) {
    override fun GoodsItemComboGoodsSelectBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: GoodsDetail?
    ) {
        // A null element leaves the recycled row as it was.
        element ?: return
        iv.load(element.goodsImg)
        tvTitle.text = element.goodsName
        // Takeaway items show both prices. Otherwise dinePriceTv is cleared, so a recycled row
        // does not keep text from its last item.
        if (element.isTakeaway == 1) {
            dinePriceTv.text =
                string(R.string.goods_dine_hkd_tip, element.goodsPrice.toFormat())
            tvPrice.text =
                string(R.string.goods_takeaway_hkd_tip, element.takeawayPrice.toFormat())
        } else {
            dinePriceTv.text = ""
            tvPrice.text =
                string(R.string.goods_dine_hkd_tip, element.goodsPrice.toFormat())
        }
        // This VISIBLE is overridden further down by the SELECT check, which sets the final
        // visibility.
        ivCheck.run {
            this@run.visibility = View.VISIBLE
            renderStatus(element)
        }
        root.setOnClickListener {
            // The limit applies only when checking an item, so unchecking is always allowed. For
            // example, with 100 items checked, tapping an unchecked row shows the error and
            // changes nothing.
            if (!element.checked()) {
                val value = currentList.filter { it.checked() }
                if (value.size >= 100) {
                    handler.handleThrowableEvent(
                        LocalException(
                            string(
                                R.string.zuiduoxuanz6geshangpin,
                                100
                            )
                        )
                    )
                    return@setOnClickListener
                }
            }
            element.toggle()
            ivCheck.renderStatus(element)
            // The filter runs after toggle, so the list includes the tapped item when it has just
            // become checked.
            selectedFun(currentList.filter { it.checked() }, element)
        }

        // Infix `and` binds tighter than `==`, so this reads (model and NONE) == NONE. For
        // example, model 6 (SELECT or SORT) gives 6 and 1 = 0, so the group is GONE.
        groupGoodsSoldOut.visibility = if (model and NONE == NONE) View.VISIBLE else View.GONE

        //1.商品状态
        //套餐配置-商品添加: 根据商品状态跟商品的供应日期跟供应时间显示 下架,售罄,停售 状态
        groupStatus.run {
            this@run.visibility =
                if (model and SELECT == SELECT && element.checkStatus()) View.VISIBLE else View.GONE
        }

        // This reads the visibility set just above, so status text is filled only in SELECT mode
        // and only for items whose checkStatus is true.
        if (groupStatus.visibility == View.VISIBLE) {
            tvStatus.text = element.convertStatus()

            // The listener is cleared in the other branch, so a reused view never keeps a tip from
            // another item.
            if (element.checkOnlyDiscontinuedStatus()) {
                tvStatus.setOnClickListener {
                    //合并菜品的供应日期和时间，构造一个tip


                    //解析供应日期, 按code去重并按position排序
                    val days =
                        element.sellDay?.let { with(RepeatRecord) { it.convert() } }?.distinctBy { it.code }?.sortedBy { it.position }

                    // No parsed days, or all 7 distinct days, shows the single R.string.meiri text
                    // instead of a list of days.
                    val daysTip =
                        if (days.isNullOrEmpty() || days.size == 7) string(R.string.meiri) else days.joinToString(
                            separator = " "
                        ) { it.subContent }

                    val sellTime = element.sellStartTime + "-" + element.sellEndTime
                    val tip = string(R.string.gongyingshijian) + ":" + daysTip + " " + sellTime
                    handler.handleThrowableEvent(LocalException(tip))
                }
            } else {
                tvStatus.setOnClickListener(null)
            }
        }


        //2.选择框
        ivCheck.run {
            this@run.visibility = if (model and SELECT == SELECT) View.VISIBLE else View.GONE
        }


        //3.锚点
        ivSortAnchor.run {
            this@run.visibility = if (model and SORT == SORT) View.VISIBLE else View.GONE
        }
    }

    /**
     * 返回商品状态文案: 下架、售罄、停售, 无状态时为空
     */
    private fun GoodsDetail.convertStatus(): String {
        // The order sets priority: upStatus 0 wins over sellStatus 1, which wins over being
        // outside the sell time. An item that passes all three gives "".
        return if (upStatus == 0) {
            string(R.string.xiajia)
        } else if (sellStatus == 1) {
            string(R.string.shouqing)
        } else if (!isSellTime) {
            string(R.string.tingshou)
        } else {
            ""
        }
    }


    private fun ImageView.renderStatus(item: GoodsDetail) {
        setImageResource(
            if (item.checked()) R.drawable.ic_selected else R.drawable.ic_unselected
        )
    }

    /**
     * Each flag is a separate bit (1, 2, 4), so callers combine them with `or` into `model`.
     */
    companion object {
        //套餐配置 状态 NONE 0001
        const val NONE = (1).shl(0)

        //套餐配置 状态 选择 0010
        const val SELECT = (1).shl(1)

        //套餐配置 状态 排序 0100
        const val SORT = (1).shl(2)
    }
}
