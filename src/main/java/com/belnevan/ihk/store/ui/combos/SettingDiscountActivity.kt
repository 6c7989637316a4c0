/*
 * Lets a user set discounted combo prices for goods that arrive as JSON from the previous screen,
 * shown grouped by category in a nested list. The selected goods in launcherData are the source of
 * truth; adapterList holds category rows built from them, and every refresh clears adapterList and
 * rebuilds it. Edits made in the rows are copied back into launcherData before the goods are
 * handed to the select or search screens or merged with observed goods, so prices survive the
 * rebuild. The plates list decides which prices (standard, takeout or both) are edited and
 * checked. Saving routes the flattened goods to the combo creation screen.
 */
package com.belnevan.ihk.store.ui.combos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.sdk.model.combos.GoodsBean
import com.belnevan.ihk.sdk.model.combos.SettingDiscountGoodsBean
import com.belnevan.ihk.sdk.weidget.dialog.EditPayDiscountDialog
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivitySettingDiscountBinding
import com.belnevan.ihk.store.ui.combos.adapter.SettingDiscountAdapter
import com.belnevan.ihk.store.ui.combos.adapter.SettingDiscountItemAdapter
import com.belnevan.ihk.store.ui.combos.vm.CombosVM
import com.belnevan.ihk.store.weidget.dialog.BottomDisCountScopeDialog
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.observeForeverNotNull
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.lightStatusBarTheme
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.AppOptionUtils
import com.belnevan.mercer.core.util.StatusBarUtils
import com.belnevan.mercer.core.weidget.rv.CustomerLinearLayoutManager
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Screen state lives in launcherData, adapterList and plates; the dialogs are lazy single
 * instances, so each show path checks isAdded first or reuses the instance.
 */
class SettingDiscountActivity : CommonActivity<StoreActivitySettingDiscountBinding, CombosVM>() {

    /**
     * Reused for every category edit; editType returns early while it is still added.
     */
    private val editDialog by lazy { EditPayDiscountDialog() }
    private val confirmDialog by lazy { ConfirmInformationDialogFragment() }

    /// region  data

    //创建组合传过来的商品数据
    private val launcherData by lazy {
        // A missing or unparsable extra that yields null falls back to an empty mutable list, so
        // later add and remove calls always have a list.
        val str = strExtra("launcher_data")
        Gson().fromJson<MutableList<GoodsBean>?>(str, object : TypeToken<MutableList<GoodsBean>>() {}.type)
            ?: arrayListOf()
    }

    //launcher类型
    private val launcherType by lazy { strExtra("launcher_type") }

    //launcher来源
    private val launcherSource by lazy { strExtra("launcher_source") }

    //券组合的id
    private val combosId by lazy { strExtra("combos_id") }

    //套餐的id
    private val combosIds by lazy { strExtra("combos_ids") }

    //组合类型
    private val combosGoodsType by lazy { intExtras("combos_type") }

    /**
     * Nullable: null or an empty list leaves the default plates untouched in initializeView.
     */
    private val scope by lazy {
        val str = strExtra("scope")
        Gson().fromJson<List<Int>?>(str, object : TypeToken<List<Int>>() {}.type)
    }
    /**
     * Plate codes in scope; the default is only code 1 when authenticator.isFresh() is true,
     * otherwise codes 0, 1 and 2. The list is mutable because the scope extra and the plate dialog
     * replace its contents.
     */
    private val plates by lazy {
        if (authenticator.isFresh()) arrayListOf(1) else arrayListOf(
            0,
            1,
            2
        )
    }
    private val plateSelectFragment by lazy { BottomDisCountScopeDialog() }

    //商品数据
    private val adapterList = mutableListOf<SettingDiscountGoodsBean>()

