/*
 * Shows the menu as a category list beside a two-column goods grid, both rebuilt from
 * queryGoodsMenuLiveData. Goods reach the cart through the adapter's choice callback, the spec
 * dialog or the package-detail launchers. Each path changes viewModel().goodsList and then calls
 * updateGoodsNumEventLiveData, whose observer redraws the grid. Cart item clicks and order-status
 * pushes come over LiveEventBus. They are registered in onResume and removed in onStop, and pushes
 * whose cacheKey does not match are ignored. Scrolling the grid moves the category highlight, and
 * a draw-over decoration paints a sticky category title.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import android.graphics.Paint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.push.OrderResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuContent
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuType
import com.belnevan.ihk.ihkbusiness.bean.transform
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentShoppingTypeContentListBinding
import com.belnevan.ihk.order.databinding.OrderItemShoppingCartGoodsTitleBinding
import com.belnevan.ihk.order.ui.light.LightSearchGoodsActivity
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.PackageDetailActivity
import com.belnevan.ihk.order.weidget.goodsSpec.GoodsSpecDialog2
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment
import java.lang.ref.WeakReference

private fun Paint.baseline(): Float {
    val metrics = fontMetrics
    val top = metrics.ascent
    val bottom = metrics.descent
    return (bottom - top) / 2 - bottom
}

class ShoppingTypeContentListFragment :
    CommonFragment<OrderFragmentShoppingTypeContentListBinding, ShoppingCartViewModel>(true) {


    /**
     * Read once, on first use. orderCancel and orderBack drop any push whose cacheKey differs from
     * it.
     */
    private val cacheKey: String by lazy { strExtra("key_cache_key") }

    /**
     * Kept as a field so that onStop can remove the same instance it registered.
     */
    private val cancelObserver = Observer<String> {
        orderCancel(it)
    }

    private val backObserver = Observer<String> {
        orderBack(it)
    }

    /**
     * Index into goodsList of the cart entry being edited. It is set by shoppingCartObserver
     * before a package edit is launched and read by updateShoppingCart, and it stays -1 until a
     * cart click arrives.
     */
    var currentSelectIndex: Int = -1
    /**
     * Holds the last detail pair that was handled. The identity check against it stops a value
     * that LiveData re-delivers to a new observer from opening the dialog again.
     */
    private var handledGoodsDetail: Pair<Int, GoodsDetail>? = null
    /**
     * Public so the goods adapter's clickCoupon can launch it with an Int. A non-null result is
     * appended to the cart with member pricing applied.
     */
    val couponSelectLauncher: ActivityResultLauncher<Int> =
        registerForActivityResult(LightSearchGoodsActivity.Coupon()) {
            if (it != null) {
                refreshShoppingCart(it)
            }

        }

    /**
     * Opens package detail for a package goods. It sends the goods JSON, the cell's adapter
     * position and the cart entries that already hold that goodsId.
     */
    private val comboSelectLauncher: ActivityResultLauncher<Pair<Int, GoodsDetail>> =
        registerForActivityResult(object :
            ActivityResultContract<Pair<Int, GoodsDetail>, Pair<Int, GoodsOrderDesc>?>() {
            override fun createIntent(context: Context, input: Pair<Int, GoodsDetail>): Intent {
                val intent = Intent(context, PackageDetailActivity::class.java)
                intent.putExtra("goods_detail", input.second.asJson())
                intent.putExtra("goods_index", input.first)
                intent.putExtra(
                    "goods_order_desc",
                    viewModel().goodsList.filter { it.goodsId == input.second.id }.asJson()
                )
                return intent
            }

            // resultCode is not checked. A missing goods_order_desc yields null, which the
            // callback skips, and a missing index falls back to -1.
            override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, GoodsOrderDesc>? {
                val index = intent?.getIntExtra("goods_index", -1) ?: -1
                val goodsOrderDesc = intent?.getStringExtra("goods_order_desc")?.let {
                    Gson().fromJson<GoodsOrderDesc>(it, object : TypeToken<GoodsOrderDesc>() {}.type)
                } ?: return null
                return index to goodsOrderDesc
            }
        }) {
            // Redraws the tapped cell, merges the returned entry into the cart by spec key, then
            // refreshes the counts.
            if (it != null) {
                goodsContentAdapter.notifyItemChanged(it.first)
                addShoppingCart(it.second)
                viewModel().updateGoodsNumEventLiveData()
            }
        }

    /**
     * Edits an existing package entry from the cart, with launcher_type set to package_update. The
     * goods detail and matching cart entries are sent only when packageGoodsDetail() is non-null.
     */
    private val shoppingCartComboGoodsLauncher: ActivityResultLauncher<GoodsOrderDesc> =
        registerForActivityResult(object : ActivityResultContract<GoodsOrderDesc, GoodsOrderDesc?>() {
            override fun createIntent(context: Context, input: GoodsOrderDesc): Intent {
                val intent = Intent(context, PackageDetailActivity::class.java)
                intent.putExtra("select_goods_order_desc", input.asJson())
                intent.putExtra("launcher_type", "package_update")
                input.packageGoodsDetail()?.let { goodsDetail ->
                    intent.putExtra("goods_detail", goodsDetail.asJson())
                    intent.putExtra(
                        "goods_order_desc",
                        viewModel().goodsList.filter { it.goodsId == goodsDetail.id }.asJson()
                    )
                }
                return intent
            }

            override fun parseResult(resultCode: Int, intent: Intent?): GoodsOrderDesc? =
                intent?.getStringExtra("goods_order_desc")?.let {
                    Gson().fromJson<GoodsOrderDesc>(it, object : TypeToken<GoodsOrderDesc>() {}.type)
                }
        }) {
            // The returned entry replaces the edited slot whole. The full redraw is there because
            // the counts of several cells may change.
            if (it != null) {
                updateShoppingCart(it)
                goodsContentAdapter.notifyDataSetChanged()
                viewModel().updateGoodsNumEventLiveData()
            }
        }


    /**
     * Lazy because requireContext needs an attached fragment. The first lambda builds the order
     * entry and throws if obtainGoodsOrder returns null; the second redraws the grid.
     */
    internal val specDialog by lazy {
        GoodsSpecDialog2(
            requireContext(),
            requireLifecycleOwner(), viewModel(),
            { count, goodsDetail, specs ->
                viewModel().obtainGoodsOrder(count, goodsDetail, specs)!!
            },
            { _: Long ->
                goodsContentAdapter.notifyDataSetChanged()
            }
        ).apply {
            // 关闭弹窗时，将最后加入且规格相同的商品合并到已有商品中
            setOnDismissListener {
                // An empty cart has nothing to merge.
                if (viewModel().goodsList.size == 0) {
                    return@setOnDismissListener
                }

                // A single entry with a nonzero count cannot merge with anything. A single
                // zero-count entry falls through to clearZeroGoods.
                if (viewModel().goodsList.size == 1 && viewModel().goodsList.first().count != 0) {
                    return@setOnDismissListener
                }

                val goodsOrderDesc = viewModel().goodsList.last()
                // Only entries before the last are candidates, so the last entry never matches
                // itself.
                viewModel().goodsList.subList(0, viewModel().goodsList.size - 1)
                    .firstOrNull {
                        it.goodsType == goodsOrderDesc.goodsType
                                && it.goodsId == goodsOrderDesc.goodsId
                                && it.subGoodsIds().size == goodsOrderDesc.subGoodsIds().size
                                && run {
                            val list1 = it.subGoodsIds()
                            val list2 = goodsOrderDesc.subGoodsIds()

                            HashSet<Long>().apply {
                                addAll(list1)
                            } == HashSet<Long>().apply {
                                addAll(list2)
                            }
                        }
                    }?.let {
                        // Trace: the cart holds A(count 2) … A'(count 1) with the same goods and
                        // sub ids. A' is removed and A becomes 3.
                        viewModel().goodsList.removeLast()
                        it.count += goodsOrderDesc.count
                    }
                viewModel().clearZeroGoods()
                viewModel().updateGoodsNumEventLiveData()
            }
        }
    }


    /**
     * choiceNum sums every cart entry that has the goods id, so spec variants with counts 2 and 3
     * show as 5. checkDetail's answer returns through queryGoodsDetailLiveData to clickGoods.
     */
    internal val goodsContentAdapter: GoodsContentsAdapter by lazy {
        GoodsContentsAdapter(
            checkDetail = { data: GoodsMenuContent, position: Int ->
                viewModel().queryGoodsDetail(data, position)
            },
            choiceNum = { data ->
                viewModel().goodsList.filter { it.goodsId == data.id }.sumOf { it.count }
            },
            choice = { data, num ->
                // Plain goods go straight into the cart; the first add takes the minimum purchase.
                val goodsOrderDesc = viewModel().goodsList.find { it.goodsId == data.id }
                    ?: data.createGoodsOrderDesc { viewModel().goodsList.add(it) }
                val add = if (goodsOrderDesc.count == 0) data.minimumPurchase ?: num else num
                data.plus(add)
                goodsOrderDesc.count += add
                viewModel().updateGoodsNumEventLiveData()
            },
            clickCoupon = { couponSelectLauncher.launch(it) }
        )

    }


    /** 商品分类的适配器  */
    private val goodsTypeAdapter by lazy {
        // Example of the add amount: with count 0, minimumPurchase 3 and num 1, the first tap adds
        // 3 and the next adds 1, giving 4. A null minimumPurchase uses num.
        GoodsTypeAdapter {
            // The adapter hands over the category's header position in the content list.
            viewBinding().rvContent.smoothScrollToPosition(it)
        }
    }



    /**
     * The Triple carries the cart entry, its index in goodsList and an action code; only code 0 is
     * handled. goodsType 1 opens the package editor. goodsType 0 opens the spec dialog only when
     * the entry has sub goods and a packageGoodsDetail. Every other case does nothing.
     */
    private val shoppingCartObserver =
        Observer<Triple<GoodsOrderDesc, Int, Int>?> {
            if (it?.third == 0) {
                currentSelectIndex = it.second
                if (it.first.goodsType == 1) {
                    shoppingCartComboGoodsLauncher.launch(it.first)
                } else if (it.first.goodsType == 0) {
                    if (it.first.subGoodsDescList.isNotEmpty()) {
                        val goods = it.first.packageGoodsDetail ?: return@Observer
                        specDialog.onShow(
                            goods,
                            GoodsSpecDialog2.MODEL_EDIT,
                            it.first,
                            block = { goodsOrderDesc ->
                                run {
                                    // The edited entry is appended through refreshShoppingCart.
                                    // The dialog's dismiss listener may then fold it into an
                                    // earlier entry with the same spec.
                                    refreshShoppingCart(goodsOrderDesc)
                                }
                            }
                        )
                    }
                }
            }

        }

    override suspend fun OrderFragmentShoppingTypeContentListBinding.initializeView() {
        rvType.layoutManager = LinearLayoutManager(requireContext())
        rvType.adapter = goodsTypeAdapter
        rvContent.layoutManager =
            GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Goods cells take one of the two columns. Any other item, such as a
                        // category header, takes the whole row.
                        return if (goodsContentAdapter.exposeData()[position] is GoodsMenuContent) {
                            1
                        } else {
                            2
                        }
                    }
                }
            }
        rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // Only non-header cells get the 8dp right and bottom gap.
                if (!(goodsContentAdapter.exposeData()[position] is GoodsMenuType)) {
                    outRect.right = dimension(R.dimen.dp_8).toInt()
                    outRect.bottom = dimension(R.dimen.dp_8).toInt()
                }
            }
        })
        rvContent.adapter = goodsContentAdapter
    }

    override suspend fun OrderFragmentShoppingTypeContentListBinding.initializeEvent() {
        llSearch.setOnClickListener {
            try {
                // Search opens only once the menu has loaded and while this fragment is still the
                // current destination. A second fast tap would otherwise try the action from the
                // search screen; the catch logs any navigation error instead of crashing.
                if (viewModel().queryPrimitiveMenu().isNotEmpty() &&
                    Navigation.findNavController(it).currentDestination?.id
                    == R.id.order_shopping_type_content_list_fragment
                ) {
                    Navigation.findNavController(it)
                        .navigate(R.id.action_type_content_list_to_search)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        viewModel().queryGoodsDetailLiveData.observe(viewLifecycleOwner) {
            // The check is by identity, so an equal but new pair is still handled.
            if (it === handledGoodsDetail) return@observe
            handledGoodsDetail = it
            clickGoods(it)
        }
        viewModel().goodsListNumEventLiveData.observe(viewLifecycleOwner) {
            // Any count change redraws the whole grid, because choiceNum values may shift in many
            // cells.
            goodsContentAdapter.notifyDataSetChanged()
        }
        widgetTopNavigation.setOnLeftClickListener {
            requireActivity().onBackPressed()
        }
    }


    /**
     * 预点单取消
     */
    private fun orderCancel(pushMessage: String) {
        // An empty message is ignored. For a matching cacheKey, order_cancel shows cancelled when
        // takeOutOrderStatus is 2 and refunded otherwise, and merchant_payment shows finished.
        // Both go home, and any other scope does nothing.
        if (pushMessage.isNotEmpty()) {
            val orderResult: OrderResult = Gson().fromJson(pushMessage,
                object : TypeToken<OrderResult>() {}.type
            )
            if (cacheKey != orderResult.cacheKey) {
                return
            }
            when (orderResult.scope) {
                "order_cancel" -> {
                    showToast(if (orderResult.takeOutOrderStatus == 2) R.string.order_current_order_has_been_cancelled else R.string.order_current_order_refunded)
                    launcherMain()
                }
                "merchant_payment" -> {
                    showToast(R.string.order_current_order_is_finished)
                    launcherMain()
                }
            }
        }
    }

    /**
     * 打开首页
     */
    private fun launcherMain() {
        // In group-desk mode the seat number is cleared before the main screen opens.
        if (store.groupDesk()) {
            viewModel().cleanSeatNo()
        }
         route("/common/MainActivity").navigation()
    }

    private fun orderBack(pushMessage: String) {
        if (pushMessage.isNotEmpty()) {
            val orderResult: OrderResult =
                Gson().fromJson(pushMessage, object : TypeToken<OrderResult>() {}.type)
            if (cacheKey != orderResult.cacheKey) {
                return
            }
            // Only a user_confirm_order push with status 5 closes this screen.
            if (orderResult.scope == "user_confirm_order" && orderResult.takeOutOrderStatus == 5
            ) {
                showToast(R.string.order_status_has_been_updated)
                requireActivity().onBackPressed()
            }
        }
    }

    override suspend fun ShoppingCartViewModel.initializeData() {
        // Each new menu rebuilds both lists. The category adapter gets a fresh copy. The content
        // list is refilled from transform, whose items mix GoodsMenuType headers and
        // GoodsMenuContent cells, as the span lookup expects.
        viewModel().queryGoodsMenuLiveData.observe(requireLifecycleOwner()) { goodsMenuTypeList ->
            /** 刷新菜单数据，更新商品分类列表和添加菜品列表 */
            goodsTypeAdapter.submitList(goodsMenuTypeList.toMutableList())
            goodsContentAdapter.clear()
            goodsContentAdapter.addAll(transform(goodsMenuTypeList))
            /** 刷新购物车中的商品会员价 */
            refreshShopGoodsList(goodsMenuTypeList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first visible position goes to the category adapter. The cast holds because
        // GridLayoutManager extends LinearLayoutManager.
        viewBinding().rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                goodsTypeAdapter.setPosition(
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
            }
        })

        // The offsets come from the category adapter and drive RvContentItemDecoration's spacing.
        val offsets = goodsTypeAdapter.exposeOffset()

        if (viewBinding().rvContent.itemDecorationCount == 0) {
            rvContentAddItemDecoration(offsets)
        }

        // 在列表顶部绘制当前商品所属分类的悬浮标题
        viewBinding().rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val paint by lazy { Paint() }
            // Bitmaps are keyed by category id and held weakly. obtainCache redraws one when the
            // GC has cleared it.
            private val caches = hashMapOf<Long, WeakReference<Bitmap>>()

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(c, parent, state)
                val childCount = parent.childCount
                val data = goodsContentAdapter.exposeData()
                val titles = data.filterIsInstance<GoodsMenuType>()
                // Walks the visible children from the top and skips unbound views and headers. It
                // draws one title, for the first goods view, then returns.
                for (index in 0 until childCount) {
                    val view = parent.getChildAt(index)
                    val position = parent.getChildAdapterPosition(view)
                    if (position == RecyclerView.NO_POSITION) {
                        continue
                    }
                    if (data[position] is GoodsMenuType) {
                        continue
                    }
                    // Finds the nearest header above this position. If there is none, the whole
                    // draw stops without a title.
                    val menu = data.subList(0, position)
                        .lastOrNull { it is GoodsMenuType }
                        .let {
                            it ?: return@onDrawOver
                        }.let {
                            it as GoodsMenuType
                        }
                        .let {
                            titles[titles.indexOf(it)]
                        }

                    // The item after this one, or null when this is the last item.
                    val next = try {
                        data[position + 1]
                    } catch (e: Exception) {
                        null
                    }

                    fun createBinding() =
                        OrderItemShoppingCartGoodsTitleBinding.inflate(
                            LayoutInflater.from(
                                requireContext()
                            ), null, false
                        )

                    fun obtainCache(element: GoodsMenuType) =
                        caches[element.id]?.get() ?: run {
                            val itemBinding = createBinding()
                            itemBinding.tvTitle.text = element.typeName
                            // Measured unbounded for height, then laid out at the list's inner
                            // width and drawn into an ARGB_8888 bitmap.
                            itemBinding.root.measure(
                                View.MeasureSpec.UNSPECIFIED,
                                View.MeasureSpec.UNSPECIFIED
                            )

                            val height = itemBinding.root.measuredHeight
                            val width = parent.width - parent.paddingLeft - parent.paddingRight
                            itemBinding.root.layout(0, 0, width, height)
                            val createBitmap =
                                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(createBitmap)
                            itemBinding.root.draw(canvas)
                            caches[element.id] = WeakReference(createBitmap)
                            createBitmap
                        }

                    val bitmap = obtainCache(menu)

                    // When the next item is a header, the title slides up with the view. Example:
                    // paddingTop 0, bitmap height 40 and view.bottom 30 give top = min(-10, 0) =
                    // -10, so 10px is pushed off. Once view.bottom reaches 40, top is 0.
                    val top = if (next is GoodsMenuType) {
                        (view.bottom - bitmap.height).coerceAtMost(parent.paddingTop).toFloat()
                    } else {
                        parent.paddingTop.toFloat()
                    }

                    c.drawBitmap(
                        bitmap,
                        parent.paddingLeft.toFloat(),
                        top,
                        paint
                    )
                    return
                }
            }
        })
    }


    private fun rvContentAddItemDecoration(offsets: List<Int>) {
        // dp_8 converted to pixels, the gap RvContentItemDecoration uses.
        val space = resources.getDimension(R.dimen.dp_8).toInt()
        val spacingItemDecoration = RvContentItemDecoration(offsets, space)
        viewBinding().rvContent.addItemDecoration(spacingItemDecoration)
    }


    /**
     * 加入购物车
     */
    private fun refreshShoppingCart(goodsOrderDesc: GoodsOrderDesc) {
        // Copies the member flag (isMemberGoods == 1) and memberPrice from the loaded menu. If the
        // menu is not loaded or the goods is missing, the entry is added unchanged. It is always
        // appended, never merged here.
        viewModel().queryGoodsMenuLiveData.value?.apply {
            val goodsContents = mutableListOf<GoodsMenuContent>()
            forEach {
                goodsContents.addAll(it.goodsList)
            }
            goodsContents.find { it.id == goodsOrderDesc.goodsId }?.run {
                goodsOrderDesc.isMemberGoods = isMemberGoods == 1
                goodsOrderDesc.memberPrice = memberPrice
            }
        }

        viewModel().goodsList.add(goodsOrderDesc)
        goodsContentAdapter.notifyDataSetChanged()
        viewModel().updateGoodsNumEventLiveData()
    }

    private fun clickGoods(it: Pair<Int, GoodsDetail>) {
        // Type 1 goes to the package screen. Every other type opens the spec dialog in add mode.
        when (it.second.goodsType) {
            1 -> comboSelectLauncher.launch(it)
            else -> {
                specDialog.onShow(
                    it.second,
                    GoodsSpecDialog2.MODEL_ADD,
                    block = { _ ->
                        goodsContentAdapter.notifyDataSetChanged()
                    })
            }
        }
    }

    private fun addShoppingCart(it: GoodsOrderDesc) {
        // Groups the cart by getSingleStr(false) and picks the group matching the returned entry.
        // The one-entry map always has an entry, but its value is null when no group matches.
        mapOf(
            it.getSingleStr(false)
                    to viewModel().goodsList.groupBy { goodsOrderDesc ->
                goodsOrderDesc.getSingleStr(false)
            }[it.getSingleStr(false)]
        )

            .run {
                // With no match the entry is appended. Otherwise the first match takes the
                // returned count rather than adding to it: 2 becomes 5 when 5 comes back.
                if (entries.firstOrNull()?.value?.firstOrNull() == null) {
                    viewModel().goodsList.add(it)
                } else {
                    entries.first()?.value?.first()?.count = it.count
                }
            }
    }

    private fun updateShoppingCart(it: GoodsOrderDesc) {
        // Relies on currentSelectIndex having been set by shoppingCartObserver before the edit was
        // launched.
        viewModel().goodsList[currentSelectIndex] = it

    }

    override fun onResume() {
        super.onResume()
        // observeForever is not tied to a lifecycle, which is why onStop removes the same observer
        // by the same key.
        LiveEventBus.get<Triple<GoodsOrderDesc, Int, Int>?>("click_shopping_cart_goods")
            .observeForever(shoppingCartObserver)
        ShoppingCartActivity.pager = ShoppingCartActivity.GOODS_PAGER

        // Cancel and pay pushes share orderCancel, which branches on scope.
        cancelObserver.apply {
            observer("cancel_advance_order", this)
            observer("pay_advance_order", this)
        }
        //同步订单状态
        observer("order_synchronous", backObserver)

    }

    override fun onStop() {
        super.onStop()
        LiveEventBus.get<Triple<GoodsOrderDesc, Int, Int>?>("click_shopping_cart_goods")
            .removeObserver(shoppingCartObserver)

        LiveEventBus.get<String>("cancel_advance_order").removeObserver(cancelObserver)
        LiveEventBus.get<String>("pay_advance_order").removeObserver(cancelObserver)

        LiveEventBus.get<String>("order_synchronous").removeObserver(backObserver)
    }

    /**
     * Refreshes each cart entry's member flag (from isVip) and memberPrice from the new menu. When
     * a goods appears in several categories, the last match wins. It then posts
     * refresh_shopping_cart.
     */
    private fun refreshShopGoodsList(newGoodsList: List<GoodsMenuType>) {
        val goodsContents = mutableListOf<GoodsMenuContent>()
        newGoodsList.forEach {
            goodsContents.addAll(it.goodsList)
        }

        viewModel().goodsList.forEach {
            goodsContents.filter { goodsMenuContent ->
                goodsMenuContent.id == it.goodsId
            }.forEach { goodsMenuContent ->
                it.isMemberGoods = goodsMenuContent.isVip
                it.memberPrice = goodsMenuContent.memberPrice
            }
        }
        postUnit("refresh_shopping_cart")
    }
}
