/*
 * Shows a two-level goods menu next to a shopping cart and keeps the cart in the view model's
 * goodsList, a mutable list of GoodsOrderDesc entries that every path here reads and writes. Menu
 * taps either change counts directly for plain goods, or fetch a detail first and then open a
 * package screen or a specification dialog. Returned results are merged into goodsList, then the
 * goods adapter is refreshed and the goods-number event fires so the cart bar redraws. Cart-item
 * taps record currentSelectIndex, which later edit results use to replace that exact entry.
 * String-keyed events clear the cart, refresh the order count or reprice for a member, and the
 * cart is kept across recreation as JSON in the saved-state bundle.
 */
package com.belnevan.ihk.order.ui.light

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.ext.lifecycleObserverUnit
import com.belvazo.merchant.common.ext.model.sumPrice
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.ext.removeObserver
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.ext.toFormat
import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.member.Member
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuContent
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuType
import com.belnevan.ihk.ihkbusiness.bean.convertShoppingCartGoods
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentLightShoppingCartBinding
import com.belnevan.ihk.order.ui.light.adapter.LessLinkagePrimaryShoppingAdapterConfig
import com.belnevan.ihk.order.ui.light.adapter.LessLinkageSecondaryShoppingAdapterConfig
import com.belnevan.ihk.order.ui.light.support.ShoppingCartGoodsUI
import com.belnevan.ihk.order.ui.light.support.ShoppingCartUI
import com.belnevan.ihk.order.ui.light.support.impl.ShoppingCartGoodsImpl
import com.belnevan.ihk.order.ui.light.support.impl.ShoppingCartImpl
import com.belnevan.ihk.order.ui.light.support.impl.removeMember
import com.belnevan.ihk.order.ui.light.support.impl.showVipTag
import com.belnevan.ihk.order.ui.orderStatus.ShoppingCartToCommitOrder
import com.belnevan.ihk.order.ui.shoppingCart.ShoppingCartViewModel
import com.belnevan.ihk.order.ui.shoppingCart.combos.CombinationCombosGoods
import com.belnevan.ihk.order.ui.shoppingCart.combos.CouponGoodsActivity
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.PackageDetailActivity
import com.belnevan.ihk.order.weidget.goodsSpec.SpecificationDialog
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem
import com.belnevan.ihk.sdk.weidget.recyclerview.ext.refreshSecondAdapter
import com.belnevan.ihk.sdk.weidget.recyclerview.ext.updateByPosition
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.extra.isVisible
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.info
import com.belnevan.mercer.core.vm.event.LoadingEventSupport
import com.belnevan.mercer.core.vm.event.impl.LoadingEventSupportImpl
import kotlinx.coroutines.flow.launchIn

/**
 * Gets the ShoppingCartGoodsUI, ShoppingCartUI and LoadingEventSupport members through Kotlin
 * delegation, each to one instance created along with the fragment, so any state those instances
 * hold lives as long as this fragment object.
 */
