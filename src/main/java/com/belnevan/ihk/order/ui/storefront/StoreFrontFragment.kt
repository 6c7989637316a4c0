/*
 * Runs a storefront screen with three tabs (dine-in, takeaway and take-out) hosted in a
 * ViewPager2, plus a grid of table seats filled from the view model's order list. Tabs change only
 * through select(), which records oldPosition before moving the pager; onPageSelected then
 * restyles the old and new tab titles and rechecks the service-expiry banner for the new tab.
 * Tapping or long-pressing a seat stores currentAction and asks the view model for store status.
 * The storeStatus observer reads that action to choose between the single-click flow and the
 * reservation list. Many event-bus events, and opening the drawer, all reload orders through
 * quickOrder().
 */
package com.belnevan.ihk.order.ui.storefront

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.model.order.ServiceExpiration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentStoreFrontBinding
import com.belnevan.ihk.order.model.TYPE_TABLE_AREA
import com.belnevan.ihk.order.model.TableSeat
import com.belnevan.ihk.order.ui.doshoku.DoshokuAdapter
import com.belnevan.ihk.order.ui.doshoku.DoshokuAuxiliary
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.AppOptionUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Tab titles are sized in pixels from dimension resources, and the red dots on each tab follow
 * counts reported by the page adapter and the view model.
 */
class StoreFrontFragment : CommonFragment<OrderFragmentStoreFrontBinding, StoreFrontViewModel>() {

    /**
     * Pixel gap between the 17dp and 14dp title sizes, for example 34 - 28 = 6 at density 2; all
     * three sizes stay 0 until the root.post block in initializeView runs.
     */
    private var dimension: Float = 0f
    private var dimension14: Float = 0f
    private var dimension17: Float = 0f

    /**
     * Initial tab index taken from the "jump_type" extra, with 0 as the default; it is applied
     * only inside root.post, after the dimensions are loaded.
     */
    private val jumpType: Int by lazy { intExtras("jump_type", 0) }

    /**
     * Tab that was current before the last select(); pageSelected and updateViewPagerTitle use it
     * to reset the previous title, and only select() changes it.
     */
    private var oldPosition = 0
    /**
     * Set by the seat callbacks before each status query so the storeStatus observer knows which
     * flow to run; any value other than "click" or "long_click" makes that observer do nothing.
     */
    var currentAction = "click"

    /**
     * Each of the three callbacks receives a count from a page and shows that tab's red dot only
     * when the count is above zero.
     */
    private val viewPagerAdapter: StoreFrontViewPager by lazy {
        StoreFrontViewPager(
            this,
            { viewBinding().vDoshoku.isVisible = it > 0 },
            { viewBinding().vTakeAwaySelf.isVisible = it > 0 },
            { viewBinding().vTakeAway.isVisible = it > 0 },
        )
    }

    /**
     * The first lambda handles taps and the second handles long presses; both pass the seat to
     * queryStoreStatus, and the result comes back through the storeStatus observer.
     */
    private val adapter: DoshokuAdapter by lazy {
        DoshokuAdapter(
            {
                // Returns before currentAction is touched, so a tap ignored within 500 ms cannot
                // overwrite a pending long-press action.
                if (AppOptionUtils.isFastClick(500)) return@DoshokuAdapter
                currentAction = "click"
                viewModel().queryStoreStatus(it)
            },
            {
                currentAction = "long_click"
                viewModel().queryStoreStatus(it)
            }, 1
        )
    }

