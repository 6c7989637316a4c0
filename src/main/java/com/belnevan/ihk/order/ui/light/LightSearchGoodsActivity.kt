/*
 * Provides a goods search screen over a menu passed in as JSON, letting the user change
 * shopping-cart quantities without leaving the search. Incoming extras seed the shared
 * ShoppingCartViewModel's cart (goodsList) and member fields. Typed text filters the menu into the
 * adapter, whose callbacks add goods directly or route them through a detail query, a
 * specification dialog, or package and coupon activities. Each change lands in goodsList, and
 * goodsNumEventLiveData then redraws both the cart bar and the result rows. Pressing back returns
 * the cart and member data under the same keys that were read at start.
 */
package com.belnevan.ihk.order.ui.light

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContract
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.ext.lifecycleObserverUnit
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.member.Member
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuContent
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuType
import com.belnevan.ihk.ihkbusiness.bean.StoreOrderInfo
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentShoppingCartSearchBinding
import com.belnevan.ihk.order.ui.light.support.ShoppingCartUI
import com.belnevan.ihk.order.ui.light.support.impl.ShoppingCartImpl
import com.belnevan.ihk.order.ui.light.support.impl.showVipTag
import com.belnevan.ihk.order.ui.orderStatus.ShoppingCartToCommitOrder
import com.belnevan.ihk.order.ui.shoppingCart.GoodsContentsAdapter
import com.belnevan.ihk.order.ui.shoppingCart.ShoppingCartViewModel
import com.belnevan.ihk.order.ui.shoppingCart.combos.CombinationCombosGoods
import com.belnevan.ihk.order.ui.shoppingCart.combos.CouponGoodsActivity
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.PackageDetailActivity
import com.belnevan.ihk.order.weidget.goodsSpec.SpecificationDialog
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.lightStatusBarTheme2
import com.belnevan.mercer.core.tool.extra.longExtras
import com.belnevan.mercer.core.tool.extra.resultFinish
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.StatusBarUtils
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration

