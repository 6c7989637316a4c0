/*
 * Shows the seats of a dine-in store as a grid grouped by area, with a horizontal strip of area
 * chips above it and a filter by party size or empty tables. Taps go to the view model's
 * queryStoreStatus, and the storeStatus observer sends the result to order placement, order detail
 * or the reservation list according to currentAction. The chip strip and the grid track each
 * other: picking a chip scrolls the grid to that area, and scrolling the grid selects the chip of
 * the first visible item. Chips that are not fully on screen are collected in moreList, which
 * feeds the drop-down popup and the red new-order dot. Launching with the launcher source
 * change_table hides the filter and area strip, disables pull-to-refresh and event-driven
 * refreshes, and loads data through queryOrderByAllSeat instead of searchSeat.
 */
package com.belnevan.ihk.order.ui.doshoku

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.support.Level
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.belnevan.ihk.order.OnOrderCountStatistics
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.bean.AreaBean
import com.belnevan.ihk.order.databinding.OrderFragmentDoshokuBinding
import com.belnevan.ihk.order.model.TYPE_TABLE_AREA
import com.belnevan.ihk.order.model.TableArea
import com.belnevan.ihk.order.model.TableSeat
import com.belnevan.ihk.order.ui.changeSeat.OnChangeSeatCallBack
import com.belnevan.ihk.order.weidget.DineAreaPopupWindow
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.longExtras
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.AppOptionUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DoshokuFragment : CommonFragment<OrderFragmentDoshokuBinding, DoshokuViewModel>(),
        OnOrderCountStatistics {
    companion object {
        const val CLICK = "click"
        const val LONG_CLICK = "long_click"

        const val SEAT = "seat"
        const val SEAT_STATUS = "seat_status"

        const val CONDITIONAL_SEARCH = "conditional_search"

        const val CLEAR_SEARCH_TABLE_CONDITIONAL = "clear_search_table_conditional"

        @Volatile
        var doubleClick = false

        /**
         * Lives in the companion, so one flag is shared by every instance of this fragment. While
         * true, the next postShowQuickArea rebuilds moreList from the current overflow and then
         * clears it; filter changes, onResume and clearing the search set it again.
         */
        @Volatile
        private var first : Boolean = true
    }


    /**
     * The value change_table switches the fragment into seat-changing mode, which every check of
     * this property compares against.
     */
    private val launcherSource by lazy {
        strExtra("launcher_source")
    }
    /**
     * Seat id handed to queryOrderByAllSeat in change_table mode; -1 when the extra is absent.
     */
    private val seatId by lazy {
        longExtras("KEY_SEAT_ID", -1)
    }

    /**
     * Areas that sit outside the fully visible part of the chip strip, filled by postShowQuickArea
     * and refreshed in place by showQuickArea.
     */
    private val moreList = arrayListOf<AreaBean>()

    /**
     * Records which gesture started the pending queryStoreStatus call, because the storeStatus
     * observer receives only the status and seat.
     */
    private var currentAction = CLICK

    private var onStatistics: ((Int) -> Unit)? = null
    /**
     * Active party-size filter; null means no size filter.
     */
    private var personCount: Int? = null
    /**
     * Empty-table filter sent to searchSeat: 1 restricts to empty tables, 0 does not.
     */
    private var emptyTable = 0
    /**
     * Null when the host activity does not implement OnChangeSeatCallBack, and
     * checkChangeSeatEnabled then returns false.
     */
    private val onChangeSeatCallback
            by lazy {
                requireActivity() as? OnChangeSeatCallBack
            }

    private val areaAdapter by lazy {
        AreaAdapter(mutableListOf())
    }

    private val adapter: DoshokuAdapter by lazy {
        // The third argument is 2 in change_table mode and 0 otherwise.
        DoshokuAdapter(
                {
                    // Taps that isFastClick(500) reports as too quick are dropped before any query
                    // is sent.
                    if (AppOptionUtils.isFastClick(500)) return@DoshokuAdapter
                    currentAction = CLICK
                    viewModel().queryStoreStatus(it)
                },
                {
                    //换桌，不能点击长按进入预约列表
                    if (launcherSource == "change_table") return@DoshokuAdapter
                    // Long press goes through the same status query; only currentAction differs,
                    // so the observer calls longClick instead.
                    currentAction = LONG_CLICK
                    viewModel().queryStoreStatus(it)
                },
                when (launcherSource) {
                    "change_table" -> 2
                    else -> 0
                }
        )
    }

    override fun OrderFragmentDoshokuBinding.convertPage(): View = rv

    override suspend fun OrderFragmentDoshokuBinding.initializeView() {
        // Three columns: area headers take all 3 spans and seats take 1. For example, a header
        // followed by 5 seats lays out as one header row, then a row of 3 seats and a row of 2.
        rv.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                override fun getSpanSize(position: Int): Int {
                    val model = adapter.export()[position]
                    return if (model.level() == TYPE_TABLE_AREA) {
                        3
                    } else {
                        1
                    }
                }
            }
        }
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val childAdapterPosition = parent.getChildLayoutPosition(view)
                // The position is checked against the item count before it is used to index
                // adapter.export().
                if (childAdapterPosition >= (parent.adapter?.itemCount ?: 0)) {
                    return
                }
                val model = adapter.export()[childAdapterPosition]
                // Area headers get no spacing; seats get a small bottom gap and equal left and
                // right margins.
                if (model.level() == TYPE_TABLE_AREA) {
                    return
                }
                outRect.bottom = dimension(R.dimen.dp_2).toInt()
                outRect.right = dimension(R.dimen.dp_8).toInt()
                outRect.left = dimension(R.dimen.dp_8).toInt()
            }
        })
        rv.adapter = adapter

        // With a diff callback set, setDiffNewData in showQuickArea updates only the chips that
        // changed.
        areaAdapter.setDiffCallback(AreaBeanCallback())
        areaRecyclerView.adapter = areaAdapter
        areaRecyclerView.layoutManager =
                object : LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
                    // Horizontal strip that ignores vertical scrolling, so vertical gestures are
                    // not taken by the strip.
                    override fun canScrollVertically() = false
                }

        // No item animator, so the notifyItemChanged calls made on every selection change redraw
        // the chips without animating them.
        areaRecyclerView.itemAnimator = null

        areaAdapter.setOnItemClickListener { _, _, position ->
            selectArea(position)
        }

        //换桌，隐藏区域和筛选
        if ("change_table" == launcherSource) {
            // In seat-changing mode only the seat grid stays visible.
            areaLayout.gone()
            searchCardView.gone()
            conditionalSearchLayout.gone()
        }
    }

    override fun pageBuilder(): LoadSir.Builder {
        // The page starts in LoadSir's success state, so the content is shown without a loading
        // placeholder first.
        return super.pageBuilder()
                .setDefaultCallback(SuccessCallback::class.java)
    }

    override suspend fun OrderFragmentDoshokuBinding.initializeEvent() {
        observerData(this)

        // Pull-to-refresh stays off in change_table mode, where refresh() never touches srl.
        srl.isEnabled = "change_table" != launcherSource

        moreLayout.setOnClickListener {
            showMoreAreaPopupWindow()
        }

        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll step re-syncs the selected chip with the grid; tableAreaScroll
                // returns early when nothing changed.
                tableAreaScroll()
            }
        })

        searchTv.setOnClickListener { showFilterDialog() }
        upAwayIv.setOnClickListener { showFilterDialog() }

        // Clears both filters before searchAll, because searchAll sends whatever is in personCount
        // and emptyTable.
        closeLayout.setOnClickListener {
            personCount = null
            emptyTable = 0
            first = true
            searchAll()
        }

        personCountDeleteIv.setOnClickListener {
            personCountDeleteIv.gone()
            personCountTv.gone()
            personCount = null
            first = true
            // Removing the party-size chip keeps the empty-table filter if its chip is still
            // shown; only when no chip is left does the page return to the plain search bar.
            if (emptyTableTv.visibility == View.VISIBLE) {
                viewModel().searchSeat(emptyTable = 1)
            } else {
                searchAll()
            }

        }
        emptyTableDeleteIv.setOnClickListener {
            emptyTableTv.gone()
            emptyTableDeleteIv.gone()
            emptyTable = 0
            first = true
            // The remaining party-size filter is read back from the chip text by removing
            // R.string.person, so that text must keep the form set in conditionalSearch.
            if (personCountTv.visibility == View.VISIBLE) {
                viewModel().searchSeat(
                        personCount = personCountTv.string().replace(string(R.string.person), "").trim().toInt()
                )
            } else {
                searchAll()
            }
        }

        // The filter dialog posts a pair of (party size or null, empty tables only).
        LiveEventBus.get<Pair<Int?, Boolean>>(CONDITIONAL_SEARCH)
                .observe(
                        requireLifecycleOwner()
                ) {
                    conditionalSearch(it)
                }

        areaRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Posted so the dot is updated after the strip has finished laying out.
                areaRecyclerView.post {
                    showMoreRedPoint()
                }
            }
        })

    }

    private fun observerData(binding: OrderFragmentDoshokuBinding) {
        // Event-driven refreshes, statistics and the area strip are wired only outside
        // change_table mode.
        if ("change_table" != launcherSource) {
            commonObserverData(binding)
        }

        observeNotNull(viewModel().storeStatus()) {
            // Status results that arrive while the fragment is not visible are dropped, so no
            // navigation starts from a hidden page.
            if ((!isVisible)) {
                return@observeNotNull
            }
            val (openStatus, seat) = it
            when (currentAction) {
                CLICK -> {
                    singleClick(openStatus, seat)
                }
                LONG_CLICK -> {
                    longClick(openStatus, seat)
                }
            }
        }

        observeNotNull(viewModel().seats()) {
            if (it.isEmpty()) {
                ToastUtils.showShort(R.string.order_not_table_hint)
            }
            adapter.submitList(it)
            // 200 ms after a new list is submitted, the grid is positioned with item 1 at the top.
            binding.rv.postDelayed({
                (binding.rv.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                        1, 0
                )
            }, 200)
        }
    }

    private fun commonObserverData(binding: OrderFragmentDoshokuBinding) {
        // Each of these order, refund and reservation events reloads the seats with the current
        // filters.
        LiveEventBus.get("event_update_advance_list", Any::class.java).observe(requireLifecycleOwner()) {
            refresh()
        }
        LiveEventBus.get("event_commit_order", Any::class.java).observe(requireLifecycleOwner()) {
            refresh()
        }
        LiveEventBus.get<Any>("refound").observe(requireLifecycleOwner()) {
            refresh()
        }
        LiveEventBus.get("event_change_seat_no", Any::class.java)
                .observe(requireLifecycleOwner()) {
                    refresh()
                }
        LiveEventBus.get<Any>("event_finish_order").observe(requireLifecycleOwner()) {
            refresh()
        }

        // These listeners refresh only when the payload, or the first element of the pair, is 0.
        LiveEventBus.get<Int>("event_refound_order").observe(requireLifecycleOwner()) {
            if (it == 0) {
                refresh()
            }
        }
        LiveEventBus.get<Pair<Number, Any?>>("event_cancel_order")
                .observe(requireLifecycleOwner()) {
                    if (it.first.toInt() == 0) {
                        refresh()
                    }
                }
        LiveEventBus.get<Any>("cancel_advance_order")
                .observe(requireLifecycleOwner()) {
                    refresh()
                }
        LiveEventBus.get<Any>("pay_advance_order")
                .observe(requireLifecycleOwner()) {
                    refresh()
                }
        LiveEventBus.get<Pair<Number, Any?>>("event_confirm_order")
                .observe(requireLifecycleOwner()) {
                    if (it.first.toInt() == 0) {
                        refresh()
                    }
                }

        // The reload waits 1000 ms after the event; ord_bus_rollback_refund below waits 2000 ms.
        LiveEventBus.get<Any>("EVENT_APPOINTMENT").observe(requireLifecycleOwner()) {
            requireLifecycleScope().launch {
                delay(1000)
                refresh()
            }
        }

        LiveEventBus.get<Any>("new_advance_order")
                .observe(requireLifecycleOwner()) {
                    refresh()
                }

        viewModel().change(checkChangeSeatEnabled())

        LiveEventBus.get<Any>("order_synchronous")
                .observe(requireLifecycleOwner()) {
                    requireLifecycleScope().launch {
                        delay(1000)
                        refresh()
                    }
                }
        binding.srl.setOnRefreshListener {
            refresh()
        }

        // Forwards the count to the listener registered through onStatistics, if one was set.
        observeNotNull(viewModel().statistics()) {
            this.onStatistics?.invoke(it)
        }

        observeNotNull(viewModel().quickArea()) {
            showQuickArea(it)
        }

        // observeSticky also delivers the last event posted before registration, so these can
        // trigger a refresh as soon as the observer is attached.
        LiveEventBus.get<Any>(
                "update_menu"
        )
                .observeSticky(requireLifecycleOwner()) {
                    refresh()
                }

        LiveEventBus.get<Any>(
                "order_pre_pay_finisn"
        )
                .observeSticky(requireLifecycleOwner()) {
                    refresh()
                }

        LiveEventBus.get<Any>(
                "ord_bus_appointment"
        )
                .observeSticky(requireLifecycleOwner()) {
                    refresh()
                }

        LiveEventBus.get<Any>(
                "ord_bus_rollback_refund"
        )
                .observeSticky(requireLifecycleOwner()) {
                    requireLifecycleScope().launch {
                        delay(2000)
                        refresh()
                    }
                }

        LiveEventBus.get<Any>(
                "ord_bus_eat_first"
        )
                .observeSticky(requireLifecycleOwner()) {
                    refresh()
                }

        // Other screens can reset the filter through this event; it resets the same state as
        // closeLayout.
        LiveEventBus.get<Unit>(CLEAR_SEARCH_TABLE_CONDITIONAL)
                .observe(requireLifecycleOwner()) {
                    personCount = null
                    emptyTable = 0
                    first = true
                    searchAll()
                }

        lifecycleObserver<Any>("order_info_change") {
            refresh()
        }
    }

    private fun refresh() {
        // In change_table mode the view model is reloaded for seatId only. Otherwise the refresh
        // indicator is shown and cleared in searchSeat's completion callback.
        if ("change_table" == launcherSource) {
            viewModel().queryOrderByAllSeat(seatId)
        } else {
            viewBinding().srl.isRefreshing = true
            viewModel().searchSeat(emptyTable = emptyTable, personCount = personCount) {
                viewBinding().srl.isRefreshing = false
            }
        }
    }

    private fun checkChangeSeatEnabled(): Boolean {
        return onChangeSeatCallback?.enabled() == true
    }

    /**
     * Starts 250 ms after launch, then loads with the mode-specific query; the first searchSeat
     * call passes no filters.
     */
    override suspend fun DoshokuViewModel.initializeData() {
        requireLifecycleScope().launch {
            delay(250)
            swipeRefreshEvent(true)
            if ("change_table" == launcherSource) {
                queryOrderByAllSeat(seatId)
            } else {
                searchSeat()
            }
        }
    }

    override fun onReloadPage(page: LoadService<*>) {
        super.onReloadPage(page)
        searchAll()
    }

    /**
     * Refreshes on both hiding and showing, since the override does not check the hidden value.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        refresh()
    }

    override fun onStatistics(value: (Int) -> Unit) {
        onStatistics = value
    }

    override fun onResume() {
        super.onResume()
        // first is reset so the overflow list is rebuilt once the reloaded area strip is laid out.
        first = true
        refresh()
    }

    private fun selectArea(position: Int) {
        // Clears the previously selected chip, selects the chip at position and scrolls the grid
        // to that area. If no chip was selected, index is -1 and getOrNull skips the clearing.
        val index = areaAdapter.data.indexOfFirst { it.selected }
        areaAdapter.data.getOrNull(index)?.selected = false
        areaAdapter.notifyItemChanged(index)
        areaAdapter.data.getOrNull(position)?.run {
            selected = true
            areaAdapter.notifyItemChanged(position)
            scrollTableArea(this)
        }
        // Runs after the selection has changed, which is the state scrollMiddle compares against.
        scrollMiddle(position)
        viewBinding().areaRecyclerView.post {
            showMoreRedPoint()
        }
    }

    private fun showQuickArea(data: List<AreaBean>) {
        // Marks the first incoming area as selected on the bean itself, before the adapter
        // receives a copy of the list.
        data.firstOrNull()?.selected = true
        areaAdapter.setDiffNewData(data.toMutableList())
        data.forEach {
            // Entries in moreList with a matching id are swapped for the new beans, so the popup
            // and the red dot see the latest newOrder flags without rebuilding the list.
            val position = moreList.map { item -> item.id }.indexOf(it.id)
            if (position != -1) {
                moreList[position] = it
            }
        }
        areaRecyclerViewScrollToPosition(0)
        viewBinding().areaLayout.visible()
        // The overflow check waits 500 ms for the strip to lay out the new chips; the layout
        // manager's visible positions are meaningless before that.
        viewBinding().areaRecyclerView.postDelayed({
            postShowQuickArea()
        }, 500)
    }

    private fun recyclerViewObserver() {
        viewBinding().areaRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            postShowQuickArea()
        }
    }

    private fun postShowQuickArea() {
        // All three positions come from the strip's LinearLayoutManager, which returns -1 when no
        // item fits the condition.
        val lastCompletelyVisibleItemPosition =
                (viewBinding().areaRecyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        val lastVisibleItemPosition =
                (viewBinding().areaRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val firstCompletelyVisibleItemPosition =
                (viewBinding().areaRecyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

        // Every chip fits when the last fully visible chip is also the last partly visible one and
        // the last item, and nothing at the start is cut off. An empty strip also passes, because
        // all positions are -1 and itemCount - 1 is -1.
        if (lastCompletelyVisibleItemPosition == lastVisibleItemPosition
                && lastCompletelyVisibleItemPosition == viewBinding().areaRecyclerView.layoutManager?.itemCount?.minus(
                        1
                )
                && firstCompletelyVisibleItemPosition <= 0
        ) {
            showMoreLayout(false)
            return
        }
        showMoreLayout(true)

        val list = mutableListOf<AreaBean>()
        // Collects the chips outside the fully visible range. For example, with 8 areas and chips
        // 0 to 4 fully shown, the list holds areas 5, 6 and 7.
        areaAdapter.data.forEachIndexed { index, areaBean ->
            if (index > lastCompletelyVisibleItemPosition || index < firstCompletelyVisibleItemPosition) {
                list.add(areaBean)
            }
        }
        // moreList is replaced only on the first pass after a reset or when it is empty; later
        // passes keep the old list even if the strip has scrolled.
        if (first || moreList.isEmpty()) {
            first = false
            moreList.clear()
            moreList.addAll(list)
        }

        if (moreList.any { it.newOrder }) {
            viewBinding().newOrderPoint.visible()
        } else {
            viewBinding().newOrderPoint.gone()
        }
    }

    /**
     * Hides the "more" label, dot and arrow together and makes moreLayout ignore taps when the
     * strip has no overflow.
     */
    private fun showMoreLayout(show: Boolean) {
        viewBinding().moreTv.showOrHide(show)
        viewBinding().newOrderPoint.showOrHide(show)
        viewBinding().downArrowIv.showOrHide(show)
        viewBinding().moreLayout.isEnabled = show
    }

    private fun showMoreAreaPopupWindow() {
        // The popup shows moreList and hands the picked entry back to selectArea.
        DineAreaPopupWindow(requireContext(), moreList) {
            selectArea(it)
        }.showAsDropDown(viewBinding().areaLayout, 0, 0, Gravity.BOTTOM)
    }

    private fun selectArea(areaBean: AreaBean) {
        // Matches by id rather than by object, so an entry from moreList selects the corresponding
        // chip in the adapter's own data. Unlike the position-based overload, the picked chip is
        // scrolled to the leading edge.
        val oldIndex = areaAdapter.data.indexOfFirst { it.selected }
        areaAdapter.data.firstOrNull { it.selected }?.selected = false
        areaAdapter.notifyItemChanged(oldIndex)
        areaAdapter.data.firstOrNull { it.id == areaBean.id }?.selected = true
        val newIndex = areaAdapter.data.indexOfFirst { it.selected }
        areaAdapter.notifyItemChanged(newIndex)
        areaRecyclerViewScrollToPosition(newIndex)
        scrollTableArea(areaBean)
        viewBinding().areaRecyclerView.post {
            showMoreRedPoint()
        }
    }

    private fun scrollTableArea(areaBean: AreaBean) {
        // offset is incremented before the header check, so it ends at the header's index plus
        // one. For example, a header at index 4 scrolls the grid to position 5, the first seat
        // below that header.
        var offset = 0
        adapter.currentList.forEach {
            offset++
            if (it.level() == TYPE_TABLE_AREA) {
                val id = (it as TableArea).id
                if (id == areaBean.id) {
                    (viewBinding().rv.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                            offset, 0
                    )
                    return
                }
            }
        }
    }

    private fun tableAreaScroll() {
        // The area of the first visible grid item is the header's id or, for a seat, its areaId.
        val position =
                (viewBinding().rv.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        adapter.currentList.getOrNull(position)?.run {
            val visibleAreaId = when (this.level()) {
                TYPE_TABLE_AREA -> {
                    this as TableArea
                    this.id
                }
                else -> {
                    this as TableSeat
                    this.areaId
                }
            }
            // Returning when the chip is already selected keeps ordinary scrolling within one area
            // from calling notifyItemChanged on every frame.
            if (areaAdapter.data.firstOrNull { it.selected }?.id == visibleAreaId) {
                return
            }
            areaScrolled(visibleAreaId)
            viewBinding().areaRecyclerView.post {
                showMoreRedPoint()
            }
        }
    }

    /**
     * Selects the chip with this id and scrolls the strip to it. Unlike selectArea it does not
     * call scrollTableArea, so syncing from a grid scroll never moves the grid again. An unknown
     * id changes nothing.
     */
    private fun areaScrolled(id: Long) {
        areaAdapter.data.firstOrNull {
            it.id == id
        }?.run {
            val oldIndex = areaAdapter.data.indexOfFirst { it.selected }
            areaAdapter.data.getOrNull(
                    oldIndex
            )?.run {
                selected = false
                areaAdapter.notifyItemChanged(oldIndex)
            }

            selected = true
            val newIndex = areaAdapter.data.indexOfFirst { it.selected }
            areaAdapter.notifyItemChanged(newIndex)
            areaRecyclerViewScrollToPosition(newIndex)
        }
    }

    private fun showFilterDialog() {
        val filterDialog = TableFilterDialogFragment()
        filterDialog.show(requireSupportFragmentManager(), "Filter Dialog")
    }

    private fun conditionalSearch(result: Pair<Int?, Boolean>) {
        // The new filters replace the old ones completely, and first is reset so the overflow list
        // is rebuilt after the reload.
        first = true
        personCount = result.first
        emptyTable = if (result.second) {
            1
        } else {
            0
        }
        viewModel().searchSeat(emptyTable = emptyTable, personCount = personCount)

        viewBinding().searchCardView.gone()
        viewBinding().conditionalSearchLayout.visible()

        result.first?.run {
            viewBinding().personCountTv.visible()
            viewBinding().personCountDeleteIv.visible()
            // The party-size chip text is formatted from R.string.s_ren with the count.
            viewBinding().personCountTv.text = string(R.string.s_ren).format(this)
        } ?: kotlin.run {
            viewBinding().personCountTv.gone()
            viewBinding().personCountDeleteIv.gone()
        }

        viewBinding().emptyTableTv.showOrHide(result.second)
        viewBinding().emptyTableDeleteIv.showOrHide(result.second)
    }

    private fun searchAll() {
        // Uses the current filter fields as they are and swaps the filter chips back for the
        // search bar; callers that mean "show all" clear the fields first.
        viewModel().searchSeat(
                emptyTable = emptyTable, personCount = personCount
        )
        viewBinding().conditionalSearchLayout.gone()
        viewBinding().searchCardView.visible()
    }

    /**
     * Opens the reservation list for the seat, passing the seat as JSON and whether the store is
     * open.
     */
    private fun longClick(openStatus: Boolean, seat: TableSeat) {
        route("/order/SubscribeListActivity").apply {
            withString(SEAT, seat.asJson())
            withBoolean(SEAT_STATUS, openStatus)
        }.navigation()
        return
    }

    private fun singleClick(openStatus: Boolean, seat: TableSeat) {
        if (openStatus) {
            singleClickOpenShop(openStatus, seat)
        } else {
            singleClickCloseShop(openStatus, seat)
        }
    }

    private fun singleClickOpenShop(openStatus: Boolean, seat: TableSeat) {
        // Store open: a seat with neither an order nor a reservation starts an order, and an
        // existing order is checked before reservations.
        if (!seat.hasOrder() && !seat.hasSubscribe()) {  //空闲座位
            placeOrder(seat)
            return
        }
        if (seat.hasOrder()) { //已有订单
            orderDetail(seat, openStatus)
            return
        }
        //已有预约
        if (seat.hasSubscribe()) {
            jumpSubscribeList(openStatus, seat)
            return
        }
    }

    /**
     * Store closed: orders and reservations can still be opened, but a free seat only shows the
     * prompt string.
     */
    private fun singleClickCloseShop(openStatus: Boolean, seat: TableSeat) {
        //已有订单
        if (seat.hasOrder()) {
            orderDetail(seat, openStatus)
            return
        }
        //已有预约
        if (seat.hasSubscribe()) {
            jumpSubscribeList(openStatus, seat)
            return
        }
        //当前尚未开店, 请先开店
        onPrompt(getString(R.string.dangqianweikaidian_qingxiankaidian))
    }

    private fun orderDetail(seat: TableSeat, status: Boolean) {
        DoshokuAuxiliary.orderDetail(seat, status)
    }

    private fun jumpSubscribeList(openStatus: Boolean, seat: TableSeat) {
        route("/order/SubscribeListActivity").apply {
            withString(SEAT, seat.asJson())
            withBoolean(SEAT_STATUS, openStatus)
        }.navigation()
        return
    }

    private fun placeOrder(seat: TableSeat) {
        // The store's futurePay() value is passed to DoshokuAuxiliary.placeOrder together with the
        // seat.
        DoshokuAuxiliary.placeOrder(store.futurePay(), seat)
    }

    /**
     * Only reads moreList's newOrder flags; moreList itself is rebuilt in postShowQuickArea.
     */
    private fun showMoreRedPoint() {
        if (moreList.any { it.newOrder }) {
            viewBinding().newOrderPoint.visible()
        } else {
            viewBinding().newOrderPoint.gone()
        }
    }

    private fun scrollMiddle(position: Int) {
        // Called from selectArea after the tapped chip is selected, so selectedIndex equals
        // position and the strip scrolls to position - 1. For example, tapping chip 3 leaves chip
        // 2 at the left edge, and chip 0 does not scroll the strip.
        if (position == 0) {
            return
        }
        val selectedIndex = areaAdapter.data.indexOfFirst { it.selected }
        if (position > selectedIndex) {
            areaRecyclerViewScrollToPosition(position)
        } else {
            areaRecyclerViewScrollToPosition(position - 1)
        }

    }

    /**
     * An offset of 0 puts the chip at the strip's leading edge.
     */
    private fun areaRecyclerViewScrollToPosition(position: Int) {
        (viewBinding().areaRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position, 0
        )
    }
}
