/*
 * Shows a category list that switches between a view mode and an edit mode, held in the model bit
 * flag. In view mode every category, recommended ones included, is listed with only its name. In
 * edit mode recommended entries are filtered out, and each ordinary row gets a check icon and a
 * drag handle. Selection state lives with the owner: onSelect changes it and onSelected reads it
 * back, while drags and row clicks go to onStartDrag and onClick.
 */
package com.belnevan.ihk.goods.ui.category

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.bean.Category
import com.belnevan.ihk.goods.bean.OrdinaryCategory
import com.belnevan.ihk.goods.bean.RecommendCategory
import com.belnevan.ihk.goods.databinding.GoodsItemCategoryRecordNoneBinding
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class CategoryRecordAdapter(
    private val onSelect: (OrdinaryCategory) -> Unit,
    private val onSelected: (OrdinaryCategory) -> Boolean,
    private val onClick: (Int, Category) -> Unit,
    private val onStartDrag: (RecyclerView.ViewHolder) -> Unit
) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Holds either Model.NONE or Model.OPERATE, and only toggle changes it.
     */
    private var model: Int

    companion object {
        const val ORDINARY = 1
        const val RECOMMEND = 2
    }

    object Model {
        const val NONE = 0b01 //1
        const val OPERATE = 0b10 //2
    }

    init {
        model = Model.NONE
    }

    private val data: MutableList<Category>

    init {
        data = arrayListOf()
    }

    fun submitList(list: List<Category>) {
        data.clear()
        data.addAll(list)

        notifyDataSetChanged()
    }

    fun getItem(position: Int): Category? {
        return try {
            // Indexes the current mode's visible list, so in edit mode positions skip recommended
            // entries. An out-of-range position yields null.
            obtainData()[position]
        } catch (e: Exception) {
            null
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item is RecommendCategory) {
            true -> RECOMMEND
            else -> ORDINARY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            GoodsItemCategoryRecordNoneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        val type = getItemViewType(position)

        with(holder.binding as GoodsItemCategoryRecordNoneBinding) {
            tvName.text = item.typeName?.trim()
            ivCheck.visibility = View.GONE
            ivDrag.visibility = View.GONE

            // Recommended rows keep just the name and get no listeners. Because with is inline,
            // this return leaves onBindViewHolder.
            if (type == RECOMMEND) return
            if (item is OrdinaryCategory) {
                root.setOnClickListener {
                    onClick(model, item)
                }

                renderCheckStatus(onSelected(item))

                // Bitmask test: with model 2, 2 and 2 equals 2, so the icons show; with model 1
                // the result is 0.
                val isOperate = model and Model.OPERATE == Model.OPERATE

                ivCheck.visibility = if (isOperate) View.VISIBLE else View.GONE
                ivDrag.visibility = if (isOperate) View.VISIBLE else View.GONE

                ivCheck.setOnClickListener {
                    onSelect(item)

                    // Reads the state back from the owner after onSelect, so the icon reflects
                    // whatever the owner decided.
                    renderCheckStatus(onSelected(item))
                }

                // Any touch on the handle starts a drag and is consumed.
                ivDrag.setOnTouchListener { _: View?, _: MotionEvent? ->
                    onStartDrag(holder)
                    true
                }
            }
        }
    }

    private fun GoodsItemCategoryRecordNoneBinding.renderCheckStatus(value: Boolean) {
        ivCheck.setImageResource(if (value) R.drawable.v_check_circle else R.drawable.v_uncheck_circle)

        ivCheck.imageTintList = ColorStateList.valueOf(
            ColorUtils.getColor(
                if (value) R.color.colorPrimary else R.color.ffe6e6e6
            )
        )
    }

    override fun getItemCount(): Int {
        return obtainData().size
    }

    private fun obtainData(): List<Category> {
        return when (checkIsNone()) {
            true -> {
                data
            }
            else -> {
                // Builds a new filtered list on every call, so getItem and getItemCount each make
                // a full pass in edit mode.
                data.filter { it !is RecommendCategory }
            }
        }
    }


    fun toggle() {
        // Flips between the two modes and redraws everything, because the visible list size
        // changes.
        model = when (checkIsNone()) {
            true -> Model.OPERATE
            else -> Model.NONE
        }

        notifyDataSetChanged()
    }

    private fun checkIsNone(): Boolean {
        return model and Model.NONE == Model.NONE
    }

    fun export(): List<OrdinaryCategory> {
        // Reads the full backing list whatever the mode, keeping only ordinary categories.
        return data.filterIsInstance<OrdinaryCategory>()
    }
}