class LightSearchGoodsActivity : CommonActivity<OrderFragmentShoppingCartSearchBinding, ShoppingCartViewModel>(),
    ShoppingCartUI by ShoppingCartImpl() {

    /**
     * Index into viewModel().goodsList of the cart row last clicked. editSingleGoodsConfirm and
     * updateShoppingCart(it) write at this index, so a cart row must have been clicked first; at
     * -1 the list assignment would throw.
     */
    private var currentSelectIndex: Int = -1

    /**
     * Only a result equal to 1000 triggers identifier(); any other result from the commit-order
     * screen is ignored.
     */
    private val commitOrderLauncher =
        registerForActivityResult(ShoppingCartToCommitOrder()) {
            if (it == 1000) {
                viewModel().identifier()
            }
        }

    /**
     * Launchers are registered as fields, during construction, because registerForActivityResult
     * must be called before the activity reaches STARTED.
     */
    private val couponSelectLauncher =
        registerForActivityResult(Coupon()) {
            couponResult(it)
        }

    private val comboSelectLauncher =
        registerForActivityResult(Combo()) {
            comboResult(it)
        }

    private val shoppingCartComboGoodsLauncher =
        registerForActivityResult(ShoppingCartComboGoods()) {
            shoppingCartComboResult(it)
        }

    /**
     * The adapter drives the cart through the four function references: a tap goes to checkDetail,
     * the shown count comes from choiceNum, quantity steps go to choice, and coupon rows go to
     * launcherCoupon.
     */
    private val goodsContentAdapter by lazy {
        GoodsContentsAdapter(
            1,
            ::checkDetail,
            ::choiceNum,
            ::choice,
            ::launcherCoupon,
        )
    }

    /**
     * Search source list. It is mutable so that refreshData can replace its contents in place when
     * the menu is reloaded.
     */
    private val goods: MutableList<GoodsMenuContent> by lazy {
        val goodsData = strExtra("GOODS_LIST")
        Gson().fromJson(
            goodsData, object : TypeToken<MutableList<GoodsMenuContent>>() {}.type
        )
    }

    /**
     * Null when the extra is blank; only its cacheKey is used, in initializeView.
     */
    private val cacheOrderInfo by lazy {
        val orderInfo: String? = strExtra("cache_order_info")
        if (orderInfo.isNullOrBlank()) null else {
            Gson().fromJson<StoreOrderInfo>(
                orderInfo, object : TypeToken<StoreOrderInfo>() {}.type
            )
        }
    }

    /**
     * An empty list when no cart was passed in; otherwise the decoded entries seed the view
     * model's cart.
     */
    private val shoppingCartGoodsList by lazy {
        val goodsListStr = strExtra("shopping_cart_goods_list")
        if (goodsListStr.isNullOrBlank()) mutableListOf<GoodsOrderDesc>() else {
            Gson().fromJson<List<GoodsOrderDesc>>(
                goodsListStr, object : TypeToken<List<GoodsOrderDesc>>() {}.type
            )
        }
    }

    /**
     * -1 is the no-member value; initializeView maps it to null for both memberUserId and
     * memberLevelNo.
     */
    private val memberUserId: Long by lazy {
        longExtras("member_user_id", -1)
    }

    private val memberNo: String by lazy {
        strExtra("member_no")
    }

    private val memberLevelNo: Int by lazy {
        intExtras("member_level_no")
    }

    override suspend fun OrderFragmentShoppingCartSearchBinding.initializeView() {
        root.fitsSystemWindows = true
        StatusBarUtils.fullScreen(this@LightSearchGoodsActivity)
        lightStatusBarTheme2()
        // The cart is seeded before initShoppingCart and updateShoppingCart, so the bottom bar
        // shows the incoming items on first draw.
        viewModel().goodsList.addAll(shoppingCartGoodsList)
        if (memberUserId == -1L) {
            viewModel().memberUserId = null
            viewModel().memberLevelNo = null
        } else {
            viewModel().memberUserId = memberUserId
            viewModel().memberLevelNo = memberLevelNo
        }
        viewModel().memberNo = memberNo
        // setOrderInfo runs only when there is both cached order info and a non-null cacheKey.
        cacheOrderInfo?.cacheKey?.let {
            viewModel().setOrderInfo(it)
        }

        shoppingCartBottomLayout.showVipTag(memberNo)
        shoppingCartBottomLayout.root.visible()
        rvGoods.initVertical(this@LightSearchGoodsActivity, goodsContentAdapter)
        // The guard keeps repeated initialisation from stacking spacing. Only row 0 gets top space
        // and every row gets bottom space, so with spacing = 12dp the gap is 12dp, not 24dp.
        if (rvGoods.itemDecorationCount == 0) {
            val spacing = resources.getDimension(R.dimen.dp_12).toInt()
            rvGoods.addItemDecoration(
                SpaceDecoration(
                    top = { idx, _ -> if (idx == 0) spacing else 0 },
                    bottom = { _, _ -> spacing }
                )
            )
        }

        // Binds the delegated cart UI to both layouts and the view model; the block receives what
        // the commit action produces and hands it to the commit-order launcher.
        initShoppingCart(
            this@LightSearchGoodsActivity, shoppingCartBottomLayout, shoppingCartListLayout, viewModel()
        ) {
            commitOrderLauncher.launch(it)
        }
        // The no-argument updateShoppingCart is the delegated ShoppingCartImpl member, not the
        // private one-argument overload below.
        updateShoppingCart()
    }


    override suspend fun OrderFragmentShoppingCartSearchBinding.initializeEvent() {
        lifecycleObserver<Member>("refresh_member_price") {
            refreshMember(it)
        }

        // Cart row clicks arrive as a Triple whose second value is the row index, which
        // shoppingCartItemClick stores.
        lifecycleObserver<Triple<GoodsOrderDesc, Int, Int>?>("click_shopping_cart_goods_search") {
            shoppingCartItemClick(it as Triple<GoodsOrderDesc, Int, Int>)
        }

        lifecycleObserverUnit("event_commit_order") {
            finish()
        }

        // goodsNumEventLiveData has two observers: this one refreshes the cart UI, and the one
        // further down redraws every result row so choiceNum values are read again.
        observeNotNull(viewModel().goodsNumEventLiveData) {
            updateShoppingCart()
        }

        ivBack.singleClick {
            onBackPressed()
        }

        // Both store-status events show a toast and then navigate to the main activity.
        lifecycleObserverUnit("close_store") {
            showToast(R.string.order_store_close)
            route("/common/MainActivity").navigation()
        }
        lifecycleObserverUnit("clear_temporary_shopping") {
            showToast(R.string.order_store_open)
            route("/common/MainActivity").navigation()
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The adapter starts empty and is filled only here, so results appear after the first
            // edit. Matching is a case-sensitive substring test on the trimmed text, and an empty
            // string matches every goods item. distinctBy keeps the first item per id, so goods
            // listed under two menu types show once.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                val searchList = goods.filter {
                    it.goodsName.contains(text)
                }.distinctBy {
                    it.id
                }
                goodsContentAdapter.clear()
                goodsContentAdapter.addAll(searchList)
            }
        })


        // Emits after checkDetail's query finishes; goodsItemClick then picks a package screen or
        // a specification dialog.
        viewModel().queryGoodsDetailLiveData
            .observe(this@LightSearchGoodsActivity) {
                goodsItemClick(it)
            }

        viewModel().goodsNumEventLiveData
            .observe(this@LightSearchGoodsActivity) {
                goodsContentAdapter.notifyItemRangeChanged(0, goodsContentAdapter.itemCount)
            }

        observeNotNull(viewModel().queryGoodsMenuLiveData) {
            refreshData(it)
        }
    }

    /**
     * Packages, and items whose haveLinek() is true, need details first, so they go through an
     * asynchronous query. Items with haveLinke == 0 are counted directly, and any other item is
     * left unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun checkDetail(item: GoodsMenuContent, position: Int) {
        if (item.isPackage || item.haveLinek()) {
            viewModel().queryGoodsDetail(item, position)
            return
        }

        if (item.haveLinke == 0) {
            addSingleGoods(item, position)
            return
        }
    }

    /**
     * Reuses the first cart entry with the same goodsId, otherwise builds one; the block given to
     * createGoodsOrderDesc appends it to the cart. A negative position decrements and any other
     * position increments both the menu item and the entry, e.g. count 2 becomes 3.
     */
    private fun addSingleGoods(item: GoodsMenuContent, position: Int) {
        val goodsOrderDesc = viewModel().goodsList.find {
            it.goodsId == item.id
        } ?: item.createGoodsOrderDesc {
            viewModel().goodsList.add(it)
        }

        if (position < 0) {
            item.minus()
            goodsOrderDesc.count = goodsOrderDesc.count.minus(1)
        } else {
            item.plus()
            goodsOrderDesc.count = goodsOrderDesc.count.plus(1)
        }
        viewModel().updateGoodsNumEventLiveData()
        goodsContentAdapter.notifyItemChanged(position, item.num())
    }

    /**
     * Sums num() over every cart entry for this goods id, since one goods item can sit in several
     * entries; entries with 2 and 1 give 3.
     */
    private fun choiceNum(item: GoodsMenuContent): Int {
        return viewModel().goodsList.filter {
            it.goodsId == item.id
        }.sumOf { goods ->
            goods.num()
        }
    }

    /**
     * The first increment jumps to minimumPurchase, defaulting to 1, and later ones add 1. With
     * minimumPurchase 3, a count of 0 becomes 3 and then 4. A negative position always subtracts
     * just 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun choice(
        item: GoodsMenuContent, position: Int
    ) {
        val goodsOrderDesc = viewModel().goodsList.find {
            it.goodsId == item.id
        } ?: item.createGoodsOrderDesc {
            viewModel().goodsList.add(it)
        }

        if (position < 0) {
            item.minus()
            goodsOrderDesc.count = goodsOrderDesc.count.minus(1)
        } else {
            if (goodsOrderDesc.count == 0) {
                item.plus(item.minimumPurchase ?: 1)
                goodsOrderDesc.count = goodsOrderDesc.count.plus(
                    item.minimumPurchase ?: 1
                )
            } else {
                item.plus()
                goodsOrderDesc.count = goodsOrderDesc.count.plus(1)
            }
        }

        updateShoppingCart()
    }

    /**
     * Stores the row index before delegating, because the combo-edit result and the specification
     * dialog confirm both write back at currentSelectIndex.
     */
    private fun shoppingCartItemClick(
        item: Triple<GoodsOrderDesc, Int, Int>,
    ) {
        currentSelectIndex = item.second
        shoppingCartItemClick(item.first, item.second,
            comboGoodsBlock = { shoppingCartComboGoodsLauncher.launch(item.first) },
            singleGoodsBlock = {
                showSpecificationDialog(item.first)
            }
        )
    }

    private fun showSpecificationDialog(
        goodsOrderDesc: GoodsOrderDesc,
    ) {
        // No dialog is shown when the entry has no packageGoodsDetail.
        val packageGoodsDetail = goodsOrderDesc.packageGoodsDetail ?: return
        SpecificationDialog(requireContext(), viewModel()).onShowDialog(
            packageGoodsDetail, goodsOrderDesc, this::editSingleGoodsConfirm
        )
    }

    /**
     * Replaces the edited entry, runs CombinationCombosGoods.combination over the whole cart, then
     * posts the count event. That event triggers both observers, and the cart row is refreshed as
     * well.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun editSingleGoodsConfirm(goodsOrderDesc: GoodsOrderDesc) {
        viewModel().goodsList[currentSelectIndex] = goodsOrderDesc
        CombinationCombosGoods.combination(viewModel().goodsList)
        viewModel().goodsNumEventLiveData.postValue(Unit)
        goodsContentAdapter.notifyItemRangeChanged(0, goodsContentAdapter.itemCount)
        refreshShoppingCartGoods(currentSelectIndex, goodsOrderDesc)
    }

    private fun launcherCoupon(couponId: Int) {
        couponSelectLauncher.launch(couponId)
    }

    /**
     * Passes the id as "combos_id" and decodes "result_data" whatever the result code is; a
     * missing extra yields null, which couponResult ignores.
     */
    class Coupon : ActivityResultContract<Int, GoodsOrderDesc?>() {
        override fun createIntent(context: Context, input: Int): Intent {
            val intent = Intent(context, CouponGoodsActivity::class.java)
            intent.putExtra("combos_id", input)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): GoodsOrderDesc? {
            val goodsData = intent?.getStringExtra("result_data")
            return if (goodsData != null) Gson().fromJson<GoodsOrderDesc>(
                goodsData, object : TypeToken<GoodsOrderDesc>() {}.type
            ) else null
        }
    }

    /**
     * A coupon selection is appended as a new cart entry and is never merged with an existing one.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun couponResult(it: GoodsOrderDesc?) {
        if (it == null) return
        refreshShoppingCart(it)
    }

    /**
     * Inner, so createIntent can read the view model's cart. It sends the goods detail, the
     * adapter index and every cart entry for that goods id. parseResult pairs the edited entry
     * with the index, using -1 when the index is missing, or returns null when no entry comes
     * back.
     */
    private inner class Combo : ActivityResultContract<Pair<Int, GoodsDetail>, Pair<Int, GoodsOrderDesc>?>() {
        override fun createIntent(context: Context, input: Pair<Int, GoodsDetail>): Intent {
            val intent = Intent(context, PackageDetailActivity::class.java)
            val goodsOrderDesc = viewModel().goodsList.filter {
                it.goodsId == input.second.id
            }
            val goodsOrderDescJson = goodsOrderDesc.asJson()
            intent.putExtra("goods_detail", (input.second).asJson())
            intent.putExtra("goods_index", input.first)
            intent.putExtra("goods_order_desc", goodsOrderDescJson)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, GoodsOrderDesc>? {
            val index = intent?.getIntExtra("goods_index", -1) ?: -1
            val result = intent?.getStringExtra("goods_order_desc")?.let {
                Gson().fromJson<GoodsOrderDesc>(
                    it, object : TypeToken<GoodsOrderDesc>() {}.type
                )
            }
            return if (result == null) null else index to result
        }

    }

    /**
     * Redraws the row at the returned index, merges the entry into the cart, then fires the count
     * event.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun comboResult(it: Pair<Int, GoodsOrderDesc>?) {
        if (it == null) return
        goodsContentAdapter.notifyItemChanged(it.first)
        addShoppingCart(it.second)
        viewModel().updateGoodsNumEventLiveData()
    }

    /**
     * Opens the package screen in "package_update" mode for an existing cart entry. The detail and
     * matching cart entries are added only when packageGoodsDetail() is not null.
     */
    private inner class ShoppingCartComboGoods :
        ActivityResultContract<GoodsOrderDesc, GoodsOrderDesc?>() {
        override fun createIntent(context: Context, input: GoodsOrderDesc): Intent {
            val intent = Intent(context, PackageDetailActivity::class.java)
            intent.putExtra("select_goods_order_desc", input.asJson())
            intent.putExtra("launcher_type", "package_update")
            val packageGoodsDetail = input.packageGoodsDetail()
            if (packageGoodsDetail != null) {
                val goodsOrderDesc = viewModel().goodsList.filter {
                    it.goodsId == packageGoodsDetail.id
                }
                val goodsOrderDescJson = goodsOrderDesc.asJson()
                intent.putExtra("goods_detail", (packageGoodsDetail).asJson())
                intent.putExtra("goods_order_desc", goodsOrderDescJson)
            }
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): GoodsOrderDesc? {
            return intent?.getStringExtra("goods_order_desc")?.let {
                Gson().fromJson<GoodsOrderDesc>(
                    it, object : TypeToken<GoodsOrderDesc>() {}.type
                )
            }
        }

    }

    /**
     * Replaces the entry at currentSelectIndex, refreshes that cart row, redraws all result rows
     * and fires the count event.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun shoppingCartComboResult(it: GoodsOrderDesc?) {
        if (it == null) return

        updateShoppingCart(it)
        refreshShoppingCartGoods(currentSelectIndex, it)
        goodsContentAdapter.notifyDataSetChanged()
        viewModel().updateGoodsNumEventLiveData()
    }

    /**
     * Always appends, so two identical results become two cart entries.
     */
    private fun refreshShoppingCart(it: GoodsOrderDesc) {
        viewModel().goodsList.add(it)
        goodsContentAdapter.notifyItemRangeChanged(0, goodsContentAdapter.itemCount)
        viewModel().updateGoodsNumEventLiveData()
    }

    /**
     * Entries match on getSingleStr(false). The first match has its count overwritten rather than
     * summed, so an existing 2 with a returned 5 becomes 5; without a match the entry is appended.
     */
    private fun addShoppingCart(it: GoodsOrderDesc) {
        val singleStr = it.getSingleStr(false)
        val goodsOrderDesc = viewModel().goodsList.groupBy {
            it.getSingleStr(false)
        }[singleStr]?.firstOrNull()

        if (goodsOrderDesc != null) {
            goodsOrderDesc.count = it.count
        } else {
            viewModel().goodsList.add(it)
        }
    }

    private fun updateShoppingCart(it: GoodsOrderDesc) {
        viewModel().goodsList[currentSelectIndex] = it
    }

    /**
     * goodsType 1 opens the package detail screen. Any other type shows the specification dialog,
     * whose confirm callback redraws just that row.
     */
    private fun goodsItemClick(
        item: Pair<Int, GoodsDetail>,
    ) {
        if (item.second.goodsType == 1) {
            comboSelectLauncher.launch(item)
        } else {
            SpecificationDialog(this, viewModel()).onShowDialog(item.second) {
                goodsContentAdapter.notifyItemChanged(item.first)
            }
        }
    }

    /**
     * Drops menu types with id 0, flattens the rest and replaces the search source. The visible
     * rows are then rebuilt from the new data, keeping only ids already shown, so the current
     * search survives a reload.
     */
    private fun refreshData(it: List<GoodsMenuType>) {
        val goodsList = it.filter {
            it.id != 0L
        }.flatMap {
            it.goodsList
        }
        goods.clear()
        goods.addAll(goodsList)

        val idList = goodsContentAdapter.exposeData().map { ((it as GoodsMenuContent).id) }
        val contents = goods.filter {
            idList.contains(it.id)
        }
        goodsContentAdapter.clear()
        goodsContentAdapter.addAll(contents)

        // Cart entries whose goods are still on the menu take the menu's isVip and memberPrice
        // values.
        val goodsIdList = viewModel().goodsList.map {
            it.goodsId
        }
        // count() drives the lazy sequence so that onEach updates the member prices
        goodsList.asSequence().filter {
            goodsIdList.contains(it.id)
        }.onEach {
            viewModel().goodsList.filter { goods ->
                goods.goodsId == it.id
            }.forEach { item ->
                item.isMemberGoods = it.isVip
                item.memberPrice = it.memberPrice
            }
        }.count()

        //刷新购物车
        postUnit("refresh_shopping_cart")
    }

    /**
     * Returns the cart as JSON, plus the member fields, under the same keys this activity reads at
     * start, so the caller can reopen it with the same state.
     */
    override fun onBackPressed() {
        resultFinish {
            putExtra("shopping_cart_goods_list", viewModel().goodsList.asJson())
            putExtra("member_user_id", viewModel().memberUserId)
            putExtra("member_level_no", viewModel().memberLevelNo)
            putExtra("member_no", viewModel().memberNo)
        }
    }
}