    override suspend fun OrderFragmentStoreFrontBinding.initializeView() {
        vp.adapter = viewPagerAdapter
        // With swiping off, pages change only through select(), so oldPosition always matches the
        // page being left.
        vp.isUserInputEnabled = false
        vp.offscreenPageLimit = 1

        // Locking the drawer closed in lite mode also means onDrawerOpened, and the quickOrder
        // call inside it, never fires from the drawer.
        if (store.isLiteMode()) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        BarUtils.addMarginTopEqualStatusBarHeight(conTop)
        topTitleView.hideLeftIv()

        // The callback registered below is already in place when this block runs, so setting
        // currentItem to a jumpType that differs from the current page reaches pageSelected with
        // the dimensions loaded.
        root.post {
            dimension14 = root.context.resources.getDimension(R.dimen.dp_14)
            dimension17 = root.context.resources.getDimension(R.dimen.dp_17)
            dimension = dimension17 - dimension14

            vp.currentItem = jumpType
            // With offset 0 the old title gets dimension14 and the current title gets dimension17;
            // when both are tab 0 the current title is set second, so 17dp wins.
            updateViewPagerTitle(this@initializeView, 0F)
        }

        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pageSelected(this@initializeView, position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

        dineRecyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            // Seat cells get spacing, while rows whose level is TYPE_TABLE_AREA get no offsets and
            // so span flush.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val itemPosition = parent.getChildLayoutPosition(view)
                    val adapter = parent.adapter
                    if (itemPosition >= (adapter?.itemCount ?: 0)) return
                    // Reads from the fragment's adapter list; this is the same list that
                    // parent.adapter holds because of the assignment below.
                    val item = this@StoreFrontFragment.adapter.export()[itemPosition]
                    if (item.level() == TYPE_TABLE_AREA) return

                    // Two cells side by side end up 16dp apart, because each cell adds 8dp on its
                    // left and right.
                    outRect.bottom = dimension(R.dimen.dp_2).toInt()
                    outRect.right = dimension(R.dimen.dp_8).toInt()
                    outRect.left = dimension(R.dimen.dp_8).toInt()
                }
            })
            dineRecyclerView.adapter = this@StoreFrontFragment.adapter
        }
    }

    override suspend fun OrderFragmentStoreFrontBinding.initializeEvent() {
        clickEvent(this)
        observerEvent(this)
    }

    /**
     * Shrinks and unbolds the title of oldPosition and hides its underline, then enlarges and
     * bolds the title of the new position and shows its underline. Positions outside 0..2 skip the
     * underline step, and their title falls back to the take-out label.
     */
    private fun pageSelected(binding: OrderFragmentStoreFrontBinding, position: Int) {
        getTargetTextView(oldPosition).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension14)
            paint.isFakeBoldText = false
        }

        when (oldPosition) {
            0 -> binding.dineLineTv.gone()
            1 -> binding.takeawayLineTv.gone()
            2 -> binding.takeoutLineTv.gone()
        }

        getTargetTextView(position).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension17)
            paint.isFakeBoldText = true
        }

        when (position) {
            0 -> binding.dineLineTv.visible()
            1 -> binding.takeawayLineTv.visible()
            2 -> binding.takeoutLineTv.visible()
        }
        // Posted on every page change, before the expiry check for the new tab.
        postUnit("hide_shopping_cart")

        checkServiceExpiration()
    }

    private fun clickEvent(binding: OrderFragmentStoreFrontBinding) {
        // The label and its surrounding layout select the same tab, so the whole tab area responds
        // to a tap.
        binding.tvDoshoku.setOnClickListener { select(binding, 0) }
        binding.layoutDoshoku.setOnClickListener { select(binding, 0) }
        binding.tvTakeAwaySelf.setOnClickListener { select(binding, 1) }
        binding.layoutTakeAwaySelf.setOnClickListener { select(binding, 1) }
        binding.tvTakeAway.setOnClickListener { select(binding, 2) }
        binding.layoutTakeAway.setOnClickListener { select(binding, 2) }

        binding.understoodTv.singleClick {
            // The tips banner is hidden only when the view model invokes this callback.
            viewModel().clickIDo {
                binding.buyingTipsLayout.gone()
            }
        }

        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                // Each time the drawer finishes opening, the order list is reloaded.
                binding.drawerLayout.isClickable = true
                viewModel().quickOrder()
            }

            override fun onDrawerClosed(drawerView: View) {}

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    private fun observerEvent(binding: OrderFragmentStoreFrontBinding) {
        // Values above 2 fall back to tab 0, so 5 selects dine-in; values of 2 or less are passed
        // through unchanged.
        observer<Int>("jump_type") { type ->
            val currentItem = if (type > 2) 0 else type
            select(binding, currentItem)
        }

        observeNotNull(viewModel().orderList()) {
            with(viewBinding()) {
                // The empty-list text is toggled before the list is submitted, so an empty list
                // shows only that message.
                notOrderTv.showOrHide(it.isEmpty())
            }
            adapter.submitList(it)
        }

        observeNotNull(viewModel().storeStatus()) { data ->
            val seatBean = data.second
            val seatStatus = data.first
            // A result that arrives while the fragment is not visible is dropped instead of
            // starting navigation.
            if (!isVisible) return@observeNotNull

            if (currentAction == "click") {
                singleClick(seatStatus, seatBean)
            } else if (currentAction == "long_click") {
                longClick(seatStatus, seatBean)
            }
        }

        // 点餐同步
        observer<String>("order_synchronous") {
            viewModel().quickOrder()
        }
        // 更新提前单列表
        observerUnit("event_update_advance_list") {
            viewModel().quickOrder()
        }
        // 提交订单
        observerUnit("event_commit_order") {
            viewModel().quickOrder()
        }
        // 退款
        observerUnit("refound") {
            viewModel().quickOrder()
        }
        // 改变座位号
        observerUnit("event_change_seat_no") {
            viewModel().quickOrder()
        }
        // 服务完成
        observerUnit("event_finish_order") {
            viewModel().quickOrder()
        }
        // 退款成功
        LiveEventBus.get<Int>("event_refound_order").observe(this) {
            // Only a result code of 0 reloads the list.
            if (it == 0) {
                viewModel().quickOrder()
            }
        }
        // 关闭订单
        LiveEventBus.get<Pair<Int, String>>("event_cancel_order").observe(this) {
            if (it.first == 0) {
                viewModel().quickOrder()
            }
        }

        LiveEventBus.get<Any>("cancel_advance_order").observe(this) {
            viewModel().quickOrder()
        }
        LiveEventBus.get<Any>("pay_advance_order").observe(this) {
            viewModel().quickOrder()
        }
        // 确认订单
        LiveEventBus.get<Pair<Int, String>>("event_confirm_order").observe(this) {
            if (it.first == 0) {
                viewModel().quickOrder()
            }
        }
        // 预约
        LiveEventBus.get<Any>("EVENT_APPOINTMENT").observe(this) {
            viewModel().quickOrder()
        }
        // 新提前单
        LiveEventBus.get<Any>("new_advance_order").observe(this) {
            viewModel().quickOrder()
        }
        // 点餐同步
        LiveEventBus.get<String>("order_synchronous").observe(this) {
            viewModel().quickOrder()
        }
        // Sticky observation delivers the last posted event as soon as the observer subscribes, so
        // this reload can run at startup in addition to the one in initializeData.
        LiveEventBus.get<Any>("update_menu").observeSticky(this) {
            viewModel().quickOrder()
        }

        // 提前预支付
        LiveEventBus.get<Any>("order_pre_pay_finisn").observeSticky(this) {
            viewModel().quickOrder()
        }

        // 预约单
        LiveEventBus.get<Any>("ord_bus_appointment").observeSticky(this) {
            viewModel().quickOrder()
        }

        // 回滚退款，延迟后刷新
        LiveEventBus.get<Any>("ord_bus_rollback_refund").observeSticky(this) {
            // The delay runs in the lifecycle scope, so the reload two seconds later is cancelled
            // if that scope ends first.
            requireLifecycleScope().launch {
                delay(2000)
                viewModel().quickOrder()
            }
        }
        // 先吃饭
        LiveEventBus.get<Any>("ord_bus_eat_first").observeSticky(this) {
            viewModel().quickOrder()
        }

        // 进入ihk接单页面
        observerUnit("click_new_take_out_order") {
            // The guard keeps select() from recording tab 2 as oldPosition while the pager is
            // already on tab 2.
            if (binding.vp.currentItem != 2) {
                select(binding, 2)
            }
        }

        // 接到一个新的ihk外卖单
        observerUnit("new_take_out_order") {
            viewModel().queryTakeOutCount {
                viewBinding().vTakeAway.isVisible = it > 0
            }
        }

        observerUnit("click_take_out_auto_order") {
            if (binding.vp.currentItem != 2) {
                select(binding, 2)
            }
            // Posted whether or not the tab had to change.
            LiveEventBus.get<Unit>("open_take_out_awit").post(Unit)
        }

        // Toggles only the dine-in red dot.
        lifecycleObserver<Boolean>("show_red_point") { showRedPoint ->
            binding.vDoshoku.showOrHide(showRedPoint)
        }
    }

    /**
     * Any position other than 0 or 1 maps to the take-out title.
     */
    private fun getTargetTextView(position: Int): TextView {
        return when (position) {
            0 -> viewBinding().tvDoshoku
            1 -> viewBinding().tvTakeAwaySelf
            else -> viewBinding().tvTakeAway
        }
    }

    /**
     * The old title shrinks from 14dp and the current title grows from 17dp by dimension times the
     * offset; for example, offset 0.5 with a gap of 6px gives 28 - 3 = 25px and 34 + 3 = 37px.
     */
    private fun updateViewPagerTitle(binding: OrderFragmentStoreFrontBinding, positionOffset: Float) {
        val oldTextView = getTargetTextView(oldPosition)
        val currentTextView = getTargetTextView(binding.vp.currentItem)

        oldTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            dimension14 - (dimension * positionOffset)
        )
        currentTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            dimension17 + (dimension * positionOffset)
        )
    }

    /**
     * oldPosition must be saved before currentItem changes, because the onPageSelected handler
     * reads it to reset the previous tab.
     */
    private fun select(binding: OrderFragmentStoreFrontBinding, position: Int) {
        oldPosition = binding.vp.currentItem
        binding.vp.currentItem = position
    }

    /**
     * Loads the seat and order list and the two counts that drive the takeaway and take-out red
     * dots.
     */
    override suspend fun StoreFrontViewModel.initializeData() {
        quickOrder()
        queryTakeAwayCount {
            viewBinding().vTakeAwaySelf.isVisible = it > 0
        }
        queryTakeOutCount {
            viewBinding().vTakeAway.isVisible = it > 0
        }
    }


    /**
     * Forwards the hidden state to every child fragment, including the pager pages, so they react
     * when this fragment is shown or hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        childFragmentManager.fragments.forEach {
            it.onHiddenChanged(hidden)
        }
    }

    /**
     * 跳转预约列表
     */
    private fun longClick(bol: Boolean, seatBean: TableSeat) {
        // The seat is sent as JSON along with the store-open flag, so the reservation list
        // receives both.
        route("/order/SubscribeListActivity")
            .withString("seat", seatBean.asJson())
            .withBoolean("seat_status", bol)
            .navigation()
    }

    /**
     * 单击事件
     * 代码是否营业区分
     */
    private fun singleClick(bol: Boolean, seatBean: TableSeat) {
        if (bol) {  // 代表餐厅在营业；
            singleClickOpenShop(bol, seatBean)
        } else {  // 代表餐厅在休息中
            singleClickCloseShop(bol, seatBean)
        }
    }

    /**
     * 单击事件
     * 餐厅在营业逻辑
     */
    private fun singleClickOpenShop(bol: Boolean, seatBean: TableSeat) {
        // The resulting rules are: no order and no reservation places an order; an existing order
        // opens its detail even if a reservation exists; a reservation alone opens the reservation
        // list.
        if (!seatBean.hasOrder() && !seatBean.hasSubscribe()) {  // 代表座位在此此时间点并无订单、预点菜单已经预约后的订单（预点菜单）；
            placeOrder(seatBean);  // 直接点餐；
        } else {  // 代表座位在此此时间点存在订单或存在已预约的订单
            if (seatBean.hasOrder()) {   // 代表座位在此此时间点存在订单；
                orderDetail(seatBean, bol);
            } else {
                if (seatBean.hasSubscribe()) {  // 代表座位在此此时间点已有预约，并且存在已被预约的订单
                    longClick(bol, seatBean);
                }
            }
        }
    }


    /**
     * 单击事件
     * 餐厅在休息中逻辑
     */
    private fun singleClickCloseShop(bol: Boolean, seatBean:TableSeat) {
        // While the store is closed, a seat can open its order detail or its reservation list, but
        // a seat with neither only gets a prompt and cannot place an order.
        if (seatBean.hasOrder()){ // 代表座位在此此时间点存在订单；

            orderDetail(seatBean, bol);

        }else{

            if(seatBean.hasSubscribe()){  // 代表座位在此此时间点已有预约，并且存在已被预约的订单

                longClick(bol, seatBean);

            }else{  // 代表座位在此此时间点既无订单、又无预点菜单已经预约后的订单（预点菜单）；

                onPrompt(getString(R.string.dangqianweikaidian_qingxiankaidian));

            }
        }
    }

    /**
     *   单击事件
     *   订单详情
     */
    private fun orderDetail(seatBean:TableSeat, bol:Boolean){
        DoshokuAuxiliary.orderDetail(seatBean, bol)
    }

    /**
     * 单击事件
     * 点餐
     */
    private fun placeOrder(seatBean:TableSeat){
        // Passes the store's futurePay setting along with the seat.
        DoshokuAuxiliary.placeOrder(store.futurePay(), seatBean)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, in addition to every page change.
        checkServiceExpiration()
    }

    /**
     * 检测服务到期
     */
    private fun checkServiceExpiration() {
        // Picks the first entry whose type equals the current tab index. The banner text and
        // visibility change only when a match exists; with no match, the banner keeps its previous
        // state.
        viewModel().queryServiceExpiration {
            var data: ServiceExpiration? = null
            when (viewBinding().vp.currentItem) {
                0 -> {
                    data = it.firstOrNull { item -> item.type == 0 }
                }
                1 -> {
                    data = it.firstOrNull { item -> item.type == 1 }
                }
                2 -> {
                    data = it.firstOrNull { item -> item.type == 2 }
                }
            }
            if (data != null) {
                viewBinding().buyingTipsTv.text =  data.contentTemplate
                viewBinding().buyingTipsLayout.showOrHide(data.isExpiration)
            }
        }
    }
}
