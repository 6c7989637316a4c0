/*
 * Single-row footer for the goods editing list with three switches (status, sold out, recommend),
 * a delete action and an add action, whose titles depend on whether goodsType equals Goods.value.
 * A tap flips a switch, writes the new value into the EditGoodsViewModel through edit, and redraws
 * the switch at once. The view model's goodsDetail LiveData redraws all three switches whenever it
 * changes. Each switch keeps its current value in its ImageView tag: a tap reads the tag, inverts
 * it, and renderStatus stores the result back. Delete and add just call the supplied callbacks.
 */
package com.belnevan.ihk.goods.ui.editGoods2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.databinding.GoodsEditGoodsFooterItemBinding
import com.belnevan.ihk.goods.ui.editGoods.EditGoodsViewModel
import com.belnevan.mercer.authenticator.tool.convert

internal class FooterAdapter(
    private val goodsType: Int, private val goodsId: Long,
    private val owner: LifecycleOwner,
    private val viewModel: () -> EditGoodsViewModel,
    private val onDelete: () -> Unit,
    private val onAdd: () -> Unit,
) : RecyclerView.Adapter<FooterAdapter.VH>() {
    class VH(val binding: GoodsEditGoodsFooterItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The most recently bound holder. The single LiveData observer draws into it, so updates reach
     * the current row even after a rebind.
     */
    private var boundBinding: GoodsEditGoodsFooterItemBinding? = null
    /**
     * Keeps repeated binds from registering more than one observer on goodsDetail.
     */
    private var observing = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding = GoodsEditGoodsFooterItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.binding.tvGoodsStatusTitle.text =
            string(if (goodsType == Goods.value) R.string.shangpinzhuangtai else R.string.taocanzhuangtai)
        holder.binding.tvGoodsSoldOutTitle.text =
            string(if (goodsType == Goods.value) R.string.shangpinshuliang else R.string.taocanshuliang)
        holder.binding.tvGoodsRecommendTitle.text = string(R.string.shifoutuijian)
        holder.binding.tvGoodsSoldOut.text = string(R.string.shouqing)
        holder.binding.tvPropertyOperate.text =
            string(if (goodsType == Goods.value) R.string.tianjiaguige else R.string.tianjiazuhe)
        holder.binding.ivGoodsStatus
            .setOnClickListener {
                // The Int tag is converted to a Boolean, negated, and converted back. The result
                // is saved to the view model and drawn right away, without waiting for LiveData.
                val status = holder.binding.ivGoodsStatus.tag().convert().not().convert()
                viewModel().edit { it.upStatus = status }
                renderGoodsStatus(holder.binding, status.convert())
            }
        holder.binding.ivGoodsSoldOut
            .setOnClickListener {
                val status = holder.binding.ivGoodsSoldOut.tag().convert().not().convert()
                viewModel().edit { it.sellStatus = status }

                // The sold-out switch is redrawn through renderStatus alone, because its label
                // text never changes.
                renderStatus(holder.binding.ivGoodsSoldOut, status)
            }
        holder.binding.ivGoodsRecommend
            .setOnClickListener {
                val status = holder.binding.ivGoodsRecommend.tag().convert().not().convert()
                viewModel().edit { it.recommend = status }
                renderRecommendStatus(holder.binding, status.convert())
            }
        boundBinding = holder.binding
        // The first bind registers the observer for the owner's lifecycle. Later binds skip that
        // step and draw the current value at once, if there is one.
        if (!observing) {
            observing = true
            viewModel().goodsDetail()
                .observe(owner) { bean ->
                    val binding = boundBinding ?: return@observe
                    renderGoodsStatus(binding, bean.upStatus.convert())
                    renderStatus(binding.ivGoodsSoldOut, bean.sellStatus)
                    // A null recommend is shown as 0.
                    renderRecommendStatus(binding, (bean.recommend ?: 0).convert())
                }
        } else {
            viewModel().goodsDetail().value?.let { bean ->
                renderGoodsStatus(holder.binding, bean.upStatus.convert())
                renderStatus(holder.binding.ivGoodsSoldOut, bean.sellStatus)
                renderRecommendStatus(holder.binding, (bean.recommend ?: 0).convert())
            }
        }
        // A goodsId of -1 hides the delete group; any other id shows it.
        holder.binding.groupDelete.visibility = if (goodsId != -1L) View.VISIBLE else View.GONE
        holder.binding.tvDelete.setOnClickListener {
            onDelete()
        }
        holder.binding.tvPropertyOperate.setOnClickListener {
            onAdd()
        }
        holder.binding.ivPropertyOperate.setOnClickListener {
            onAdd()
        }
    }

    private fun renderGoodsStatus(binding: GoodsEditGoodsFooterItemBinding, value: Boolean) {
        binding.tvGoodsStatus.text =
            string(if (value) R.string.shangjia else R.string.xiajia)
        renderStatus(binding.ivGoodsStatus, value.convert())
    }

    private fun renderRecommendStatus(binding: GoodsEditGoodsFooterItemBinding, value: Boolean) {
        binding.tvGoodsRecommend.text =
            string(if (value) R.string.shi else R.string.fou)
        renderStatus(binding.ivGoodsRecommend, value.convert())
    }

    /**
     * Null is treated as 0. The image and the tag are updated together, so the next tap reads the
     * same state that is drawn.
     */
    private fun renderStatus(view: ImageView, value: Int?) {
        val value = value ?: 0
        view.setImageResource(if (value.convert()) R.mipmap.bg_btn_opend else R.mipmap.bg_btn_closed)
        view.tag(value)
    }


    // The current switch state is kept in the view's tag
    private fun ImageView.tag(value: Int) {
        this.setTag(R.id.view_tag, value)
    }

    /**
     * An unset tag reads as 0, and a stored Int is read back through its string form.
     */
    private fun ImageView.tag(): Int {
        return this.getTag(R.id.view_tag)?.toString()?.toInt() ?: 0
    }


    private fun string(@StringRes stringRes: Int): String {
        return StringUtils.getString(stringRes)
    }

    /**
     * Always exactly one row.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