    /**
     * Makes the layout full screen with a light status bar theme before the view setup runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.fullScreen(this);
        lightStatusBarTheme()
    }

    /**
     * Binds the grouped adapter, applies the passed scope over the default plates, then shows
     * their labels; plates must be replaced before scopeText() reads it.
     */
    override suspend fun StoreActivitySettingDiscountBinding.initializeView() {
        KeyboardUtils.fixAndroidBug5497(this@SettingDiscountActivity)
        goodsRecyclerView.run {
            adapter = settingDiscountAdapter
            layoutManager = CustomerLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        scope?.let {
            if (it.isNotEmpty()) {
                plates.clear()
                plates.addAll(it)
            }
        }
        eventPlateTv.text = scopeText()
        eventPlateTv.setOnClickListener {
            showPlateSelectFragment()
        }
    }

    /**
     * Wires row child clicks, add, search, save and back, and merges goods pushed through the view
     * model's observable into the list.
     */
    override suspend fun StoreActivitySettingDiscountBinding.initializeEvent() {
        settingDiscountAdapter.run {
            // Only these two child ids are delivered to the listener below; getOrNull skips clicks
            // whose position is no longer in the data.
            addChildClickViewIds(R.id.more_layout, R.id.coupon_goods_edit_iv)    //Item 的子控件点击
            setOnItemChildClickListener { _, view, position ->
                data.getOrNull(position)?.let {
                    when (view.id) {
                        R.id.more_layout -> moreData(position)
                        R.id.coupon_goods_edit_iv -> editType(it, position)
                    }
                }
            }
        }
        keepAddTv.setOnClickListener {
            combosDataToLauncherData()
            selectGoodsLauncher.launch(launcherData)
        }
        saveTv.setOnClickListener {
            saveData()
        }
        backIv.setOnClickListener {
            showConfirmDialog()
        }

        // Saves current edits into launcherData first, then merges. In edit_event mode goods with
        // a matching goodsId are replaced, so a goods that already has a row is not listed twice;
        // otherwise incoming goods are appended as they are.
        observeForeverNotNull(viewModel().eventGoodsObserve()) {
            combosDataToLauncherData()
            if (launcherType == "edit_event") {
                val ids = it.map { item -> item.goodsId }
                launcherData.removeAll(launcherData.filter { item ->
                    ids.contains(item.goodsId)
                })
                launcherData.addAll(it)
            } else {
                launcherData.addAll(it)
            }
            clearOldData()
            updateRecyclerView()   //添加商品后刷新适配器
        }

        // The search screen receives the current selection, with edits copied in, and the plates
        // as scope.
        tvSearch.setOnClickListener {
            combosDataToLauncherData()
            searchGoodsLauncher.launch(launcherData)
        }
    }

    /**
     * Appends rows after any already present and notifies only the inserted range; with an empty
     * adapterList index is 0 and all rows are inserted.
     */
    override suspend fun CombosVM.initializeData() {
        val index = adapterList.size
        adapterList.addAll(convertSettingDiscountGoods(launcherData))
        settingDiscountAdapter.notifyItemRangeInserted(index, adapterList.size - index)   //添加商品后刷新适配器
    }

    //按分类转换商品数据
    private fun convertSettingDiscountGoods(selectList: MutableList<GoodsBean>): MutableList<SettingDiscountGoodsBean> {
        // Groups by typeId in first-seen order: goods with types A, B, A give rows A (2 goods) and
        // B (1 goods). typeName comes from the first goods of each group, which always exists
        // because every typeId was taken from the list. Rows with more than 3 goods start
        // collapsed with loadMore set.
        val adapterList = mutableListOf<SettingDiscountGoodsBean>()
        selectList.map { it.typeId }.distinct().forEach { typeId ->
            val couponGoodsList = selectList.filter { it.typeId == typeId }
            val typeName = couponGoodsList[0].typeName
            adapterList.add(
                SettingDiscountGoodsBean(
                    typeId = typeId,
                    typeName = typeName,
                    couponCombosGoods = couponGoodsList.map {
                        it.convertCouponCombosGoods(
                            combosGoodsType = 1,
                            discountType = it.discountType
                        )
                    }.toMutableList(),
                    goodsCount = couponGoodsList.size,
                    loadMore = couponGoodsList.size > 3,
                    hasTakeOut = getTakeOutStatus()
                )
            )
        }
        return adapterList
    }

    //排列组合列表
    private val settingDiscountAdapter by lazy {
        // The item callback hands over the inner adapter of the clicked row, the goods position
        // inside it and the row position in adapterList.
        SettingDiscountAdapter(adapterList) { adapterList, _, position, layoutPosition ->
            settingDiscountItemClick(adapterList, position, layoutPosition)
        }
    }

    /**
     * Expands a collapsed row by clearing loadMore; nothing sets it back to true except a rebuild.
     */
    private fun moreData(position: Int) {
        settingDiscountAdapter.data.getOrNull(position)?.loadMore = false
        settingDiscountAdapter.notifyItemChanged(position)
    }

    private fun editType(
        settingDiscountGoodsBean: SettingDiscountGoodsBean, position: Int
    ) {
        // The lowest price in the category caps fixed-amount discounts. With takeout in scope the
        // takeaway prices also count; for goods prices 12 and 15 and takeaway prices 10 and none,
        // minPrice is 10. A row with no goods would make minOf throw, but a row is removed as soon
        // as its last goods is removed.
        val minPrice = if (hasTakeOut()) {
            val goodsPrice =
                settingDiscountGoodsBean.couponCombosGoods.map { it.goodsPrice }.minOf { it }
            val takeoutPrice = settingDiscountGoodsBean.couponCombosGoods.mapNotNull {
                it.takeawayPrice
            }.minOfOrNull { it } ?: goodsPrice
            goodsPrice.min(takeoutPrice)
        } else {
            settingDiscountGoodsBean.couponCombosGoods.minOf { it.goodsPrice }
        }
        if (editDialog.isAdded) {
            return
        }
        // The dialog gets the category title, the cap and the labels from combos_type_array; the
        // callback reports the entered value and the chosen discount type.
        editDialog.onShow(
            supportFragmentManager, String.format(
                getStr(R.string.set_flat_price), settingDiscountGoodsBean.typeName
            ), minPrice, StringUtils.getStringArray(R.array.combos_type_array)
        ) { discountPrice, discountType ->
            if (discountType == 1 && discountPrice.compareTo(minPrice) > 0) {
                // A fixed-amount discount (type 1) above the cap is refused with a toast and the
                // dialog stays open for correction.
                ToastUtils.showShort(R.string.discount_set_remark)
                return@onShow
            }
            modifyData(settingDiscountGoodsBean, discountPrice, discountType, position)
            editDialog.dismiss()
        }
        //调整金额
    }

    /**
     * Applies one discount to every goods in the category, and only to the prices the current
     * takeout status covers, then redraws that row.
     */
    private fun modifyData(
        settingDiscountGoodsBean: SettingDiscountGoodsBean,
        discountPrice: BigDecimal,
        discountType: Int,
        position: Int
    ) {
        settingDiscountGoodsBean.couponCombosGoods.forEach { couponGoods ->
            when (getTakeOutStatus()) {
                // Status 0, plate 2 with others: sets the standard price and, when the goods has a
                // takeaway price, the takeout price too.
                0 -> {
                    couponGoods.discountType = discountType
                    couponGoods.discountPrice = discountPrice
                    couponGoods.combosPrice = discountPrice(
                        couponGoods.goodsPrice,
                        discountType,
                        discountPrice
                    )
                    if (couponGoods.takeawayPrice != null) {
                        couponGoods.takeoutDiscountType = discountType
                        couponGoods.takeoutCombosPrice =
                            couponGoods.takeawayPrice?.let {
                                discountPrice(
                                    it, discountType, discountPrice
                                )
                            }
                        couponGoods.takeoutDiscountPrice = discountPrice
                    }
                }

                // Status 1, no plate 2: only the standard price and its fields change.
                1 -> {
                    couponGoods.discountType = discountType
                    couponGoods.discountPrice = discountPrice
                    couponGoods.combosPrice = discountPrice(
                        couponGoods.goodsPrice,
                        discountType,
                        discountPrice
                    )
                }

                // Status 2, only plate 2: only takeout fields change, and goods without a takeaway
                // price are left without a takeout price.
                2 -> {
                    if (couponGoods.takeawayPrice != null) {
                        couponGoods.takeoutDiscountType = discountType
                        couponGoods.takeoutCombosPrice =
                            couponGoods.takeawayPrice?.let {
                                discountPrice(
                                    it, discountType, discountPrice
                                )
                            }
                        couponGoods.takeoutDiscountPrice = discountPrice
                    }
                }
            }
        }
        // 更新
        settingDiscountAdapter.notifyItemChanged(position)
    }

    /**
     * Derives the combo price from a base price: type 0 uses the entered value as the price; type
     * 1 subtracts it and clamps at zero (10 − 12 gives 0); any other type treats it as a
     * percentage, so 25.00 at 80 gives 20.00, rounded half up to two decimals.
     */
    private fun discountPrice(
        goodsPrice: BigDecimal, discountType: Int, discountPrice: BigDecimal
    ): BigDecimal =
        when (discountType) {
            0 -> discountPrice
            1 -> {
                val price = goodsPrice.minus(discountPrice)
                if (price < BigDecimal.ZERO) BigDecimal.ZERO else price
            }

            else -> {
                goodsPrice.multiply(discountPrice.divide(BigDecimal(100))).setScale(2, RoundingMode.HALF_UP)
            }
        }

    /**
     * Removes one goods from a row and from launcherData; when it was the last goods of the row
     * the whole row is removed as well.
     */
    private fun settingDiscountItemClick(
        adapterList: SettingDiscountItemAdapter, position: Int, layoutPosition: Int
    ) {
        // Drops rapid repeat clicks, and the bounds check ignores positions no longer in the inner
        // list.
        if (AppOptionUtils.isFastClick()) return
        if (position > adapterList.data.size - 1) return
        val removeData = adapterList.data.removeAt(position)
        launcherData.removeAll(launcherData.filter { removeData.goodsId == it.goodsId })
        this.adapterList[layoutPosition].couponCombosGoods.remove(removeData)
        val adapterData = this.adapterList[layoutPosition]
        // goodsCount tracks the number of goods in the row; from 4 to 3 the row stops offering
        // "load more".
        adapterData.goodsCount--
        if (adapterData.goodsCount <= 3) {
            adapterData.loadMore = false
        }
        // The row is redrawn first, then removed if empty; both notifications use the same
        // layoutPosition.
        settingDiscountAdapter.notifyItemChanged(layoutPosition)
        if (adapterList.data.isEmpty()) {
            this.adapterList.removeAt(layoutPosition)
            settingDiscountAdapter.notifyItemRemoved(layoutPosition)
        }
    }

    //region select goods
    private val selectGoodsLauncher =
        registerForActivityResult(object : ActivityResultContract<List<GoodsBean>, List<GoodsBean>?>() {
            // The select screen gets the current goods, a fixed action type, the source and the
            // package ids, all as string extras.
            override fun createIntent(context: Context, input: List<GoodsBean>): Intent {
                val intent = Intent(context, GoodsSelectActivity::class.java)
                intent.putExtra("launcher_data", input.asJson())
                intent.putExtra("launcher_type", "coupon_goods_action")
                intent.putExtra("launcher_source", launcherSource)
                intent.putExtra("combos_ids", combosIds)
                return intent
            }

            // Returns null when no result_data comes back, so the callback leaves the list
            // unchanged.
            override fun parseResult(resultCode: Int, intent: Intent?): List<GoodsBean>? {
                return intent?.getStringExtra("result_data")?.let {
                    Gson().fromJson<List<GoodsBean>?>(it, object : TypeToken<List<GoodsBean>?>() {}.type)
                }
            }
        }) {
            it?.let { data -> refreshUI(data) }
        }
    //endregion


    private val searchGoodsLauncher =
        registerForActivityResult(object : ActivityResultContract<List<GoodsBean>, List<GoodsBean>?>() {
            override fun createIntent(context: Context, input: List<GoodsBean>): Intent {
                val intent = Intent(context, DiscountGoodsSearchActivity::class.java)
                intent.putExtra("launcher_data", input.asJson())
                intent.putExtra("scope", plates.asJson())
                return intent
            }

            // Unlike the select launcher, a missing result falls back to a copy of launcherData,
            // so returning without a result still rebuilds the list from the current goods.
            override fun parseResult(resultCode: Int, intent: Intent?): List<GoodsBean> {
                return intent?.getStringExtra("result_data")?.let {
                    Gson().fromJson<List<GoodsBean>>(it, object : TypeToken<List<GoodsBean>>() {}.type)
                } ?: ArrayList(launcherData)
            }
        }) {
            it?.let { data -> refreshUI(data) }
        }

    /**
     * Replaces the whole selection and rebuilds rows from it; rows are regenerated from
     * launcherData, so any row edit not already copied into launcherData is lost.
     */
    private fun refreshUI(data: List<GoodsBean>) {
        updateSelectedData(data)
        clearOldData()
        updateRecyclerView()
    }

    /**
     * A launcher_data extra on a new intent replaces the selection just like a launcher result; an
     * intent without it changes nothing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val str = intent?.getStringExtra("launcher_data")
        val list = str?.let { Gson().fromJson<List<GoodsBean>?>(it, object : TypeToken<List<GoodsBean>?>() {}.type) }
        list?.let { goodsList ->
            refreshUI(goodsList)
        }
    }

    //将控件的参数映射到选择的集合中
    private fun combosDataToLauncherData() {
        // Matches by goodsId; goods whose id is not found in launcherData are skipped. This must
        // run before any call that rebuilds rows from launcherData.
        adapterList.forEach { bean ->
            bean.couponCombosGoods.forEach { item ->
                launcherData.find { it.goodsId == item.goodsId }?.let {
                    it.discountType = item.discountType
                    it.discountPrice = item.discountPrice
                    it.combosPrice = item.combosPrice
                    it.takeoutDiscountType = item.takeoutDiscountType
                    it.takeoutDiscountPrice = item.takeoutDiscountPrice
                    it.takeoutCombosPrice = item.takeoutCombosPrice
                }
            }
        }
    }

    private fun updateSelectedData(data: List<GoodsBean>) {
        launcherData.clear()
        launcherData.addAll(data)
    }

    /**
     * Clears with notifyDataSetChanged before the range insert in updateRecyclerView.
     */
    private fun clearOldData() {
        adapterList.clear()
        settingDiscountAdapter.notifyDataSetChanged()
    }

    /**
     * Rows are inserted from 0, relying on clearOldData having emptied adapterList just before.
     */
    private fun updateRecyclerView() {
        adapterList.addAll(convertSettingDiscountGoods(launcherData))
        settingDiscountAdapter.notifyItemRangeInserted(0, adapterList.size)
    }

    // 保存展示的数据
    private fun saveData() {
        // Each failed check throws, and the catch shows the message as a toast, so navigation only
        // happens when every row passes.
        try {
            val dataList = mutableListOf<GoodsBean>()
            settingDiscountAdapter.data.forEach {
                when (getTakeOutStatus()) {
                    // With both plate kinds in scope every goods needs a standard combo price,
                    // and a takeout combo price when it has a takeaway price.
                    0 -> {
                        // The check follows the takeout status from plates, the same rule
                        // modifyData used when prices were set.
                        if (it.couponCombosGoods.any { it.combosPrice == null }) {
                            throw Exception(string(R.string.combos_price_empty))
                        }
                        if (it.couponCombosGoods.any { it.takeawayPrice != null && it.takeoutCombosPrice == null }) {
                            throw Exception(string(R.string.combos_price_empty))
                        }
                    }

                    1 -> {
                        if (it.couponCombosGoods.any { it.combosPrice == null }) {
                            throw Exception(string(R.string.combos_price_empty))
                        }
                    }

                    // Status 2 requires a takeout price for every goods, including goods without a
                    // takeaway price, which modifyData never prices.
                    2 -> {
                        if (it.couponCombosGoods.any { it.takeoutCombosPrice == null }) {
                            throw Exception(string(R.string.combos_price_empty))
                        }
                    }
                }
            }
            // Rows are flattened back to goods in row order, then sent with the plates as scope.
            settingDiscountAdapter.data.forEach {
                it.couponCombosGoods.forEach { couponGoods ->
                    dataList.add(couponGoods.convertGoodsBean())
                }
            }
            route("/store/CreateCombosActivity").run {
                withString("result_data", dataList.asJson())
                withString("launcher_type", "coupon_goods_action")
                withString("scope", plates.asJson())
                navigation()
            }
        } catch (e: Exception) {
            ToastUtils.showShort(e.message)
        }
    }

    /**
     * Leaving always asks for confirmation; the right action dismisses the dialog and finishes
     * without saving.
     */
    private fun showConfirmDialog() {
        confirmDialog.onShow(
            manager = supportFragmentManager,
            title = getStr(R.string.tishi),
            content = getStr(R.string.uncommitted_edited),
            rightAction = {
                dismiss()
                finish()
            })
    }

    /**
     * Routes the system back action to the same confirmation instead of finishing directly.
     */
    override fun onBackPressed() {
        showConfirmDialog()
    }


    /**
     * Updates the label and plates from the chosen items. When more plates are chosen than before,
     * for example [1] to [1, 2], every discount in every row is cleared, because new price kinds
     * now need values. Otherwise, for example [0, 1, 2] to [1], prices are kept and only
     * hasTakeOut is refreshed.
     */
    private fun showPlateSelectFragment() {
        if (plateSelectFragment.isAdded) return
        plateSelectFragment.onShow(this, plates, false) {
            viewBinding().eventPlateTv.text = it.joinToString("、") { item -> item.content() }
            val codes = it.map { item ->
                item.code()
            }
            if (plates.size < codes.size) {
                plates.clear()
                plates.addAll(codes)
                adapterList.forEach {
                    it.hasTakeOut = getTakeOutStatus()
                    it.couponCombosGoods.forEach { couponGoods ->
                        couponGoods.discountType = 0
                        couponGoods.combosPrice = null
                        couponGoods.discountPrice = null
                        couponGoods.takeoutDiscountType = 0
                        couponGoods.takeoutCombosPrice = null
                        couponGoods.takeoutDiscountPrice = null
                    }
                }
                settingDiscountAdapter.notifyItemRangeChanged(0, adapterList.size)
            } else {
                plates.clear()
                plates.addAll(codes)
                adapterList.forEach {
                    it.hasTakeOut = getTakeOutStatus()
                }
                settingDiscountAdapter.notifyItemRangeChanged(0, adapterList.size)
            }
        }
    }

    /**
     * Splits a "、"-joined code string and rebuilds it with labels in the same order; "0、2" gives
     * the code 0 label, then "、", then the code 2 label.
     */
    private fun getPlate(type: String): String {
        var string = ""
        type.split("、").forEachIndexed { index, splitType ->
            if (index == 0) {
                string = plate(splitType)
            } else {
                string += "、${plate(splitType)}"
            }
        }
        return string
    }

    /**
     * Code 0 and code 1 have their own labels; every other value, including 2, gets the delivery
     * label.
     */
    private fun plate(type: String): String =
        when (type.trim()) {
            "0" -> getStr(R.string.tangshi)
            "1" -> getStr(R.string.waimaiziqu)
            else -> getStr(R.string.waimai_peisong)
        }

    private fun scopeText(): String {
        return getPlate(plates.joinToString("、"))
    }

    /**
     * Maps plates to a status: [2] gives 2, any list without 2 (such as [0, 1]) gives 1, and 2
     * together with other codes (such as [1, 2]) gives 0. An empty list gives 1.
     */
    private fun getTakeOutStatus(): Int {
        val takeOut =
            if (plates.size == 1 && plates[0] == 2) {
                2
            } else if (plates.contains(2).not()) {
                1
            } else {
                0
            }
        return takeOut
    }

    /**
     * True when a status covering plate 2 is in effect, which adds takeaway prices to the minimum
     * price in editType.
     */
    private fun hasTakeOut() = getTakeOutStatus() == 0 || getTakeOutStatus() == 2
}
