/*
 * Shows a spec picker as one flat list: each SpecType header is followed by its SpecContent
 * options. transformLevelSubmitList flattens the input, stamps each option with its type key and
 * list position, and seeds one LimitQueue of ids per type, capped at maxGoodsCount. Taps add or
 * remove ids in that queue, and the queue then drives each row's highlight and count. exportSpecs
 * turns the queues back into options, and contentClick runs after seeding and after each accepted
 * tap.
 */
package com.belnevan.ihk.order.weidget.goodsSpec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.format
import com.belvazo.merchant.common.model.goods.SpecContent
import com.belvazo.merchant.common.model.goods.SpecType
import com.belvazo.merchant.common.support.Level
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderItemGoodsSpecContent2Binding
import com.belnevan.ihk.order.databinding.OrderItemGoodsSpecTypeBinding
import com.belnevan.mercer.core.tool.LimitQueue
import com.belnevan.mercer.core.weidget.rv.ViewHolder
import java.math.BigDecimal
import java.util.HashMap

/**
 * goodsType only picks the toast wording; contentClick receives this adapter whenever the
 * selection may have changed.
 */
class GoodsSpecAdapter(
    private val goodsType: () -> Int, private val contentClick: (GoodsSpecAdapter) -> Unit,
) : ListAdapter<Level, ViewHolder>(GOODS_SPEC_LEVEL_ITEM_CALLBACK) {

    /**
     * Options of each type that has any, keyed by the type's index in the last input list.
     */
    private val groups = HashMap<Long, List<SpecContent>>()
    /**
     * Chosen option ids per type key; an id appears once per unit chosen, so counts come from
     * repeats.
     */
    private val queues = HashMap<Long, LimitQueue<Long>>()

    override fun getItemViewType(position: Int): Int {
        // Any other level, or a position with no item, falls back to the header layout, which
        // onBindViewHolder then casts to SpecType.
        return when (getItem(position)?.level()) {
            1 -> R.layout.order_item_goods_spec_type
            2 -> R.layout.order_item_goods_spec_content2
            else -> R.layout.order_item_goods_spec_type
        }
    }

    override fun getItem(position: Int): Level? {
        // Returns null outside the list instead of throwing.
        return if (position !in 0..currentList.size - 1) null else currentList[position]
    }

    fun transformLevelSubmitList(
        input: List<SpecType>, select: (Iterable<SpecContent>) -> List<SpecContent>,
        times: (SpecContent) -> Int = { 1 },
    ) {
        val level = mutableListOf<Level>()
        // Tracks adapter position: for a type with two options followed by a type with one, the
        // headers sit at 0 and 3 and the options get _offset 1, 2 and 4.
        var offset = 0
        groups.clear()
        queues.clear()
        input.forEach typeForEach@{ type ->
            level.add(type)
            offset++
            val goodsCombinations = type.goodsCombinations
            // Types without options keep their header row and its position, but get no group or
            // queue.
            if (goodsCombinations.isNullOrEmpty()) return@typeForEach
            // This index is the type key that handleContent and the click handlers read back
            // through _typeId.
            val typeId = input.indexOf(type).toLong()
            val group = mutableListOf<SpecContent>()
            groups[typeId] = group
            queues[typeId] = LimitQueue((type.maxGoodsCount))
            goodsCombinations.forEach contentForEach@{ content ->
                content._offset = offset
                level.add(content)
                group.add(content)
                content._typeId = typeId
                offset++
            }
        }
        // Each group goes to select separately, and each chosen option is offered times(it) times,
        // so if times returns 2 the option starts as x2, subject to the queue's limit.
        groups.values.map { select(it) }.flatten().forEach {
            (0..times(it) - 1).forEach { _ ->
                queues[it._typeId]?.offer(it.id())
            }
        }
        submitList(level)

        contentClick(this)
        notifyDataSetChanged()
    }

    fun exportSpecs(): List<SpecContent> {
        val specContent = mutableListOf<SpecContent>()
        val level = currentList.filterIsInstance<SpecContent>()
        // Maps each queued id to the first option in the current list with that id, so an option
        // chosen twice appears twice and ids with no match are dropped.
        val map = queues.values.map {
            it.map { id ->
                level.find { it.id() == id }
            }
        }.flatMap { it }.filterNotNull()
        specContent.addAll(map)
        return specContent
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == R.layout.order_item_goods_spec_type) {
            val binding = OrderItemGoodsSpecTypeBinding.inflate(inflater, parent, false)
            ViewHolder(binding)
        } else {
            val binding = OrderItemGoodsSpecContent2Binding.inflate(inflater, parent, false)
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val element = getItem(position) ?: return
        if (getItemViewType(position) == R.layout.order_item_goods_spec_type) {
            handleTitle(holder, element as SpecType)
        } else {
            handleContent(holder, element as SpecContent)
        }
    }

    private fun handleTitle(holder: ViewHolder, element: SpecType) {
        val binding = holder.binding as OrderItemGoodsSpecTypeBinding
        binding.tvTitle.text = element.typeName
        // With min 1 and max 3 the string receives "1-3"; equal bounds show just the one number.
        if (element.minGoodsCount != element.maxGoodsCount) {
            binding.tvMaxCount.text = "(" + StringUtils.getString(
                R.string.optional_count, element.minGoodsCount.toString() + "-" + element.maxGoodsCount
            ) + ")"
        } else {

            binding.tvMaxCount.text = "(" + StringUtils.getString(
                R.string.optional_count, element.maxGoodsCount.toString()
            ) + ")"
        }
    }

    private fun handleContent(holder: ViewHolder, element: SpecContent) {
        // Sellable unless sellStatus is 1 or isSellTime is false; a null isSellTime counts as
        // sellable.
        val canSell = element.sellStatus != 1 && (element.isSellTime ?: true)
        val binding = holder.binding as OrderItemGoodsSpecContent2Binding
        binding.tvName.text = element.name()
        // Only positive prices are shown, formatted with the "0,000.00" pattern inside hkd_d.
        binding.tvPrice.isVisible = element.price() > BigDecimal.ZERO
        if (binding.tvPrice.isVisible) {
            binding.tvPrice.text = "+(" + StringUtils.getString(R.string.hkd_d, element.price().format("0,000.00")) + ")"
        }
        val typeId = element._typeId
        // An option whose type has no queue stops here, before any selection styling or click
        // listener is set.
        val queue = queues[typeId] ?: return
        if (canSell.not()) {
            binding.tvName.setTextColor(ColorUtils.getColor(R.color.ffaaaaaa))//禁用颜色
            binding.tvPrice.setTextColor(ColorUtils.getColor(R.color.ffaaaaaa))//禁用颜色
            binding.root.setBackgroundResource(R.drawable.shape_rectangle_ffffffff_w_1_ffebebeb_c5)//禁用背景
            binding.ivDelete.isVisible = false//删除按钮
            binding.tvNum.isVisible = false//数量栏
        } else {
            val contains = queue.contains(element.id())//同类group是否存在id
            renderCheckStatus(binding, contains)//设置颜色
            renderCheckNum(binding, element, queue)
        }

        val bindings = holder.binding as OrderItemGoodsSpecContent2Binding
        // Sellable rows get add and delete taps; for the rest the root listener is cleared and the
        // delete button is hidden.
        if (!canSell.not()) {
            bindings.root.setOnClickListener {
                handleAddContentClick(element, holder)
            }
            bindings.ivDelete.setOnClickListener {
                handleDeleteContentClick(element, holder)
            }
        } else {
            bindings.root.setOnClickListener(null)
        }
    }

    //设置颜色状态
    private fun renderCheckStatus(binding: OrderItemGoodsSpecContent2Binding, check: Boolean) {
        if (check) {
            binding.root.setBackgroundResource(R.drawable.shape_rectangle_fffff1f1_w_1_ffee1c22_c5)
            binding.tvName.setTextColor(ColorUtils.getColor(R.color.ffee1c22))
        } else {
            binding.root.setBackgroundResource(R.drawable.shape_rectangle_ffffffff_w_1_ffebebeb_c5)
            binding.tvName.setTextColor(ColorUtils.getColor(R.color.ff333333))
        }
        binding.root.setBackgroundResource(
            if (check) R.drawable.shape_rectangle_fffff1f1_w_1_ffee1c22_c5
            else R.drawable.shape_rectangle_ffffffff_w_1_ffebebeb_c5
        )
        // Chosen rows use ffee1c22 on name, count and price; other rows use ff333333.
        val textColor = if (check) {
            ColorUtils.getColor(R.color.ffee1c22)
        } else {
            ColorUtils.getColor(R.color.ff333333)
        }
        binding.tvName.setTextColor(textColor)
        binding.tvNum.setTextColor(textColor)
        binding.tvPrice.setTextColor(textColor)
        binding.tvName.setTextColor(textColor)
    }

    //设置数量
    private fun renderCheckNum(
        binding: OrderItemGoodsSpecContent2Binding,
        element: SpecContent,
        queue: LimitQueue<Long>
    ) {
        val checkCount = queue.count { id -> id == element.id() } //被圈出的个数
        binding.ivDelete.isVisible = checkCount > 0//删除按钮
        // isInvisible keeps the count's space in the layout when nothing is chosen; two copies of
        // the id show as x2.
        binding.tvNum.isInvisible = checkCount <= 0//数量栏
        binding.tvNum.text = "x$checkCount"
    }

    private fun handleAddContentClick(element: SpecContent, holder: ViewHolder) {
        val typeId = element._typeId
        val queue = queues[typeId] ?: return
        if (queue.limit() == 1) { // 单选逻辑
            if (queue.contains(element.id())) {
                return
            }
            // If the queue refuses the id, its oldest id is polled and that row is refreshed at
            // the _offset stamped in transformLevelSubmitList; the new id is then offered again
            // below.
            if (!queue.offer(element.id())) {
                val id = queue.poll()
                val s =
                    currentList.filterIsInstance<SpecContent>().find { it.id() == id } // 超出个数 掐头
                s?.apply {
                    notifyItemChanged(_offset, 0)
                }
            }
            queue.offer(element.id()) //加尾
        } else if (!queue.offer(element.id())) {
            val last: String = if (goodsType.invoke() == 0) {
                StringUtils.getString(R.string.guige)
            } else {
                StringUtils.getString(R.string.shangpin)
            }

            ToastUtils.showShort(
                StringUtils.getString(R.string.dangqian_s_zuiduokexuan_s_ge), last, queue.size.toString()
            )

            return //超出退出
        }
        // The count goes out as a change payload; only the two-argument onBindViewHolder is
        // overridden, so the row is fully rebound from the queue.
        val checkCount = queue.count { it == element.id() }

        notifyItemChanged(holder.bindingAdapterPosition, checkCount)//自己刷新
        contentClick.invoke(this)
    }

    private fun handleDeleteContentClick(element: SpecContent, holder: ViewHolder) {
        val typeId = element._typeId
        val queue = queues[typeId] ?: return
        // After LimitQueue.remove, the rebind hides the delete button and count once no copy of
        // the id is left.
        queue.remove(element.id())
        val checkCount = queue.count { it == element.id() }
        notifyItemChanged(holder.bindingAdapterPosition, checkCount)//自己刷新
        contentClick.invoke(this)
    }
}