class LightShoppingCartFragment :
    CommonFragment<OrderFragmentLightShoppingCartBinding, ShoppingCartViewModel>(),
    ShoppingCartGoodsUI by ShoppingCartGoodsImpl(),
    ShoppingCartUI by ShoppingCartImpl(),
    LoadingEventSupport by LoadingEventSupportImpl() {

    /**
     * Position in viewModel().goodsList of the cart entry being edited; it stays -1 until a cart
     * item is clicked. updateShoppingCart(goodsOrderDesc) and editSingleGoodsConfirm assign
     * goodsList[currentSelectIndex], which throws IndexOutOfBoundsException while it is -1, so a
     * cart-item click must come first.
     */
    private var currentSelectIndex = -1
    /**
     * Kept so clearShoppingCart can dismiss whichever specification dialog is open; each new
     * dialog replaces the reference.
     */
    private var specificationDialog: SpecificationDialog? = null

    override suspend fun OrderFragmentLightShoppingCartBinding.initializeView() {
        shoppingCartLayout.vipGroup.visible()
        // Shows zero until refreshOrderCount's callback writes the real count.
        orderCountTv.text = string(R.string.order_count_format, 0)
        // The trailing lambda receives the commit-order input and starts commitOrderLauncher with
        // it.
        initShoppingCart(requireActivity(), shoppingCartLayout, shoppingCartListLayout, viewModel()) {
            commitOrderLauncher.launch(it)
        }
    }

    override suspend fun OrderFragmentLightShoppingCartBinding.initializeEvent() {
        // Each menu emission rebuilds or refreshes the goods list and reapplies member prices to
        // the cart.
        observeNotNull(viewModel().queryGoodsMenuLiveData) {
            initGoods(it)
        }
        // The single-argument call resolves to the goodsClick(Pair<Int, GoodsDetail>) overload,
        // which routes a fetched detail to the package screen or the specification dialog.
        observeNotNull(viewModel().queryGoodsDetailLiveData) {
            goodsClick(it)
        }
        // Every change to cart counts redraws both the cart bar and the goods rows, so the row
        // badges from choiceNum stay in step with the cart.
        observeNotNull(viewModel().goodsNumEventLiveData) {
            updateShoppingCart()
            goodsRecyclerView.refreshSecondAdapter()
        }
        // The Triple's second value is the entry's index in goodsList and becomes
        // currentSelectIndex; its third value is not read here.
        lifecycleObserver<Triple<GoodsOrderDesc, Int, Int>>("click_shopping_cart_goods") {
            shoppingCartItemClick(it)
        }
        lifecycleObserver<Member>("refresh_member_price") {
            refreshMember(it)
        }
        // Collapses the expanded cart list only when it is showing.
        lifecycleObserverUnit("hide_shopping_cart") {
            with(viewBinding().shoppingCartListLayout) {
                if (visibility == View.VISIBLE) gone()
            }
        }
        lifecycleObserverUnit("refresh_goods_list") {
            viewBinding().goodsRecyclerView.refreshSecondAdapter()
        }
        lifecycleObserverUnit("event_commit_order") {
            clearShoppingCart()
        }
        // Store reopened: the toast appears only while the activity is visible, the cart is
        // emptied, and the store detail is reloaded on the lifecycle scope.
        lifecycleObserverUnit("clear_temporary_shopping") {
            if (requireActivity().isVisible()) showToast(R.string.order_store_open)
            clearShoppingCart()
            authenticator.queryStoreDetail().launchIn(requireLifecycleScope())
        }
        lifecycleObserverUnit("close_store", closeStoreObserve)
        // Three event keys share one handler that reloads the order count.
        lifecycleObserver<Unit>(arrayOf("pay_advance_order", "order_synchronous", "order_pre_pay_finisn")) {
            refreshOrderCount()
        }
        lifecycleObserverUnit("new_advance_order") {
            refreshOrderCount()
        }
        // After the toast, the member is fetched again by memberUserId and the cart is repriced in
        // the callback; when no member id is set, only storeOrderStart runs.
        lifecycleObserverUnit("member_update") {
            showToast(R.string.order_member_update_hint)
            viewModel().memberUserId?.let { id ->
                viewModel().getMember(id) { refreshMember(it) }
            }
            viewModel().storeOrderStart(viewModel().memberUserId)
        }
        // A 1000 ms single-click window keeps repeated taps from reloading store detail; then the lite order list opens.
        orderCountTv.setOnClickListener(SingleClickListener(orderCountTv, 1000L, this@LightShoppingCartFragment))
        // Sends the menu's goods (every category's, flattened) as JSON; the search screen filters them.
        searchTv.setOnClickListener(SingleClickGoodsSearchListener(searchTv, 500L, this@LightShoppingCartFragment))
    }

    /**
     * The first emission builds the linkage recycler with its primary and secondary configs and
     * initialises the adapter; later emissions only swap the items, so the adapter and its
     * callbacks are set up once. In both cases the cart then picks up the menu's member prices.
     */
    private fun OrderFragmentLightShoppingCartBinding.initGoods(goodsMenuList: List<GoodsMenuType>) {
        if (goodsRecyclerView.items.isNullOrEmpty()) {
            goodsRecyclerView.init(
                goodsMenuList.convertShoppingCartGoods(),
                LessLinkagePrimaryShoppingAdapterConfig(::initGoodsTypeView),
                LessLinkageSecondaryShoppingAdapterConfig(::initGoodsTitleView, ::bindViewHolder)
            )
            goodsRecyclerView.initAdapter(true)
        } else {
            goodsRecyclerView.refreshItems(goodsMenuList.convertShoppingCartGoods())
        }

        refreshShopGoodsList(goodsMenuList)
    }

    /**
     * Binds a goods row, passing comboGoodsClick for combo goods, choiceNum for the row's count
     * and goodsClick for taps.
     */
    fun bindViewHolder(holder: LinkageSecondaryViewHolder, item: BaseGroupedItem<GoodsMenuContent>) {
        initGoodsView(holder, item, ::comboGoodsClick, ::choiceNum, ::goodsClick)
    }

    /**
     * Opens the combo picker for the first id in the item's combosIdS.
     */
    fun comboGoodsClick(item: GoodsMenuContent) {
        comboSelectLauncher.launch(item.combosIdS?.first())
    }

    /**
     * Only a result of 1000 reruns identifier on the view model; any other result is ignored.
     */
    private val commitOrderLauncher =
        registerForActivityResult(ShoppingCartToCommitOrder()) {
            if (it == 1000) viewModel().identifier()
        }

    /**
     * The combo picker receives combos_id and returns one GoodsOrderDesc as JSON under
     * result_data. parseResult ignores resultCode, so any returned intent carrying that extra
     * counts as a choice, and no intent gives null.
     */
    private val comboSelectLauncher = registerForActivityResult(
        object : ActivityResultContract<Int, GoodsOrderDesc?>() {
            override fun createIntent(context: Context, input: Int): Intent =
                Intent(context, CouponGoodsActivity::class.java).apply {
                    putExtra("combos_id", input)
                }

            override fun parseResult(resultCode: Int, intent: Intent?): GoodsOrderDesc? =
                intent?.getStringExtra("result_data")?.let {
                    Gson().fromJson<GoodsOrderDesc>(it, object : TypeToken<GoodsOrderDesc>() {}.type)
                }
        }
    ) {
        // A chosen combo is appended to the cart with member fields copied from the menu, then the
        // rows and the cart bar redraw.
        it?.let {
            viewModel().refreshShoppingCart(it)
            viewBinding().goodsRecyclerView.refreshSecondAdapter()
            viewModel().updateGoodsNumEventLiveData()
        }
    }

    /**
     * Finds the menu goods with the same id across all categories and copies its member flag
     * (isMemberGoods 1 becomes true) and memberPrice onto the entry. The entry is always appended
     * as a new line, even when the menu is not loaded or has no such goods.
     */
    private fun ShoppingCartViewModel.refreshShoppingCart(goodsOrderDesc: GoodsOrderDesc) {
        queryGoodsMenuLiveData.value
            ?.flatMap { it.goodsList }
            ?.firstOrNull { it.id == goodsOrderDesc.goodsId }
            ?.also {
                goodsOrderDesc.isMemberGoods = it.isMemberGoods == 1
                goodsOrderDesc.memberPrice = it.memberPrice
            }
        goodsList.add(goodsOrderDesc)
    }

    /**
     * Input is (row position, goods detail). The package screen gets the detail, the position and
     * every cart entry for that goods id as a JSON list. The result needs goods_order_desc;
     * goods_index falls back to -1 when absent.
     */
    private val packageGoodsLauncher =
        registerForActivityResult(object : ActivityResultContract<Pair<Int, GoodsDetail>, Pair<Int, GoodsOrderDesc>?>() {
            override fun createIntent(context: Context, input: Pair<Int, GoodsDetail>): Intent {
                return Intent(context, PackageDetailActivity::class.java).apply {
                    putExtra("goods_detail", input.second.asJson())
                    putExtra("goods_index", input.first)
                    putExtra(
                        "goods_order_desc",
                        viewModel().goodsList.filter { it.goodsId == input.second.id }.asJson()
                    )
                }
            }

            override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, GoodsOrderDesc>? {
                val index = intent?.getIntExtra("goods_index", -1) ?: -1
                val goodsOrderDesc =
                    intent?.getStringExtra("goods_order_desc")?.let {
                        Gson().fromJson<GoodsOrderDesc>(it, object : TypeToken<GoodsOrderDesc>() {}.type)
                    }
                return if (goodsOrderDesc != null) index to goodsOrderDesc else null
            }
        }) {
            // Redraws the row at the returned position, then merges the returned entry into the
            // cart by its spec string.
            it?.also { (pos, goodsOrderDesc) ->
                viewBinding().goodsRecyclerView.updateByPosition(pos)
                addShoppingCart(goodsOrderDesc)
                viewModel().updateGoodsNumEventLiveData()
            }
        }


    /**
     * Edits a package entry already in the cart: the screen gets the selected entry and
     * launcher_type package_update. The detail and the matching cart entries are sent only when
     * packageGoodsDetail() returns one.
     */
    private val packageShoppingCartLauncher =
        registerForActivityResult(object : ActivityResultContract<GoodsOrderDesc, GoodsOrderDesc?>() {
            override fun createIntent(context: Context, input: GoodsOrderDesc): Intent {
                return Intent(context, PackageDetailActivity::class.java).apply {
                    putExtra("select_goods_order_desc", input.asJson())
                    putExtra("launcher_type", "package_update")
                    input.packageGoodsDetail()?.also { detail ->
                        putExtra(
                            "goods_detail", detail.asJson()
                        )
                        putExtra(
                            "goods_order_desc",
                            viewModel().goodsList.filter { it.goodsId == detail.id }.asJson()
                        )
                    }
                }
            }

            override fun parseResult(resultCode: Int, intent: Intent?): GoodsOrderDesc? {
                return intent?.getStringExtra("goods_order_desc")
                    ?.let { Gson().fromJson<GoodsOrderDesc>(it, object : TypeToken<GoodsOrderDesc>() {}.type) }
            }
        }) {
            // Writes the edited entry over goodsList[currentSelectIndex], so the cart-item click
            // that launched this must have set that index.
            it?.also {
                updateShoppingCart(it)
                refreshShoppingCartGoods(currentSelectIndex, it)
                viewBinding().goodsRecyclerView.refreshSecondAdapter()
                viewModel().updateGoodsNumEventLiveData()
            }
        }

    /**
     * Input is the JSON goods list built by the search click listener. The search screen also gets
     * the whole cart, the member id, number and level, and the cached order info, so it can edit
     * the cart and member by itself.
     */
    val goodsSearchLauncher =
        registerForActivityResult(object : ActivityResultContract<String, List<GoodsOrderDesc>?>() {
            override fun createIntent(context: Context, input: String): Intent {
                return Intent(context, LightSearchGoodsActivity::class.java).apply {
                    putExtra("GOODS_LIST", input)
                    putExtra(
                        "shopping_cart_goods_list",
                        viewModel().goodsList.asJson()
                    )
                    putExtra(
                        "member_user_id",
                        viewModel().memberUserId
                    )
                    putExtra(
                        "member_no",
                        viewModel().memberNo
                    )
                    putExtra(
                        "member_level_no",
                        viewModel().memberLevelNo
                    )
                    putExtra(
                        "cache_order_info",
                        viewModel().queryOrderInfo().asJson()
                    )
                }
            }

            // Parsing also writes the member fields back to the view model and updates the VIP
            // tag. Missing id or level extras fall back to -1 and are stored as null, so a search
            // that dropped the member leaves the cart without one.
            override fun parseResult(resultCode: Int, intent: Intent?): List<GoodsOrderDesc>? {
                val memberUserId = intent?.getLongExtra("member_user_id", -1L) ?: -1L
                val memberNo = intent?.getStringExtra("member_no") ?: ""
                val memberLevelNo = intent?.getIntExtra("member_level_no", -1) ?: -1

                viewModel().memberUserId = if (memberUserId == -1L) null else memberUserId
                viewModel().memberNo = memberNo
                viewModel().memberLevelNo = if (memberLevelNo == -1) null else memberLevelNo
                viewBinding().shoppingCartLayout.showVipTag(viewModel().memberNo)

                return intent?.getStringExtra("shopping_cart_goods_list")?.let {
                    Gson().fromJson<List<GoodsOrderDesc>>(it, object : TypeToken<List<GoodsOrderDesc>>() {}.type)
                }
            }
        }) {
            // The search screen hands back the whole cart, so the list is replaced, not merged;
            // the redraw and count event run only when a list came back.
            viewModel().goodsList.clear()
            it?.also { goodsOrderList ->
                viewModel().goodsList.addAll(goodsOrderList)
                viewBinding().goodsRecyclerView.refreshSecondAdapter()
                viewModel().updateGoodsNumEventLiveData()
            }
        }

    /**
     * Only logs; the data arrives through the observers set up in initializeEvent.
     */
    override suspend fun ShoppingCartViewModel.initializeData() {
        info("initializeData")
    }

    /**
     * Adds num() over every cart entry with this goods id, so spec variants of one goods count
     * together: entries with num 2 and 3 give a badge of 5.
     */
    fun choiceNum(item: GoodsMenuContent): Int {
        return viewModel().goodsList.filter { it.goodsId == item.id }.sumOf { it.num().toInt() }
    }

    /**
     * A sellStatus of 1 or a time outside the sell window ignores the tap. Packages and goods with
     * links fetch the detail first, which comes back through queryGoodsDetailLiveData. Goods whose
     * haveLinke is 0 change count directly.
     */
    fun goodsClick(item: GoodsMenuContent, index: Int) {
        if (item.sellStatus == 1) return
        if (item.isSellTime.not())  return
        if (item.isPackage || item.haveLinek())
            viewModel().queryGoodsDetail(item, index)
        else if (item.haveLinke == 0) {
            addSingleGoods(item, index)
        }
    }

    /**
     * Reuses the first cart entry for this goods id, or creates one whose callback appends it to
     * goodsList. A negative index means a decrement by one. The first add uses minimumPurchase, or
     * 1 when it is null: with minimumPurchase 3, a tap takes count from 0 to 3, and the next tap
     * to 4. The menu item's own count moves in step.
     */
    private fun addSingleGoods(goodsMenuContent: GoodsMenuContent, index: Int) {
        val goodsOrderDesc = viewModel().goodsList.firstOrNull { it.goodsId == goodsMenuContent.id }
            ?: goodsMenuContent.createGoodsOrderDesc { viewModel().goodsList.add(it) }

        if (index < 0) {
            goodsMenuContent.minus()
            goodsOrderDesc.count = goodsOrderDesc.count - 1
        } else if (goodsOrderDesc.count == 0) { // 首次添加至购物车
            goodsMenuContent.plus(goodsMenuContent.minimumPurchase ?: 1)
            goodsOrderDesc.count += (goodsMenuContent.minimumPurchase ?: 1)
        } else {
            goodsMenuContent.plus()
            goodsOrderDesc.count += 1
        }
        viewModel().updateGoodsNumEventLiveData()
        viewBinding().goodsRecyclerView.refreshSecondAdapter()
    }

    /**
     * Entries match on getSingleStr(false), the key for a goods plus its chosen options. A match
     * takes the returned count, it is not added to it: an existing 2 and a returned 5 give 5.
     * Without a match the entry is appended.
     */
    private fun addShoppingCart(goodsOrderDesc: GoodsOrderDesc) {
        val selectStr = goodsOrderDesc.getSingleStr(false)
        val orderDescList = viewModel().goodsList
        val lastOrderDesc = orderDescList.groupBy {
            it.getSingleStr(false)
        }[selectStr]?.firstOrNull()
        if (lastOrderDesc != null) {
            lastOrderDesc.count = goodsOrderDesc.count
        } else {
            orderDescList.add(goodsOrderDesc)
        }
    }

    /**
     * A package opens the package screen, and goods with links open the specification dialog with
     * an empty confirm. Other goods do nothing.
     */
    fun goodsClick(item: Pair<Int, GoodsDetail>) {
        if (item.second.isPackage()) {
            packageGoodsLauncher.launch(item)
        } else if (item.second.haveLinked()) {
            specificationDialog = SpecificationDialog(requireContext(), viewModel()).apply {
                onShowDialog(goodsDetail = item.second, confirm = {})
            }
        }
    }

    /**
     * Records the tapped index before delegating, because both edit paths later write back at
     * currentSelectIndex. Combos go to the package-edit screen. Single goods open the
     * specification dialog prefilled with the entry, but only when it has a packageGoodsDetail.
     */
    private fun shoppingCartItemClick(item: Triple<GoodsOrderDesc, Int, Int>) {
        currentSelectIndex = item.second
        shoppingCartItemClick(
            item.first,
            item.second,
            comboGoodsBlock = {
                packageShoppingCartLauncher.launch(item.first)
            },
            singleGoodsBlock = {
                item.first.run {
                    packageGoodsDetail?.also {
                        specificationDialog =
                            SpecificationDialog(requireContext(), viewModel()).apply {
                                onShowDialog(
                                    goodsDetail = it,
                                    goodsOrderDesc = this@run,
                                    confirm = { goodsOrderDesc -> goodsOrderDesc.editSingleGoodsConfirm() }
                                )
                            }
                    }
                }

            }
        )
    }

    /**
     * Replaces the edited entry, then runs CombinationCombosGoods.combination over the whole cart
     * so combo groupings are rebuilt. The count event uses postValue, so the observers' redraw
     * happens on a later main-thread pass, after the direct adapter and cart-row refresh here.
     */
    fun GoodsOrderDesc.editSingleGoodsConfirm() {
        viewModel().goodsList[currentSelectIndex] = this
        CombinationCombosGoods.combination(viewModel().goodsList)
        viewModel().goodsNumEventLiveData.postValue(Unit)
        viewBinding().goodsRecyclerView.refreshSecondAdapter()
        refreshShoppingCartGoods(currentSelectIndex, this)
    }

    /**
     * Replaces only the entry at currentSelectIndex; the redraw is left to the caller.
     */
    private fun updateShoppingCart(goodsOrderDesc: GoodsOrderDesc) {
        viewModel().goodsList[currentSelectIndex] = goodsOrderDesc
    }

    /**
     * Copies isVip and memberPrice from the matching menu goods onto each cart entry. The total is
     * computed afterwards, so it already uses the new member prices, and then every cart row
     * redraws.
     */
    private fun refreshShopGoodsList(newGoodsList: List<GoodsMenuType>) {
        val goodsListMap = newGoodsList.flatMap { it.goodsList }
        viewModel().goodsList.forEach { goods ->
            goodsListMap.filter { it.id == goods.goodsId }
                .forEach {
                    goods.isMemberGoods = it.isVip
                    goods.memberPrice = it.memberPrice
                }
        }
        viewBinding().shoppingCartLayout.tvAmount.text = viewModel().goodsList.sumPrice().toFormat()
        refreshShoppingCartGoods(isAllRefresh = true)
    }

    /**
     * Each resume restarts the store order with the current member id, reloads the order count and
     * the coupon list for this business, and attaches the close-store observer.
     */
    override fun onResume() {
        super.onResume()
        viewModel().storeOrderStart(null, viewModel().memberUserId)
        refreshOrderCount()
        viewModel().getAllCouponList(authenticator.businessId(), 2)
        observer<Unit>("close_store", closeStoreObserve)
    }

    override fun onPause() {
        super.onPause()
        // Detaches the close-store observer attached in onResume.
        removeObserver<Unit>("close_store", closeStoreObserve)
    }


    /**
     * Updates the count label and red dot, and posts show_red_point so other listeners can mirror
     * the dot.
     */
    private fun refreshOrderCount() {
        viewModel().getOrderCount {
            with(viewBinding()) {
                orderCountTv.text = string(R.string.order_count_format, it.count)
                redTv.showOrHide(it.isRemind)
                postMode("show_red_point", it.isRemind)
            }
        }
    }

    /**
     * Held in a property so the same observer instance can be added in onResume and removed in
     * onPause. The toast shows only while the activity is visible, but the cart is cleared either
     * way.
     */
    private val closeStoreObserve: Observer<Unit> = Observer {
        if (requireActivity().isVisible()) showToast(R.string.order_store_close_light_hint)
        clearShoppingCart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The cart is stored as JSON so onViewStateRestored can rebuild it after the view model is
        // lost.
        outState.putString("save_shopping_cart_data", viewModel().goodsList.asJson())
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores the cart saved in onSaveInstanceState when the view model came back empty
        if (viewModel().goodsList.isEmpty() && savedInstanceState != null) {
            savedInstanceState.getString("save_shopping_cart_data")?.also {
                Gson().fromJson<List<GoodsOrderDesc>>(
                    it,
                    object : TypeToken<List<GoodsOrderDesc>>() {}.type
                )?.apply {
                    viewModel().goodsList.addAll(this)
                    viewBinding().goodsRecyclerView.refreshSecondAdapter()
                    updateShoppingCart()
                }
            }
        }
    }

    /**
     * Dismisses the dialog first, so a later confirm cannot write at currentSelectIndex into the
     * emptied list. The list panel is hidden only while the fragment is visible. Afterwards the
     * cart, the store order and the cart bar are reset, and the member is removed from the cart
     * layout.
     */
    private fun clearShoppingCart() {
        specificationDialog?.dismiss()
        with(viewBinding().shoppingCartListLayout) {
            if (this@LightShoppingCartFragment.isVisible) gone()
        }
        viewModel().goodsList.clear()
        viewModel().storeOrderStart()
        updateShoppingCart()
        viewBinding().shoppingCartLayout.removeMember(viewModel())
    }

    /**
     * Runs block from storeDetail's completion callback; by default the block does nothing.
     */
    fun refreshStoreDetail(block: () -> Unit = {}) {
        viewModel().storeDetail { block() }
    }

}
