/*
 * Shows a fixed list of core-indicator descriptions. initializeView sets up a vertical
 * RecyclerView with the adapter and a one-dp gap below each item, and initializeData hands the
 * constant DATA_CORE_DESCS list to that adapter.
 */
package com.belnevan.ihk.order.ui.center

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.bean.DATA_CORE_DESCS
import com.belnevan.ihk.order.databinding.OrderActivityCoreIndicatorDescBinding
import com.belnevan.mercer.core.ui.ViewBindingActivity
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration

class CoreIndicatorDescActivity: ViewBindingActivity<OrderActivityCoreIndicatorDescBinding>() {
    private val adapter: DataCoreDescAdapter by lazy { DataCoreDescAdapter() }
    override suspend fun OrderActivityCoreIndicatorDescBinding.initializeView() {
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        // Read once here, so the decoration lambda returns the same pixel value for every item.
        val dp1 = dimension(R.dimen.dp_1)
        rv.addItemDecoration(SpaceDecoration(
            bottom = { _, _ -> dp1 }
        ))
    }

    override suspend fun OrderActivityCoreIndicatorDescBinding.initializeEvent() {
        Log.i(TAG, "initializeEvent: ")
    }

    override fun initializeData() {
        adapter.submitList(DATA_CORE_DESCS)
    }
}
