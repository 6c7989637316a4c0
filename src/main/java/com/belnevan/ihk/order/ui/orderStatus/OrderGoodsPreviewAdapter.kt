/*
 * Renders one order as a flat RecyclerView list of Level rows: order headers, combos, goods,
 * remarks and expand rows, with the layout chosen from the bit flags returned by level(). The rows
 * on screen live in datas. submitGoods also keeps a full copy in primitiveData, which toggleUnfold
 * uses to switch between the first three rows and all of them. An expand row's click inserts or
 * removes its contents in datas. updateOrderGoods deletes rows by orderGoodsId from both lists.
 * orderType and customerName should be set before remark rows bind, because the remark binding
 * reads them at bind time.
 */
package com.belnevan.ihk.order.ui.orderStatus

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.model.order.ComboLevel
import com.belvazo.merchant.common.model.order.ExpandLevel
import com.belvazo.merchant.common.model.order.GoodsLevel
import com.belvazo.merchant.common.model.order.OrderLevel
import com.belvazo.merchant.common.model.order.RemarkLevel
import com.belvazo.merchant.common.model.order.Tag
import com.belvazo.merchant.common.model.order.UserAddressVO
import com.belvazo.merchant.common.support.Level
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderItemExpendBinding
import com.belnevan.ihk.order.databinding.OrderItemOrderBinding
import com.belnevan.ihk.order.databinding.OrderItemOrderComboBinding
import com.belnevan.ihk.order.databinding.OrderItemOrderGoodsNewBinding
import com.belnevan.ihk.order.databinding.OrderItemOrderRemarkBinding
import com.belnevan.ihk.printer.sp.string
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.HH_MM_1
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.weidget.rv.ViewHolder
import java.math.BigDecimal

/**
 * enable gates the action button on goods and combo rows. type set to ORDER_DETAIL shows goods
 * descriptions in full. block receives this adapter and the row's tag when that button is clicked.
 */
