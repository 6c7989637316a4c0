/*
 * Screen where goods passed in as JSON are grouped by typeId into title, goods and load-more rows,
 * given a price per category through a discount dialog, and passed on to the combo creation route.
 * launcherData is the source list, and adapterList is filled only by convertDiscountGoodsBean;
 * prices edited in the rows live on each row's couponCombosGoods until combosDataToLauncherData
 * copies them back into launcherData. Goods arrive from the launch intent, onNewIntent, the select
 * and search launchers and the view model's goods event, while row actions arrive over
 * LiveEventBus. plates holds the chosen scope codes and, through takeOutStatus, decides whether
 * the goodsPrice fields, the takeawayPrice fields or both are edited and checked on save.
 */
package com.belnevan.ihk.store.ui.combos

import android.content.Context
import com.belvazo.merchant.common.ext.string
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.sdk.model.combos.DiscountGoodsBean
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.sdk.weidget.dialog.EditPayDiscountDialog
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivitySetDiscountBinding
import com.belnevan.ihk.store.ui.combos.adapter.MultiDiscountAdapter
import com.belnevan.ihk.store.ui.combos.vm.CombosVM
import com.belnevan.ihk.store.weidget.dialog.BottomDisCountScopeDialog
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.tool.observeForeverNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.lightStatusBarTheme
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.StatusBarUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Each row's type field sets its role: 0 is a category title, 1 is a goods row, 2 is a load-more
 * row. Only type 1 rows get a non-null couponCombosGoods, so title and load-more rows are skipped
 * wherever goods are read.
 */
class SetDiscountGoodsActivity : CommonActivity<StoreActivitySetDiscountBinding, CombosVM>() {

    // 空数据集合
    private val adapterList = mutableListOf<DiscountGoodsBean>()

    // 折扣适配器
    private val discountAdapter by lazy { MultiDiscountAdapter(adapterList) }

    // 价格优惠对话框
    private val editDialog by lazy { EditPayDiscountDialog() }

    // 保存离开提示对话框
    private val confirmDialog by lazy { ConfirmInformationDialogFragment() }

    companion object {
        /**
         * LiveEventBus key whose DiscountGoodsBean payload opens the price dialog for that row's
         * category, through editType.
         */
        const val EDIT_GOODS_TYPE = "edit_goods_type"

        /**
         * LiveEventBus key whose payload's second value is the adapter position of the row that
         * moreData updates.
         */
        const val LOAD_MORE = "load_more"
    }

    // 记录可编辑商品列表
    private val launcherData: MutableList<GoodsBean> by lazy {
        val data = strExtra("launcher_data")
        // When Gson yields null the list starts empty. Every later step mutates this same list in
        // place rather than reassigning it.
        Gson().fromJson<MutableList<GoodsBean>>(data, object : TypeToken<MutableList<GoodsBean>>() {}.type)
            ?: mutableListOf()
    }

    // 商品启动类型
    private val launcherType by lazy {
        strExtra("launcher_type")
    }

    // 商品来源
    private val launcherSource by lazy {
        strExtra("launcher_source")
    }

    // 套餐ID
    private val combosId by lazy {
        strExtra("combos_id")
    }

    // 套餐多ID
    private val combosIds by lazy {
        strExtra("combos_ids")
    }

    // 套餐类型
    private val combosGoodsType by lazy {
        intExtras("combos_type")
    }

    // 传入的投放地点
    private val scope: List<Int>? by lazy {
        val scoped = strExtra("scope")
        // May be null. It is only read in initializeView, and only when it is non-empty.
        Gson().fromJson<List<Int>>(scoped, object : TypeToken<List<Int>>() {}.type)
    }

    // 记录投放地点，保存到编辑页面
    private val plates by lazy {
        // These are the default scope codes. A non-empty scope extra replaces them in
        // initializeView, and the scope dialog replaces them later, always by clear and addAll on
        // this one list.
        if (authenticator.isFresh()) arrayListOf(1) else arrayListOf(0, 1, 2)
    }

    // 投放地点对话框
    private val plateSelectFragment by lazy {
        BottomDisCountScopeDialog()
    }

