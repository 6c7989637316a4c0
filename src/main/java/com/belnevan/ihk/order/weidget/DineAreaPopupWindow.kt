/*
 * A full-width popup that lists every dining area in a four-column grid. Tapping an area dismisses
 * the popup and then passes that area to onSelect. The more label shows the collapse text and only
 * dismisses. Touches outside also close it, because the window is focusable and outside-touchable
 * and has a background.
 */
package com.belnevan.ihk.order.weidget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.bean.AreaBean
import com.belnevan.ihk.order.databinding.OrderDineAreaPopupWindowBinding
import com.belnevan.ihk.order.weidget.adapter.DinePopupItemAdapter

/**
 * 就餐弹窗-区域：所有区域，点选一个区域后回调并关闭；点"收起"只关闭
 */
class DineAreaPopupWindow(
    context: Context,
    areas: List<AreaBean>,
    onSelect: (AreaBean) -> Unit
) : PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        val binding = OrderDineAreaPopupWindowBinding.inflate(LayoutInflater.from(context))
        val adapter = DinePopupItemAdapter(areas)
        // Dismissal happens before onSelect runs, so the popup is already closing when the caller
        // handles the area.
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            onSelect(adapter.getItem(position))
        }
        binding.areaRecyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.areaRecyclerView.adapter = adapter
        binding.moreTv.setText(R.string.shouqi)
        binding.moreTv.setOnClickListener { dismiss() }
        contentView = binding.root
        isOutsideTouchable = true
        isFocusable = true
        // A transparent ColorDrawable is set as the background so that outside touches dismiss the
        // popup.
        setBackgroundDrawable(ColorDrawable(0))
    }
}