class OrderGoodsPreviewAdapter constructor(
    private val enable: Boolean = false,
    private val type: String = ORDER_DEFAULT,
    private val block: ((OrderGoodsPreviewAdapter, Tag) -> Unit)? = null,
) :
    RecyclerView.Adapter<ViewHolder>() {

    companion object {
        const val ORDER_DEFAULT = "order_default"
        const val ORDER_DETAIL = "order_detail"
        const val NOT_COMBOS_ID = -1L// 非套餐中的订单商品
    }

    /**
     * Null until orderType() is called; while null, remark rows take the plain-remark branch and
     * hide groupMealsNum.
     */
    private var orderType: Int? = null
    var orderId: Long? = null

    private var userAddressVO: UserAddressVO? = null
    private var customerName: String = ""

    /**
     * Starts true, so the first toggleUnfold call collapses the list to three rows.
     */
    private var unfold = true

    // 记录展开前所有数据
    private val primitiveData = ArrayList<Level>()

    /**
     * Rows currently displayed; getItem, getItemCount and every bind read this list, and
     * submitList replaces its contents.
     */
    private val datas = ArrayList<Level>()

    /**
     * getItem returns null instead of throwing for an out-of-range position, so this turns that
     * case into an explicit NullPointerException.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.level()
            ?: throw NullPointerException("level can not be null.")
    }

    /**
     * The checks run in a fixed order, so a level with several bits takes the first match: 0x21
     * gets the goods layout, not the order header. Any level with none of the bits 0x20, 4, 1, 2
     * or 8 gets the expand layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, level: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // 按 level 的位标记选择对应布局
        val holder = if ((level and 0x20 == 0x20)
            || (level and 4 == 4)
        ) {
            ViewHolder(OrderItemOrderGoodsNewBinding.inflate(layoutInflater, parent, false))
        } else if (level and 1 == 1) {
            ViewHolder(OrderItemOrderBinding.inflate(layoutInflater, parent, false))
        } else if (level and 2 == 2) {
            ViewHolder(OrderItemOrderComboBinding.inflate(layoutInflater, parent, false))
        } else if (level and 8 == 8) {
            ViewHolder(OrderItemOrderRemarkBinding.inflate(layoutInflater, parent, false))
        } else {
            ViewHolder(OrderItemExpendBinding.inflate(layoutInflater, parent, false))
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val element = getItem(position) ?: throw NullPointerException("level can not be null.")
        val level = element.level()
        // Mirrors the layout choice in onCreateViewHolder and adds a type check, so each binding
        // cast matches the holder created for the same level.
        if (((level and 0x20 == 0x20)
            || (level and 4 == 4)) && element is GoodsLevel
        ) {
            bind(holder.binding as OrderItemOrderGoodsNewBinding, element, position)
        } else if (level and 1 == 1 && element is OrderLevel) {
            bind(holder.binding as OrderItemOrderBinding, element)
        } else if (level and 2 == 2 && element is ComboLevel) {
            bind(holder.binding as OrderItemOrderComboBinding, element)
        } else if (level and 8 == 8 && element is RemarkLevel) {
            bind(holder.binding as OrderItemOrderRemarkBinding, element, position)
        } else {
            // A null here makes the expand bind return without touching the views.
            val expand = element as? ExpandLevel
            bind(holder.binding as OrderItemExpendBinding, holder, expand)
        }
    }

    /**
     * State is derived from datas rather than from element.value: the row counts as open when all
     * of its contents are already in datas.
     */
    private fun bind(
        binding: OrderItemExpendBinding,
        holder: ViewHolder,
        element: ExpandLevel?,
    ) {
        if (null == element) return

        val contents = element.contents

        // containsAll on an empty contents list is true, so an expand row with no children always
        // renders in the open state.
        renderExpend(binding, datas.containsAll(contents))

        binding.root.setOnClickListener {
            // Works on a copy and then passes it to submitList, which replaces datas and redraws
            // everything.
            val newNestedData = datas.toMutableList()
            if (newNestedData.containsAll(contents)) {
                newNestedData.removeAll(contents)
                element.value = 0
            } else {
                // Inserting at the expand row's own adapter position places the children above it,
                // pushing the expand row down. For example, an expand row at 4 with two children
                // ends up at 6.
                newNestedData.addAll(holder.bindingAdapterPosition, contents)
                element.value = 1
            }
            submitList(newNestedData)
            renderExpend(binding, newNestedData.containsAll(contents))
        }
    }

    /**
     * true means the children are shown: R.string.shouqi text and the arrow turned 180°; false
     * uses R.string.gengduo and 0°.
     */
    private fun renderExpend(binding: OrderItemExpendBinding, value: Boolean) {
        if (value) {
            binding.tv.text = StringUtils.getString(R.string.shouqi)
            binding.iv.rotation = 180F
        } else {
            binding.tv.text = StringUtils.getString(R.string.gengduo)
            binding.iv.rotation = 0F
        }
    }

    private fun bind(binding: OrderItemOrderBinding, level: OrderLevel) {
        binding.tvOrderTitle.text = level.name
        // Shows only the order name and the time formatted with HH_MM_1.
        binding.tvOrderTime.text = HH_MM_1.format(level.timestamp)
    }

    private fun bind(binding: OrderItemOrderComboBinding, element: ComboLevel) {
        binding.tvName.text = element.name ?: ""
        val updateStatus = element.updateStatus // 是否修改过菜品信息
        // A modified row (updateStatus 1) counts as 0 unless its level has bit 0x40. For example,
        // level 0x02 with count 3 gives 0 and a total of 0, while level 0x42 keeps 3.
        val count = if (updateStatus == 1 && element.level() and 0x40 != 0x40) 0 else element.count ?: 0
        // The total is the member price or the amount multiplied by the count; a null price leaves
        // multiply null, and rmb() formats that value.
        val multiply = if (element.isMemberGoods) element.memberPrice?.multiply(
            BigDecimal.valueOf(count.toLong())
        ) else
            element.amount?.multiply(
                BigDecimal.valueOf(count.toLong())
            )

        binding.tvAmount.text = multiply.rmb()
        binding.tvNum.text = StringUtils.getString(R.string.x_s, count)
        binding.vipTagIv.showOrHide(element.isMemberGoods)
        binding.memberOriginalPriceTv.gone()
        binding.tvStatus.visibility = if (updateStatus == 1) VISIBLE else GONE
        binding.ivMore.text = string(R.string.retreat_change)
        // The button shows only when enable is true, a tag exists and the row is not marked
        // modified, so modified rows never offer the action.
        binding.ivMore.visibility = if (enable && element.tag != null && (binding.tvStatus.visibility != VISIBLE)) {
            VISIBLE
        } else {
            GONE
        }
        if (binding.ivMore.visibility == VISIBLE) {
            binding.ivMore.setOnClickListener {
                kotlin.run {
                    val tag = element.tag
                    block?.invoke(this@OrderGoodsPreviewAdapter, tag!!)
                }
            }
        } else {
            binding.ivMore.setOnClickListener(null)
        }
    }

    /**
     * Fills a goods row. The price text is set here and then may be overwritten by setCouponPrice;
     * the divider depends on the next row in datas.
     */
    private fun bind(binding: OrderItemOrderGoodsNewBinding, element: GoodsLevel, position: Int) {
        binding.ivGoods.load(element.pic, R.drawable.ic_goods_placeholder)
        binding.tvName.text = element.name ?: ""
        binding.tvDesc.text = desc(element)
        // In detail mode the description is never clipped, so the overflow toggle logic is
        // skipped.
        if (type == ORDER_DETAIL) {
            binding.tvDesc.maxLines = Int.MAX_VALUE
        } else {
            showUpAwayIv(binding)
        }
        val updateStatus = element.updateStatus // 是否修改过菜品信息
        // Same rule as for combos: a modified row without bit 0x40 is shown and priced with a
        // count of 0.
        val count =
            if (updateStatus == 1 && element.level() and 0x40 != 0x40) 0 else element.count

        // The quantity is hidden for non-positive counts unless the level has bit 0x20. For
        // goodsType other than 0, a count of 1 shows an empty label instead of x1.
        if (element.count <= 0 && element.level() and 0x20 != 0x20) {
            binding.tvNum.visibility = INVISIBLE
        } else {
            binding.tvNum.visibility = VISIBLE
            if (element.goodsType == 0) {
                binding.tvNum.text = StringUtils.getString(R.string.x_s, count)
            } else {
                if (element.count > 1) {
                    binding.tvNum.text = StringUtils.getString(R.string.x_s, count)
                } else {
                    binding.tvNum.text = ""
                }
            }
        }
        // The amount needs a non-negative price and a positive raw count. It is multiplied by the
        // possibly zeroed count, so a modified row shows 0.
        if (element.amount >= BigDecimal.ZERO && element.count > 0) {
            binding.tvAmount.visibility = VISIBLE
            val multiply = element.amount.multiply(BigDecimal.valueOf(count.toLong()))
            binding.tvAmount.text = StringUtils.getString(
                R.string.hkd_d,
                multiply.toString()
            )
        } else {
            binding.tvAmount.visibility = INVISIBLE
        }

        binding.ivMember.visibility = if (element.isMemberGoods) VISIBLE else GONE

        // 是否为会员或组合优惠价
        setCouponPrice(binding, element, count)

        val updateType = element.updateStatus // 是否修改过菜品信息
        binding.tvStatus.visibility = if (updateType == 1) VISIBLE else GONE

        if (element.goodsType == 0 && element.haveLinke == 1){
            binding.ivMore.text = string(R.string.retreat_change)
        } else{
            binding.ivMore.text = string(R.string.retreat)
        }
        // Same visibility rule as the combo row; the button text chosen above depends on goodsType
        // 0 together with haveLinke 1.
        binding.ivMore.visibility = if (enable && element.tag != null && (binding.tvStatus.visibility != VISIBLE)) {
            VISIBLE
        } else {
            GONE
        }
        if (binding.ivMore.visibility == VISIBLE) {
            binding.ivMore.setOnClickListener {
                kotlin.run {
                    val tag = element.tag
                    block?.invoke(this@OrderGoodsPreviewAdapter, tag!!)
                }
            }
        } else {
            binding.ivMore.setOnClickListener(null)
        }

        // 同种分类下多个空格菜品，只显示一条分隔线
        val nextElement = nextElement(position)
        // For a run of zero-count goods rows, every row except the last hides its divider. For
        // example, counts 0, 0, 0 followed by 2 show a line only under the third zero.
        binding.line.visibility =
            if (element.count <= 0 && (nextElement is GoodsLevel)
                && nextElement.count <= 0
            )
                GONE
            else
                VISIBLE
    }

    /**
     * Overrides tvAmount when the goods are bound to a combo or are member goods. The combo branch
     * hides the member icon even for member goods and shows the original price times num beside
     * it.
     */
    private fun setCouponPrice(
        binding: OrderItemOrderGoodsNewBinding,
        element: GoodsLevel,
        num: Int
    ) {
        // A null goodsOriginalPrice formats an empty string through the format string.
        if (element.bindCombos) {
            binding.combosPriceTv.visible()
            binding.combosRemarkTv.visible()
            binding.ivMember.gone()
            // 组合优惠价 && 组合原价
            binding.tvAmount.text = String.format (
                string(R.string.hkd_d),
                element.amount?.multiply(BigDecimal.valueOf(num.toLong())) ?: BigDecimal.ZERO
            )
            binding.combosPriceTv.text = String.format (
                string(R.string.hkd_d),
                element.goodsOriginalPrice?.multiply(BigDecimal.valueOf(num.toLong())) ?: ""
            )
        } else if (element.isMemberGoods) {
            binding.combosRemarkTv.gone()
            binding.combosPriceTv.gone()
            binding.ivMember.visible()
            // The member price times num replaces the amount text set in bind; combosPriceTv also
            // gets the original price but stays hidden.
            binding.tvAmount.text = element.memberPrice?.multiply(BigDecimal.valueOf(num.toLong())).rmb()
            binding.combosPriceTv.text = element.goodsOriginalPrice?.multiply(BigDecimal.valueOf(num.toLong())).rmb()
        } else {
            binding.combosPriceTv.gone()
            binding.combosRemarkTv.gone()
            binding.ivMember.gone()
        }
    }

    /**
     * Drops exactly one leading "、" character, so "、a、b" becomes "a、b".
     */
    private fun desc(element: GoodsLevel): String = if (element.desc.startsWith("、")) element.desc.substring(1) else element.desc

    /**
     * Measuring must wait for layout, hence post. The toggle icon appears only when the last
     * laid-out line is ellipsized.
     */
    private fun showUpAwayIv(binding: OrderItemOrderGoodsNewBinding) {
        // 检测内容是否溢出
        binding.tvDesc.post {
            binding.tvDesc.layout?.apply {
                // layout is null before the view is laid out, in which case the icon visibility is
                // left unchanged.
                binding.upAwayIv.visibility = if (getEllipsisCount(binding.tvDesc.lineCount - 1) > 0) VISIBLE else GONE
            }
        }
        binding.upAwayIv.setOnClickListener {
            upAwayClick(binding)
        }
    }

    /**
     * Uses lineCount to infer the current state: one line means collapsed, so expand to unlimited
     * lines; otherwise collapse back to one line and switch the icon.
     */
    private fun upAwayClick(binding: OrderItemOrderGoodsNewBinding) {
        binding.tvDesc.post {
            if (binding.tvDesc.lineCount == 1) {
                binding.upAwayIv.setImageResource(R.drawable.ic_putaway)
                binding.tvDesc.maxLines = Int.MAX_VALUE
            } else {
                binding.upAwayIv.setImageResource(R.drawable.ic_upaway)
                binding.tvDesc.maxLines = 1
            }
        }
    }

    /**
     * Returns null past the end because getItem swallows the index error.
     */
    private fun nextElement(position: Int): Level? {
        return kotlin.runCatching {
            getItem(position + 1)
        }.getOrNull()
    }

    private fun bind(
        binding: OrderItemOrderRemarkBinding,
        level: RemarkLevel,
        position: Int
    ) {
        // The divider is hidden only for the last row in datas.
        binding.line12.visibility = if (position < datas.size - 1) VISIBLE else GONE
        binding.groupMealsNum.visibility =
            if (orderType == 1) VISIBLE else GONE
        binding.tvTakeOutCutleryCount.text = level.tablewareCount
        // Order type 3, or type 1 when store.isFresh() is true, shows customerName with copy
        // buttons. Other types show the remark content instead.
        if (orderType == 3 || (orderType == 1 && store.isFresh())) {
            binding.ivCopy.visible()
            binding.address.visible()
            binding.copyIv.visible()
            binding.address.text = customerName
        } else {
            binding.ivCopy.gone()
            binding.address.gone()
            binding.copyIv.gone()
            binding.tvRemarks.text = level.content
        }
        // Both copy icons copy the address text and show the same toast.
        binding.ivCopy.setOnClickListener {
            ClipboardUtils.copyText(binding.address.text)
            ToastUtils.showShort(string(R.string.fuzhichenggong))
        }
        binding.copyIv.setOnClickListener {
            ClipboardUtils.copyText(binding.address.text)
            ToastUtils.showShort(string(R.string.fuzhichenggong))
        }
    }
    /**
     * true while the full list is shown, false after collapsing to three rows.
     */
    fun unfold() = unfold

    /**
     * Resets the full-list snapshot and always displays the whole list; unfold is not reset.
     */
    fun submitGoods(t: List<Level>) {
        primitiveData.clear()
        primitiveData.addAll(t)
        submitList(t)
    }

    fun orderType(orderType: Int) {
        this.orderType = orderType
    }

    fun customerName(customerName: String) {
        this.customerName = customerName
    }

    fun setOrderId(orderId: Long) {
        this.orderId = orderId
    }

    fun userAddress(userAddressVO: UserAddressVO?) {
        this.userAddressVO = userAddressVO
    }


    // 切换(取反)展开状态，超过三条数据才能折叠，否则就是正常显示所有数据
    fun toggleUnfold() {
        // Lists of three or fewer rows cannot be collapsed, and unfold stays unchanged.
        if (primitiveData.size <= 3) return

        val newNestedData = ArrayList<Level>()
        val nestedData = ArrayList<Level>()

        // Rebuilds from primitiveData, so children inserted by expand-row clicks are dropped on
        // each toggle.
        if (unfold) {
            newNestedData.addAll(primitiveData)
            nestedData.addAll(primitiveData.subList(0, 3.coerceAtMost(primitiveData.size)))
        } else {
            newNestedData.addAll(primitiveData.subList(0, 3.coerceAtMost(primitiveData.size)))
            nestedData.addAll(primitiveData)
        }

        unfold = !unfold

        // nestedData holds the first three rows when collapsing and the full list when opening.
        submitList(nestedData)
    }

    /**
     * Flattens datas into goods and combo rows, taking an expand row's children from its contents.
     * toSet merges equal entries, such as children listed both in datas and in an opened expand
     * row. It keeps only rows with a positive count, a tag, and updateStatus other than 1, then
     * returns the rows themselves.
     */
    fun queryAllRealGoodsListSize(): List<Level> {
        // 将嵌套结构展开成单层结构
        return datas.map {
            when (it) {
                is ComboLevel,
                is GoodsLevel -> listOf(it)

                is ExpandLevel -> ArrayList(it.contents)

                else -> emptyList()
            }
        }
            .flatten()
            .toSet()
            // 过滤套餐子菜定的数量
            .filter { it is ComboLevel || it is GoodsLevel }
            .filter {
                when (it) {
                    is ComboLevel -> it.count > 0 && it.tag != null
                    is GoodsLevel -> it.count > 0 && it.tag != null
                    else -> false
                }
            }
            .filter {
                when (it) {
                    is ComboLevel -> it.updateStatus != 1
                    is GoodsLevel -> it.updateStatus != 1
                    else -> false
                }
            }
    }

    /**
     * Replaces the displayed rows and redraws everything without diffing; primitiveData is left as
     * it is.
     */
    fun submitList(list: List<Level>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    // 更新菜品
    fun updateOrderGoods(orderGoodsId: Long) {
        // Both lists are pruned so the matching row stays gone after a later toggleUnfold.
        refreshAdapter(datas.iterator(), orderGoodsId)
        refreshAdapter(primitiveData.iterator(), orderGoodsId)
        notifyDataSetChanged()
    }

    /**
     * Removes every goods or combo row whose tag's orderGoodsId matches, recursing into expand
     * rows. An expand row left with no children stays in the list.
     */
    private fun refreshAdapter(iterator: MutableIterator<Level>, orderGoodsId: Long) {
        while (iterator.hasNext()) {
            val level = iterator.next()
            if (level is GoodsLevel) {
                if (level.tag?.orderGoodsId == orderGoodsId) {
                    iterator.remove()
                }
            } else if (level is ComboLevel) {
                if (level.tag?.orderGoodsId == orderGoodsId) {
                    iterator.remove()
                }
            } else if (level is ExpandLevel) {
                // The contents list is cast to ArrayList and edited in place through its iterator.
                val mutableIterator = (level.contents as ArrayList<Level>).iterator()
                refreshAdapter(mutableIterator, orderGoodsId)
            }
        }
    }


    fun getData(): List<Level> = datas

    /**
     * Returns null instead of throwing for an index outside datas.
     */
    fun getItem(position: Int): Level?{
        return kotlin.runCatching {
            datas[position]
        }.getOrNull()
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