    // 启动器：编辑商品
    private val selectGoodsLauncher =
        registerForActivityResult(object : ActivityResultContract<List<GoodsBean>, List<GoodsBean>?>() {
            // The select screen receives the current goods as JSON, a fixed launcher type, and
            // this screen's source and combos_ids extras.
            override fun createIntent(context: Context, input: List<GoodsBean>): Intent =
                Intent(context, GoodsSelectActivity::class.java).apply {
                    putExtra("launcher_data", input.asJson())
                    putExtra("launcher_type", "coupon_goods_action")
                    putExtra("launcher_source", launcherSource)
                    putExtra("combos_ids", combosIds)
                }

            // A missing intent or result_data extra gives null, which the callback ignores. The
            // result code is not checked.
            override fun parseResult(resultCode: Int, intent: Intent?): List<GoodsBean>? =
                intent?.getStringExtra("result_data")?.let {
                    Gson().fromJson<List<GoodsBean>>(it, object : TypeToken<List<GoodsBean>>() {}.type)
            }
        }) { data ->
            if (data != null) {
                // The returned goods replace launcherData entirely, and every row is rebuilt.
                refreshUI(data)
            }
        }

    // 启动器：搜索商品
    private val searchGoodsLauncher =
        registerForActivityResult(object : ActivityResultContract<List<GoodsBean>, List<GoodsBean>?>() {
            override fun createIntent(context: Context, input: List<GoodsBean>): Intent =
                Intent(context, DiscountGoodsSearchActivity::class.java).apply {
                    putExtra("launcher_data", input.asJson())
                    // The current scope codes go along so that the search screen receives the same
                    // scope.
                    putExtra("scope", plates.asJson())
                }

            override fun parseResult(resultCode: Int, intent: Intent?): List<GoodsBean>? =
                intent?.getStringExtra("result_data")?.let {
                    Gson().fromJson<List<GoodsBean>>(it, object : TypeToken<List<GoodsBean>>() {}.type)
                }
        }) { data ->
            if (data != null) {
                refreshUI(data)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.fullScreen(this)
        lightStatusBarTheme()
    }

    override suspend fun StoreActivitySetDiscountBinding.initializeView() {

        goodsRecyclerView.apply {
            adapter = discountAdapter

            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        // This override must run before scopeText below, so that the label shows the passed-in
        // scope rather than the defaults.
        if (scope?.isNotEmpty() == true) {
            plates.clear()
            plates.addAll(scope!!)
        }

        eventPlateTv.text = scopeText()

    }

    override suspend fun StoreActivitySetDiscountBinding.initializeEvent() {
        eventPlateTv.setOnClickListener { showPlateSelectFragment() }
        // 继续添加商品
        keepAddTv.setOnClickListener {
            // Launches with launcherData as it stands. Prices still held only in the rows are not
            // copied back first.
            selectGoodsLauncher.launch(launcherData)
        }
        // 保存商品
        saveTv.setOnClickListener { saveData() }

        backIv.setOnClickListener { showConfirmDialog() }

        // 接收选择的商品
        observeForeverNotNull(viewModel().eventGoodsObserve()) {
            // Prices typed into rows are copied back first, because the rows are about to be
            // rebuilt from launcherData and would otherwise lose them.
            combosDataToLauncherData()
            if (launcherType == "edit_event") {
                // In edit_event mode, incoming goods replace entries with the same goodsId. For
                // example, existing ids 1,2,3 with incoming 2 give 1,3,2. In any other mode the
                // incoming goods are simply appended.
                val original = launcherData.filter { goodsBean -> it.map { item -> item.goodsId }.contains(goodsBean.goodsId)}
                launcherData.removeAll(original)
                launcherData.addAll(it)
            } else {
                launcherData.addAll(it)
            }
            // 更新适配器
            clearOldData()
            updateRecyclerView()

        }

        // 搜索商品
        tvSearch.setOnClickListener {
            // Syncs the row prices first, so the search screen receives goods that carry the
            // current prices.
            combosDataToLauncherData()
            searchGoodsLauncher.launch(launcherData)
        }


        LiveEventBus.get<DiscountGoodsBean>(EDIT_GOODS_TYPE)
            .observe(requireLifecycleOwner()) {
                editType(it)
            }

        LiveEventBus.get<Pair<DiscountGoodsBean, Int>>(LOAD_MORE)
            .observe(requireLifecycleOwner()) {
                moreData(it)
            }
    }

    /**
     * initializeData()
     * 初始化数据的方法
     * 将商家选择的商品转换为优惠商品列表，并更新适配器中的数据源和对应的列表数据。
     */
    override suspend fun CombosVM.initializeData() {

        // 调用convertDiscountGoodsBean()方法，将商家选择的商品转换为优惠商品列表，并将结果直接添加到adapter的数据源和对应的列表数据中。
        val startIndex = adapterList.size
        // Appends the rows built from launcherData. The notified range starts at the old size and
        // covers only the rows appended here.
        adapterList.addAll(convertDiscountGoodsBean())

        // 更新适配器
        discountAdapter.notifyItemRangeChanged(startIndex, adapterList.size - startIndex)

    }

    /**
     * Function: Converts selected data to a list of DiscountGoodsBean
     * Description: This function takes the distinct typeIds of launcherData and, for each typeId,
     *              adds a title item (type 0) built from the first goods of that type,
     *              one item (type 1) per goods of that type, and, if the type has more than 3 goods,
     *              an additional loadMore item (type 2).
     */
    private fun convertDiscountGoodsBean(): java.util.ArrayList<DiscountGoodsBean> {

        // Categories keep the order in which their typeId first appears. For example, typeIds
        // A,A,B,A,A give: A title, four A goods, A load-more, B title, one B goods.
        val discountGoodsBeanList = ArrayList<DiscountGoodsBean>()

        // 使用distinct()函数获取所有商品中的不同typeId
        val distinctTypes = launcherData.map { it.typeId }.distinct()

        // 遍历不同typeId的列表
        distinctTypes.forEach { typeId ->
            // 根据typeId过滤出具有相同typeId的商品列表
            val goodsList = launcherData.filter { it.typeId == typeId }
            // goodsList cannot be empty, because typeId was taken from launcherData. Its first
            // goods supplies the typeName used by the title and load-more rows.
            val goodsBean = goodsList[0]

            // 构建typeName项
            discountGoodsBeanList.add(createDiscountGoodsBean(goodsBean, typeId, 0))

            // 构建goodsName项
            goodsList.forEach { goods ->
                discountGoodsBeanList.add(createDiscountGoodsBean(goods, typeId, 1))
            }

            // 如果每个typeId相同的goods数量大于3，则添加loadMore项
            if (goodsList.size > 3) {
                // A category with 4 goods yields 6 rows: title, 4 goods, load-more. A category
                // with 3 goods yields no load-more row.
                discountGoodsBeanList.add(createDiscountGoodsBean(goodsBean, typeId, 2, true))
            }
        }

        return discountGoodsBeanList
    }

    /**
     * Function: Creates a DiscountGoodsBean object
     * Description: This function takes a GoodsBean, typeId, type, and loadMore boolean as parameters
     *              and creates a new DiscountGoodsBean object with the provided values.
     *              Only goods items (type 1) carry the converted couponCombosGoods.
     */
    private fun createDiscountGoodsBean(
        goodsBean: GoodsBean,
        typeId: Long,
        type: Int,
        loadMore: Boolean = false
    ): DiscountGoodsBean {
        // Every row of a category gets the same goodsCount, counted over all of launcherData.
        // hasTakeOut starts at 0 and is reassigned only in the scope dialog callback.
        return DiscountGoodsBean(
            typeName = goodsBean.typeName, // 设置typeName属性
            couponCombosGoods = if (type == 0 || type == 2) null else goodsBean.convertCouponCombosGoods(), // 设置couponCombosGoods属性为当前商品转换后的套餐商品
            typeId = typeId, // 设置typeId属性为当前商品的typeId
            hasTakeOut = 0,
            goodsCount = launcherData.count { it.typeId == typeId },
            loadMore = loadMore, // 设置loadMore属性
            type = type, // 设置type属性
        )
    }

    private fun editType(goodsBean: DiscountGoodsBean) {
        // Only the goods rows of the tapped category are priced. This list must be non-empty,
        // since both minOf below and modifyData's first-element lookup need an element.
        val discountList = discountAdapter.data.filter {
            it.typeId == goodsBean.typeId && it.type == 1
        }
        // When the takeawayPrice side is active, the floor is the lowest of all goods prices and
        // all takeaway prices present. For example, goods prices 20 and 18 with takeaway 16 give
        // 16.
        val minPrice = if (hasTakeOut()) {
            discountList.map { it.couponCombosGoods?.goodsPrice }.minOf { it!! }
                .let { dineIn ->
                    discountList.mapNotNull { it.couponCombosGoods?.takeawayPrice }.minOrNull()
                        ?.let { dineIn.min(it) } ?: dineIn
                }
        } else {
            discountList.minOf { it.couponCombosGoods?.goodsPrice!! }
        }

        // Returns early if the dialog is already attached, so a repeated event cannot show it
        // twice.
        if (editDialog.isAdded) return
        editDialog.onShow(
            supportFragmentManager,
            R.string.set_flat_price.string().format(goodsBean.typeName),
            minPrice,
            StringUtils.getStringArray(R.array.combos_type_array)
        ) { discountPrice, discountType ->

            if (discountType == 1 && discountPrice > minPrice) {
                // A reduction larger than the floor is refused with a toast and the dialog stays
                // open. For example, a floor of 16 with a reduction of 18 is refused. Set-price
                // and rate entries are not checked here.
                ToastUtils.showShort(R.string.discount_set_remark)
                return@onShow
            }

            // The dialog is dismissed only after the prices have been applied.
            modifyData(discountList, discountPrice, discountType)
            editDialog.dismiss()
        }
    }

    /**
     * function modifyData - 修改优惠商品数据
     * Parameters:
     *   discountGoodsBean (List<DiscountGoodsBean>): 优惠商品数据列表
     *   discountPrice (BigDecimal): 优惠价格
     *   discountType (Int): 折扣类型（0:直接设价 1:减价 其他:打折）
     *
     * Logic:
     * 1. 根据当前投放地点，修改每个商品的堂食和/或外卖优惠数据（外卖仅在存在外卖价格时修改）
     * 2. 刷新对应分类的列表项
     */
    private fun modifyData(
        discountGoodsBean: List<DiscountGoodsBean>,
        discountPrice: BigDecimal,
        discountType: Int
    ) {
        // takeOutStatus decides which fields change. Status 0 changes both sides, status 1 only
        // the goodsPrice side, and status 2 only the takeawayPrice side. Takeaway fields are
        // written only for goods that have a takeawayPrice.
        discountGoodsBean.forEach {
            val goods = it.couponCombosGoods
            when (takeOutStatus) {
                0 -> {
                    // 当前操作堂食优惠和外卖优惠
                    goods?.discountType = discountType
                    goods?.discountPrice = discountPrice
                    goods?.combosPrice = goods?.goodsPrice?.let { price ->
                        discountPrice(
                            price = price, combosType = discountType, discountPrice = discountPrice
                        )
                    }

                    if (goods?.takeawayPrice != null) {
                        goods.takeoutDiscountType = discountType
                        goods.takeoutDiscountPrice = discountPrice
                        goods.takeoutCombosPrice = goods.takeawayPrice?.let { price ->
                            discountPrice(
                                price = price, combosType = discountType, discountPrice = discountPrice
                            )
                        }
                    }
                }

                1 -> {
                    // 当前操作堂食优惠
                    goods?.discountType = discountType
                    goods?.discountPrice = discountPrice
                    goods?.combosPrice = goods?.goodsPrice?.let { price ->
                        discountPrice(
                            price = price, combosType = discountType, discountPrice = discountPrice
                        )
                    }
                }

                2 -> {
                    // 当前操作外卖优惠
                    if (goods?.takeawayPrice != null) {
                        goods.takeoutDiscountType = discountType
                        goods.takeoutDiscountPrice = discountPrice
                        goods.takeoutCombosPrice = goods.takeawayPrice?.let { price ->
                            discountPrice(
                                price = price, combosType = discountType, discountPrice = discountPrice
                            )
                        }
                    }
                }
            }
        }
        // 刷新对应分类的列表项
        val firstIndex = discountAdapter.data.indexOfFirst { it.typeId == discountGoodsBean[0].typeId }
        // A category's rows are contiguous because convertDiscountGoodsBean emits each category as
        // one block. For example, a title at 0, goods at 1–4 and a load-more at 5 refresh 6 rows
        // starting at 0.
        val lastIndex = discountAdapter.data.indexOfLast { it.typeId == discountGoodsBean[0].typeId }
        discountAdapter.notifyItemRangeChanged(firstIndex, lastIndex - firstIndex + 1)

    }

    /**
     * function discountPrice - 计算折扣价格
     *
     * @param price 原始价格
     * @param combosType 折扣类型（0:直接设价 1:减价 其他:打折）
     * @param discountPrice 折扣值
     * @return BigDecimal 计算后的价格
     */
    private fun discountPrice(price: BigDecimal, combosType: Int, discountPrice: BigDecimal): BigDecimal {
        // The result is computed from the type. Type 0 returns the entered value as the new price.
        // Type 1 subtracts and floors at zero: 20−5 gives 15, and 20−25 gives 0. Any other type
        // treats the value as a percentage rounded half-up to 2 places: 20 at 85 gives 17.00.
        return when (combosType) {
            0 -> discountPrice // 直接设价
            1 -> { // 减价
                val value = price - discountPrice
                return if (value < BigDecimal.ZERO) BigDecimal.ZERO else value
            }
            else -> price.multiply(discountPrice.divide(BigDecimal(100))).setScale(2, RoundingMode.HALF_UP) // 打折
        }
    }

    // 加载更多
    private fun moreData(position: Pair<DiscountGoodsBean, Int>) {
        // getOrNull means a position outside the current rows does nothing to the data. The notify
        // below still runs with that position.
        val item = discountAdapter.data.getOrNull(position.second)
        item?.loadMore = false

        // 刷新该位置
        discountAdapter.notifyItemChanged(position.second)
    }

    // 更新UI
    private fun refreshUI(list: List<GoodsBean>) {
        // Order matters here. The source list is replaced, the old rows are cleared and notified,
        // and then the rebuilt rows are inserted.
        updateSelectedData(list)
        clearOldData()
        updateRecyclerView()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only an intent that carries launcher_data replaces the goods. Any other new intent
        // leaves the screen unchanged.
        val data = intent?.getStringExtra("launcher_data")
            ?.let {
                Gson().fromJson<List<GoodsBean>>(it, object : TypeToken<List<GoodsBean>>() {}.type)
            }

        data?.let { refreshUI(it) }
    }

    /**
     * Converts combos data to launcher data by updating the discount type, discount price,
     * combos price, take out discount type, take out discount price, and take out combos price
     * of the corresponding goods in the launcher data.
     */
    private fun combosDataToLauncherData() {
        // Copies all six price fields from each goods row to the first launcherData entry with the
        // same goodsId. Rows without couponCombosGoods, and goods with no matching entry, are
        // skipped.
        adapterList.forEach {
            val goods = it.couponCombosGoods
            launcherData.firstOrNull { bean -> goods != null && bean.goodsId == goods.goodsId }?.apply {
                discountType = goods?.discountType
                discountPrice = goods?.discountPrice
                combosPrice = goods?.combosPrice
                takeoutDiscountType = goods?.takeoutDiscountType
                takeoutDiscountPrice = goods?.takeoutDiscountPrice
                takeoutCombosPrice = goods?.takeoutCombosPrice
            }
        }
    }

    // 更新选择的数据
    private fun updateSelectedData(list: List<GoodsBean>) {
        launcherData.clear()
        // The list is mutated in place, so the lazy launcherData instance stays the one that every
        // other method reads.
        launcherData.addAll(list)
    }

    // 清空旧数据
    private fun clearOldData() {
        adapterList.clear()
        // The full-change notify after clearing keeps the adapter from holding positions that no
        // longer exist before the new rows are inserted.
        discountAdapter.notifyDataSetChanged()
    }

    // 更新适配器列表数据
    private fun updateRecyclerView() {
        adapterList.addAll(convertDiscountGoodsBean())
        // The insert range starts at 0 because every caller clears adapterList just before this.
        discountAdapter.notifyItemRangeInserted(0, adapterList.size)
    }

    // 保存数据
    private fun saveData() {
        // Validation runs over all rows before anything is converted. The first row missing a
        // price throws, its message is shown as a toast, and nothing is routed.
        try {
            val item = mutableListOf<GoodsBean>()
            // 检查是否为空
            discountAdapter.data.forEach {
                // Title and load-more rows are not validated.
                if (it.type != 1) return@forEach
                val goods = it.couponCombosGoods
                when (takeOutStatus) {
                    0 -> {
                    // 当前操作堂食优惠和外卖优惠
                        val combosPrice = it.couponCombosGoods?.combosPrice
                        val takeoutCombosPrice = goods?.takeoutCombosPrice
                        if (combosPrice == null) throw Exception(string(R.string.combos_price_empty))
                        // Under status 0, a takeaway price is required only for goods that have a
                        // takeawayPrice.
                        if (goods?.takeawayPrice != null && takeoutCombosPrice == null) throw Exception(string(R.string.combos_price_empty))
                    }

                    1 -> {
                    // 当前操作堂食优惠
                        val combosPrice = it.couponCombosGoods?.combosPrice
                        if (combosPrice == null) throw Exception(string(R.string.combos_price_empty))
                    }

                    2 -> {
                    // 当前操作外卖优惠
                        val takeoutCombosPrice = it.couponCombosGoods?.takeoutCombosPrice
                        if (takeoutCombosPrice == null) throw Exception(string(R.string.combos_price_empty))
                    }
                }
            }

            // 执行保存
            discountAdapter.data.forEach {
                // Only goods rows have a couponCombosGoods, so the result list holds one GoodsBean
                // per goods row, in row order.
                it.couponCombosGoods?.convertGoodsBean()?.let { goods ->
                    item.add(goods)
                }
            }

            // The priced goods and the current scope codes go to the creation screen as JSON.
            route("/store/CreateCombosActivity").apply {
                withString("result_data", item.asJson())
                withString("launcher_type", "coupon_goods_action")
                withString("scope", plates.asJson())
            }.navigation()
        } catch (e: Exception) {
            ToastUtils.showShort(e.message)
        }
    }

    // 显示提示对话框
    private fun showConfirmDialog() {
        // Only the right-hand action leaves the screen, dismissing the dialog and finishing
        // without saving.
        confirmDialog.onShow(
            supportFragmentManager,
            R.string.tishi.string(),
            R.string.uncommitted_edited.string(),
            rightAction = {
                dismiss()
                finish()
            }
        )
    }

    // 返回到上一页，显示提示对话框
    override fun onBackPressed() {
        // Back never finishes directly; it always goes through the confirm dialog, the same as the
        // back icon.
        showConfirmDialog()
    }

    // 显示商品投放场景对话框
    private fun showPlateSelectFragment() {
        if (plateSelectFragment.isAdded) return

        // The dialog starts from the current codes. Its callback receives the chosen records,
        // updates the label, the codes and each row's hasTakeOut.
        plateSelectFragment.onShow(this, plates, false) { records ->
            viewBinding().eventPlateTv.text = records.joinToString("、") { plate ->
                plate.content()
            }
            val ids = records.map { record ->
                record.code()
            }

            // Only the count is compared. Going from [0,1] to [0,1,2] clears every price, while
            // swapping [0] for [2] keeps the prices as they are.
            if (ids.size > plates.size) {
                // 投放地点增加时，清空已设置的优惠数据
                plates.clear()
                plates.addAll(ids)
                adapterList.forEach {
                    // takeOutStatus is read after plates has been replaced, so each row gets the
                    // status of the new scope.
                    it.hasTakeOut = takeOutStatus

                    val goods = it.couponCombosGoods
                    goods?.discountType = 0
                    goods?.combosPrice = null
                    goods?.discountPrice = null

                    goods?.takeoutDiscountType = 0
                    goods?.takeoutCombosPrice = null
                    goods?.takeoutDiscountPrice = null
                }
                discountAdapter.notifyItemRangeChanged(0, adapterList.size)
            } else {
                plates.clear()
                plates.addAll(ids)
                adapterList.forEach {
                    it.hasTakeOut = takeOutStatus
                }
                discountAdapter.notifyItemRangeChanged(0, adapterList.size)
            }
        }
    }

    private fun getPlate(scopeType: String): String {
        // The codes are joined, split again, mapped to labels and re-joined. For example, plates
        // [0,2] give "0、2", which becomes the first label and the third label joined by the same
        // separator.
        return scopeType.split("、").foldIndexed("") { i, acc, item ->
            val plate = plate(item)
            if (i == 0) plate else "$acc、$plate"
        }
    }

    private fun plate(plate: String): String {
        // Any code other than "0" or "1", including unknown values, gets the third label.
        return when (plate.trim()) {
            "0" -> R.string.tangshi.string()
            "1" -> R.string.waimaiziqu.string()
            else -> R.string.waimai_peisong.string()
        }
    }

    private fun scopeText(): String {
        // Builds the label from the current plates, so it must be called after plates is final.
        return getPlate(plates.joinToString("、"))

    }

    // 0: 包含外卖配送及其他地点 1: 不含外卖配送 2: 仅外卖配送
    private val takeOutStatus: Int
        get() = if (plates.size == 1 && plates[0] == 2) 2 else if (!plates.contains(2)) 1 else 0

    /**
     * True when code 2 is present. takeOutStatus is 2 for exactly [2], 1 when 2 is absent (for
     * example [0,1]), and 0 when 2 sits among other codes (for example [0,1,2]).
     */
    private fun hasTakeOut() = takeOutStatus == 0 || takeOutStatus == 2
}
