/*
 * Shows goods records as RecyclerView rows and hands every user action to callbacks supplied by
 * the host. submitList replaces the whole list and rebinds all rows. An optional mode provider set
 * through onModel is read again on each bind and decides which controls a row shows. The adapter
 * stores no selection or sold-out state: it asks onSelected whenever a row is drawn or tapped, and
 * takes the sold-out look from the record's sellStatus. Pressing a row's drag handle passes that
 * holder to onStartDrag.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.format
import com.belvazo.merchant.common.ext.rmb
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.databinding.GoodsItemGoodsSimpleRecordBinding
import com.belnevan.ihk.goods.databinding.GoodsItemOperateGoodsSimpleRecordBinding
import com.belnevan.ihk.goods.model.GoodsSimpleRecord
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.weidget.rv.ViewHolder

@SuppressLint("NotifyDataSetChanged")
class OperateGoodsSimpleRecordAdapter(
    private val onToggleSoldOut: (data: GoodsSimpleRecord) -> Unit,
    private val onClick: (data: GoodsSimpleRecord) -> Unit,
    private val onSelect: (data: GoodsSimpleRecord) -> Unit,
    private val onSelected: (data: GoodsSimpleRecord) -> Boolean,
    private val onStartDrag: (holder: RecyclerView.ViewHolder) -> Boolean
) : RecyclerView.Adapter<OperateGoodsSimpleRecordAdapter.GoodsSimpleRecordViewHolder>() {

    /**
     * Holds its own copy of the last submitted list, so later changes to the caller's list are not
     * seen until submitList is called again.
     */
    private val data = mutableListOf<GoodsSimpleRecord>()
    /**
     * Stays null until onModel is called, and rows then bind as mode 1.
     */
    private var onModel: (() -> Int)? = null

    fun onModel(block: () -> @OperateGoodsMode Int) {
        this.onModel = block
    }

    fun submitList(list: List<GoodsSimpleRecord>) {
        this.data.clear()
        this.data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns null instead of throwing when position is outside the list, for example position 5
     * on a three-item list, and onBindViewHolder then skips the row.
     */
    fun getItem(position: Int): GoodsSimpleRecord? {
        return try {
            data[position]
        } catch (e: Exception) {
            null
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GoodsSimpleRecordViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = GoodsItemOperateGoodsSimpleRecordBinding.inflate(inflater, parent, false)
        return GoodsSimpleRecordViewHolder(binding, onStartDrag)
    }

    override fun onBindViewHolder(holder: GoodsSimpleRecordViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // mode flags: bit 4 = selectable, bit 16 = draggable; exactly 1 shows the sold-out toggle
        val model = onModel?.invoke() ?: 1
        (holder.binding as GoodsItemOperateGoodsSimpleRecordBinding).apply {
            // Example: mode 20 has both bits set, so the check and drag icons show, and the
            // sold-out toggle is hidden because 20 is not 1.
            ivCheck.isVisible = (model and 4) == 4
            ivDrag.isVisible = (model and 16) == 16
            goods.apply {
                ivHideGoods.isVisible = item.isShow != 1
                ivHideGoods.setOnClickListener {
                    ToastUtils.showShort(R.string.not_visible_to_the_client)
                }

                // Uses invisible rather than gone, so the image keeps its space while the hidden
                // marker is shown.
                iv.isInvisible = ivHideGoods.isVisible
                iv.load(item.goodsImg)
                tvName.text = item.goodsName
                tvDoshokuPrice.text = "${StringUtils.getString(R.string.tangshi)}：${item.goodsPrice.rmb()}"
                tvTakeAwayPrice.isVisible = item.isTakeaway == 1
                if (tvTakeAwayPrice.isVisible) {
                    tvTakeAwayPrice.text = "${StringUtils.getString(R.string.waidai)}：${item.takeawayPrice.rmb()}"
                }


                soldOutLayout.isVisible = model == 1
                // 1.可售,已开启;0.不可售,已关闭
                renderSoldOut(this, item.sellStatus == 1)
                soldOutLayout.setOnClickListener {
                    onToggleSoldOut.invoke(item)
                }
            }
            renderSelected(this, onSelected.invoke(item))
            // The handler keeps the mode read at this bind, so a mode change affects taps only
            // after the row is bound again.
            root.setOnClickListener {
                if ((model and 4) == 4) {
                    onSelect.invoke(item)
                    // Redraws only this row's check icon from onSelected after the host updates
                    // its selection, without notifying the adapter.
                    renderSelected(this, onSelected.invoke(item))
                } else {
                    onClick.invoke(item)
                }
            }

        }
    }

    private fun renderSelected(
        binding: GoodsItemOperateGoodsSimpleRecordBinding,
        status: Boolean
    ) {
        binding.ivCheck.setImageResource(
            if (status) {
                R.drawable.v_check_circle
            } else {
                R.drawable.v_uncheck_circle
            }
        )

        binding.ivCheck.imageTintList = ColorStateList.valueOf(
            ColorUtils.getColor(
                if (status) {
                    R.color.colorPrimary
                } else {
                    R.color.ffe6e6e6
                }
            )
        )

    }

    /**
     * Takes the nested goods binding rather than the row binding, because the sold-out switch sits
     * in the included goods layout.
     */
    private fun renderSoldOut(binding: GoodsItemGoodsSimpleRecordBinding, status: Boolean) {
        binding.ivSoldOut.load(
            if (status) {
                R.mipmap.bg_btn_opend
            } else {
                R.mipmap.bg_btn_closed
            }
        )
    }

    class GoodsSimpleRecordViewHolder(
        binding: GoodsItemOperateGoodsSimpleRecordBinding,
        private val onStartDrag: (holder: RecyclerView.ViewHolder) -> Boolean
    ) : ViewHolder(binding) {

        /**
         * Set once per holder rather than on each bind. Only ACTION_DOWN starts a drag, and its
         * Boolean result tells the framework whether the touch was consumed.
         */
        init {
            binding.ivDrag.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        onStartDrag.invoke(this)
                    }
                    else -> false
                }
            }
        }
    }
}
