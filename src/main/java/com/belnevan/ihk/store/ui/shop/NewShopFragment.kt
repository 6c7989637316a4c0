/*
 * Sets up a shop screen with three lists: a horizontal business-settings row plus vertical guide
 * and tools lists, each shown through an adapter over its own mutable list. initializeView
 * attaches the adapters, the layout managers and the spacing between business-setting items.
 * initializeEvent hooks the srl refresh listener to initializeData. initializeData asks the
 * ShopViewModel to query guide data, so a refresh repeats the first load.
 */
package com.belnevan.ihk.store.ui.shop

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreFragmentShopNewBinding
import com.belnevan.ihk.store.model.store.BusinessSetBean
import com.belnevan.ihk.store.model.store.MoreToolsBean
import com.belnevan.ihk.store.model.store.ShopGuideBean
import com.belnevan.ihk.store.ui.shop.adapter.BusinessSetAdapter
import com.belnevan.ihk.store.ui.shop.adapter.MoreToolsAdapter
import com.belnevan.ihk.store.ui.shop.adapter.ShopGuideAdapter
import com.belnevan.mercer.core.ui.CommonFragment

class NewShopFragment : CommonFragment<StoreFragmentShopNewBinding, ShopViewModel>() {

    private val businessSettingList = mutableListOf<BusinessSetBean>()
    private val shopGuideList = mutableListOf<ShopGuideBean>()
    private val moreToolsList = mutableListOf<MoreToolsBean>()

    /**
     * Each adapter is built on first access, which happens in initializeView, and is given the
     * matching list declared above.
     */
    private val businessSetAdapter: BusinessSetAdapter by lazy { BusinessSetAdapter(businessSettingList) }
    private val shopGuideAdapter: ShopGuideAdapter by lazy { ShopGuideAdapter(shopGuideList) }
    private val moreToolsAdapter: MoreToolsAdapter by lazy { MoreToolsAdapter(moreToolsList) }

    override suspend fun StoreFragmentShopNewBinding.initializeView() {
        //营业设置
        businessSetRecyclerView.apply {
            adapter = businessSetAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            // Spaces business-setting items apart: with 4 items, positions 0 to 2 get a right gap
            // of dp_20 and position 3 gets no gap.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, itemPosition: Int, parent: RecyclerView
                ) {
                    // The cast holds because this RecyclerView is given a LinearLayoutManager just
                    // above.
                    val layoutManager = parent.layoutManager as LinearLayoutManager
                    // This is null when no adapter is attached, and then no offset is set.
                    val itemCount = parent.adapter?.itemCount
                    // If this list were switched to vertical, no gap would be set.
                    if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                        //最后一个位置不需要设置右边距
                        if (itemCount != null && itemPosition < itemCount - 1) {
                            outRect.set(0, 0, resources.getDimensionPixelOffset(R.dimen.dp_20), 0)
                        }
                    }
                }
            })
        }

        //商家指导
        shopGuideRecyclerView.apply {
            adapter = shopGuideAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        //更多工具
        moreToolRecyclerView.apply {
            adapter = moreToolsAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    override suspend fun StoreFragmentShopNewBinding.initializeEvent() {
        srl.setOnRefreshListener {
            initializeData()
        }
    }

    override suspend fun ShopViewModel.initializeData() {
        viewModel().queryGuide()
    }
}
