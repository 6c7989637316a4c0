/*
 * Shows a paged list of past orders that the user narrows with four dropdown filters (time, meal
 * type, status, payment), an order-number search box and pull-to-refresh, plus summary totals
 * above the list. Each filter slot stores the selected index in `filters` and writes the matching
 * code into a view-model field. It then calls `adapter.refresh()`, so the pager reloads with the
 * new view-model values. A load-state listener switches between the list, a retry/empty label and
 * the refresh spinner. `initializeData` turns the stored indices back into view-model codes.
 */
package com.belnevan.ihk.order.ui.orderList

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.belvazo.merchant.common.ext.ORDER_LIST_PAY_WAY
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.core.weidget.dialog.dateSection.DateSectionFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentOrderListBinding
import com.belnevan.ihk.order.model.OrderFilterItem
import com.belnevan.ihk.order.weidget.OrderListFilterPopupWindow
import com.belnevan.mercer.core.databinding.LayoutAdapterFooterBinding
import com.belnevan.mercer.core.extension.scrollToPositionOffset
import com.belnevan.mercer.core.tool.YYYY_MM_DD_1
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration
import com.belnevan.mercer.core.weidget.rv.ViewHolder

/**
 * 历史订单
 */
class OrderListFragment :
    CommonFragment<OrderFragmentOrderListBinding, OrderListViewModel>() {

    /**
     * Row clicks open one of two detail screens depending on whether `orderType` is 2, always
     * passing the order id and an `order_type` of -1.
     */
    val adapter: OrderListAdapter by lazy {
        OrderListAdapter { dto ->
            route(if (dto.orderType == 2) "/order/OrderListParticulars2Activity" else "/order/ParticularsActivity")
                .withLong("order_id", dto.id)
                .withInt("order_type", -1)
                .navigation()
        }
    }

    /**
     * Index 0 is the dropdown's header entry and shares code 0 with the "today" entry at index 2.
     * The custom entry (code -2) must stay at index 5, because `updateUIAndRefresh` replaces that
     * exact index.
     */
    private val orderTimeItems by lazy {
        val list = arrayListOf<OrderFilterItem>()
        list += OrderFilterItem(getString(R.string.dingdanshijian), 0)
        list += OrderFilterItem(getString(R.string.quanbu), -1)
        list += OrderFilterItem(getString(R.string.jinri), 0)
        list += OrderFilterItem(getString(R.string.benzhou), 1)
        list += OrderFilterItem(getString(R.string.benyue), 2)
        list += OrderFilterItem(getString(R.string.zidingyi), -2)
        list
    }

    /**
     * The header entry at index 0 carries code -1, so the initial all-zero `filters` maps to
     * orderType -1.
     */
    private val orderTypeItems by lazy {
        val list = arrayListOf<OrderFilterItem>()
        list += OrderFilterItem(getString(R.string.yongcanleixing), -1)
        list += OrderFilterItem(getString(R.string.tangshi), 0)
        list += OrderFilterItem(getString(R.string.waimaiziqu), 1)
        list += OrderFilterItem(getString(R.string.waimaipeisong), 2)
        list
    }

    private val orderStatusItems by lazy {
        val list = arrayListOf<OrderFilterItem>()
        list += OrderFilterItem(getString(R.string.dingdanleixing), -1)
        list += OrderFilterItem(getString(R.string.yiwanjie), 0)
        list += OrderFilterItem(getString(R.string.yituikuan), 1)
        list += OrderFilterItem(string(R.string.order_refund_paid), 2)
        list
    }

    /**
     * The header (-1) comes first, then one entry per element of `ORDER_LIST_PAY_WAY` in its
     * order, then two fixed codes appended at the end.
     */
    private val orderPaymentItems by lazy {
        val list = arrayListOf<OrderFilterItem>()
        list += OrderFilterItem(getString(R.string.zhifufangshi), -1)
        list += ORDER_LIST_PAY_WAY.map { OrderFilterItem(string(it.stringRes), it.code) }
        list += OrderFilterItem(getString(R.string.order_member_balance), 32)
        list += OrderFilterItem(getString(R.string.order_accounting), 33)
        list
    }

    /**
     * Selected index per filter slot: 0 time, 1 type, 2 status, 3 payment. The values are indices
     * into the item lists above, not codes. Each is handed to the popup as its current selection.
     */
    val filters = arrayOf(0,0,0,0)

    /**
     * Created once and reused each time the custom date range is chosen.
     */
    val dateSectionFragment by lazy { DateSectionFragment() }

    override suspend fun OrderFragmentOrderListBinding.initializeView() {
        val binding = this
        binding.rvOrders.adapter = adapter
        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        // Converted to whole pixels. With three rows, row 0 gets top and bottom spacing and rows 1
        // and 2 get only bottom spacing.
        val topMargin = resources.getDimension(R.dimen.dp_11).toInt()
        binding.rvOrders.addItemDecoration(
            SpaceDecoration(
                top = { position, itemCount -> if (position == 0) topMargin else 0 },
                bottom = { position, itemCount -> topMargin }
            )
        )


        // Placeholder labels with `rmb()` called with no amount until the summary observer fills
        // them.
        binding.tvEstimated.text = string(R.string.yonghushifu_) + rmb()
        binding.tvActual.text = string(R.string.shijishouru_) + rmb()
    }

    override suspend fun OrderFragmentOrderListBinding.initializeEvent() {
        val binding = this
        binding.llTime.setOnClickListener {
            // The time slot overrides the default click. Code -2 opens the date dialog, and the
            // slot, `orderTime` and label change only when the dialog returns a range. Any other
            // choice takes the common path.
            showFilterPopup(binding, it, 0, orderTimeItems) { position, filter ->
                if (filter.code == -2) {
                    dateSectionFragment.onShow(
                        requireSupportFragmentManager(),
                        viewModel().times
                    ) {startTime, endTime ->
                        viewModel().times(startTime, endTime)
                        filters[0] = position
                        viewModel().orderTime = filter.code
                        updateFilterText(
                            viewBinding().llTime,
                            position,
                            getString(R.string.zidingyi)
                        )

                        // Renames the custom entry so the popup lists the chosen range next time
                        // it opens. The header label keeps the plain text set just above.
                        filter.name =  getString(R.string.zidingyi) + "(" + YYYY_MM_DD_1.format(startTime) + " - " + YYYY_MM_DD_1.format(endTime) + ")"
                        // 刷新数据
                        adapter.refresh()
                    }
                }else {
                    updateUIAndRefresh(0, position, filter)
                }
            }
        }
        binding.llType.setOnClickListener {
            // These slots use the default click handler, which routes to `updateUIAndRefresh` with
            // their slot number.
            showFilterPopup(binding, it, 1, orderTypeItems)
            binding.etSearch.clearFocus()
        }
        binding.llStatus.setOnClickListener {
            showFilterPopup(binding, it, 2, orderStatusItems)
            binding.etSearch.clearFocus()
        }
        binding.llPayment.setOnClickListener {
            showFilterPopup(binding, it, 3, orderPaymentItems)
            binding.etSearch.clearFocus()
        }

        // Each new PagingData stops the spinner and hides the retry label before submission. After
        // 500 ms the list scrolls back to the top, so a freshly filtered result starts at its
        // first row.
        observeNotNull(viewModel().pagerLiveData.liveData) {
            binding.srl.isRefreshing = false
            binding.tvRetry.visibility = View.GONE
            adapter.submitData(lifecycle, it)

            binding.rvOrders.postDelayed({
                binding.rvOrders.scrollToPositionOffset(0, 0)
            }, 500)
        }

        // A null summary sets only `tvEstimated` to a zero total and leaves `tvActual` as it was.
        observeNullable(viewModel().summaryLiveData()) {

            if(it == null) {
                viewBinding().tvEstimated.text = getString(R.string.huizong_hkd_s, "0" )
            }else {
                // Status code 1 shows `refundTotal`; every other status, including -1, shows
                // `subTotal`.
                val bigDecimal = when (viewModel().orderStatus) {
                    0 -> {
                        val rmb = it.subTotal.toFormat()
                        rmb
                    }

                    1 -> {
                        val rmb = it.refundTotal.toFormat()
                        rmb
                    }

                    else -> {
                        val rmb = it.subTotal.toFormat()
                        rmb
                    }
                }

                binding.tvEstimated.text = string(R.string.yonghushifu_) + rmb(bigDecimal)

                // Actual income always uses `foreTotal`, coloured with the primary colour,
                // whichever status is selected.
                SpanUtils.with(binding.tvActual)
                    .append(string(R.string.shijishouru_))
                    .append(rmb(it.foreTotal.toFormat()))
                    .setForegroundColor(color(R.color.colorPrimary))
                    .create()
            }
        }

        binding.srl.setOnRefreshListener {
            adapter.refresh()
        }

        // Only the search IME action is handled. The trimmed text becomes `orderNo` and the list
        // reloads. Returning false leaves the event to default handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel().orderNo = v.text.toString().trim()
                KeyboardUtils.hideSoftInput(v)
                adapter.refresh()
            }
            return@setOnEditorActionListener false
        }

        //监听历史订单刷新状态
        adapter.addLoadStateListener {
            // Taken before the branch, so it reflects the items present when this load-state
            // change is reported.
            val empty = adapter.itemCount == 0
            when (val refresh = it.refresh) {
                is LoadState.Loading -> {
                    //加载中不响应重试点击
                    binding.tvRetry.setOnClickListener(null)
                }
                is LoadState.Error -> {
                    // On a refresh error the list is hidden, and tapping the label retries the
                    // failed load.
                    binding.tvRetry.text = getString(R.string.jiazaishibai_qingdianjichongshi)
                    binding.tvRetry.visibility = View.VISIBLE
                    binding.rvOrders.visibility = View.GONE

                    binding.tvRetry.setOnClickListener { adapter.retry() }
                }
                else -> {
                    // When not loading, an empty result shows `tvRetry` in place of the list, with
                    // whatever text it last had.
                    binding.tvRetry.visibility = if (empty) View.VISIBLE else View.GONE
                    binding.rvOrders.visibility = if (!empty) View.VISIBLE else View.GONE

                    binding.tvRetry.setOnClickListener(null)
                }
            }

            // The spinner follows only the refresh state, not append loads.
            binding.srl.isRefreshing = it.refresh is LoadState.Loading
        }
        //footer
        binding.rvOrders.adapter =
            adapter.withLoadStateFooter(object : LoadStateAdapter<ViewHolder>() {
                override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
                    (holder.binding as LayoutAdapterFooterBinding).pb.visibility =
                        if (loadState.endOfPaginationReached) View.GONE else View.VISIBLE
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    loadState: LoadState
                ): ViewHolder {
                    return ViewHolder(
                        LayoutAdapterFooterBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

            })

    }

    /**
     * `position` is the filter slot, used for `filters`, the default handler and arrow rotation.
     * The popup anchors below the parent of the tapped view and reports expand/collapse to rotate
     * that slot's arrow.
     */
    private fun showFilterPopup(
        binding: OrderFragmentOrderListBinding,
        view: View,
        position: Int,
        items: ArrayList<OrderFilterItem>,
        onClick: (Int, OrderFilterItem)->Unit = { index, filter -> updateUIAndRefresh(position, index, filter) }
    ) {
        val filter = OrderListFilterPopupWindow(
            requireContext(),
            filters[position],
            onClick,
            { expand ->
                updateArrowRotation(position, expand)
            },
            items
        ).apply {
            showAsDropDown(view.parent as View, 0, 0, Gravity.BOTTOM)
        }
        binding.etSearch.clearFocus()
    }

    /**
     * `offset` is the index within the slot's list. Example: picking the week entry (index 3, code
     * 1) in slot 0 sets `filters[0]` to 3 and `orderTime` to 1. It also turns the label red and
     * reloads.
     */
    fun updateUIAndRefresh(position: Int, offset: Int, filter: OrderFilterItem) {
        //如果是重选时间 先把自定义时间常量重置
        if (position == 0) {
            // Choosing any time entry this way drops a renamed custom entry and restores its plain
            // name and code -2.
            orderTimeItems.removeAt(5)
            orderTimeItems.add(5, OrderFilterItem(getString(R.string.zidingyi), -2))
        }

        filters[position] = offset
        when (position) {
            0 -> viewModel().orderTime = filter.code
            1 -> viewModel().orderType = filter.code
            2 -> viewModel().orderStatus = filter.code
            else -> viewModel().payWay = filter.code
        }

        val parent = when (position) {
            0 -> viewBinding().llTime
            1 -> viewBinding().llType
            2 -> viewBinding().llStatus
            else -> viewBinding().llPayment
        }

        updateFilterText(
            parent,
            offset,
            filter
        )
        adapter.refresh()
    }

    private fun updateFilterText(
        parent: ViewGroup,
        position: Int,
        filter: OrderFilterItem
    ) = updateFilterText(parent, position, filter.name)

    /**
     * Expects the slot layout to have a TextView at child 0 and an ImageView at child 1. Index 0,
     * the header entry, is drawn gray; any other index is drawn red. The arrow is reset to its
     * collapsed 90° angle.
     */
    private fun updateFilterText(
        parent: ViewGroup,
        position: Int,
        filterName: String
    ) {

        val tvFilterItem = parent.getChildAt(0) as TextView
        tvFilterItem.text = filterName
        val ivFilterItem = parent.getChildAt(1) as ImageView
        val textColor = if (position == 0) R.color.ff333333 else R.color.ffee1c22
        tvFilterItem.setTextColor(color(textColor))
        ivFilterItem.imageTintList = ColorStateList.valueOf(color(textColor))
        ivFilterItem.rotation = 90F
    }


    /**
     * With the initial all-zero `filters`, this sets orderTime 0 and -1 for type, status and
     * payment.
     */
    override suspend fun OrderListViewModel.initializeData() {
        orderTime = orderTimeItems[filters[0]].code
        orderType = orderTypeItems[filters[1]].code
        orderStatus = orderStatusItems[filters[2]].code
        payWay = orderPaymentItems[filters[3]].code
    }

    /**
     * Reloads on every resume, so returning from a detail screen shows current data.
     */
    override fun onResume() {
        super.onResume()
        adapter.refresh()
    }

    private fun updateArrowRotation(position: Int, expand: Boolean) {
        val parent = when (position) {
            0 -> viewBinding().llTime
            1 -> viewBinding().llType
            2 -> viewBinding().llStatus
            else -> viewBinding().llPayment
        }
        val arrow = parent.getChildAt(1)
        // 270° while the popup is open, 90° when closed; a non-ImageView child is left untouched.
        if(arrow is ImageView) arrow.rotation = if(expand) 270F else 90F
    }

}
