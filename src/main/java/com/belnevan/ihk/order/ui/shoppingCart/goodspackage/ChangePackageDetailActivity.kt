/*
 * Lets the user change the goods chosen inside a package item that is already on an order, then
 * sends that change as an update request. Before the base setup runs, the JSON extras are parsed
 * and the package's rule-linked types are flattened into goodsList, which holds a title row plus
 * goods rows for each type, along with matching tab index ranges. The current choices live in
 * selectGoodsList, and their flags and counts are mirrored onto the goodsList rows. After a choice
 * changes, goodsOrderDesc is rebuilt through PackageAuxiliary. LiveEventBus events drive add,
 * delete, spec and clear actions, and the add, delete and spec-edit paths post the new desc and
 * the enable flag back on CHANGE_UPDATE. The change button is enabled only while a sorted token
 * string of the original tag differs from one built from the current selection.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.toFormat
import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.order.OrderGoodsBean
import com.belvazo.merchant.common.model.order.Tag
import com.belvazo.merchant.common.model.order.orderGoodsDesc2OrderGoodsBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityPackageDetailBinding
import com.belnevan.ihk.order.model.CombinationGoodsBean
import com.belnevan.ihk.order.model.UpdateGreens
import com.belnevan.ihk.order.ui.shoppingCart.ShoppingCartViewModel
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.adapter.PackageGoodsAdapter
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.provider.PackageGoodsProvider
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.provider.PackageTitleProvider
import com.belnevan.ihk.order.util.PackageAuxiliary
import com.belnevan.ihk.order.util.PackageAuxiliary.goodsBeanMinusCount
import com.belnevan.ihk.order.util.PackageAuxiliary.goodsBeanPlusCount
import com.belnevan.ihk.order.util.PackageAuxiliary.putWaySelectGoods
import com.belnevan.ihk.order.util.PackageAuxiliary.showSelectDetailText
import com.belnevan.ihk.order.util.PackageAuxiliary.subItemCount
import com.belnevan.ihk.order.util.PackageAuxiliary.totalAmount
import com.belnevan.ihk.order.util.PackageAuxiliary.updateCombinationTitle
import com.belnevan.ihk.sdk.entity.TabData
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.weidget.rv.CustomerLinearLayoutManager

/**
 * ※ 修改套餐详情界面
 */
class ChangePackageDetailActivity :
    CommonActivity<OrderActivityPackageDetailBinding, ShoppingCartViewModel>() {

    /**
     * Parsed from the "goods_detail" JSON extra on first access. That first access happens in
     * disassembleData, before super.onCreate.
     */
    private val goodsDetail by lazy {
        Gson().fromJson<GoodsDetail>(strExtra("goods_detail"), object : TypeToken<GoodsDetail>() {}.type)
    }

    /**
     * The order item being changed. Its goodsList is the baseline that showSelectGoods restores
     * and that tagStr compares against.
     */
    private val goodsTag by lazy {
        Gson().fromJson<Tag>(strExtra("goods_tag"), object : TypeToken<Tag>() {}.type)
    }
    /**
     * Passed unchanged to the cart fragment each time it is shown.
     */
    private val launcherSource by lazy {
        strExtra("launcher_source")
    }

    /**
     * One tab label per rule-linked type, in the same order as goodsRuleLinkedTypeList.
     */
    private val combinationNames = arrayListOf<String>()
    /**
     * A flat adapter list: each type contributes a title row with no info, followed by one row per
     * combination goods with combinationType 1.
     */
    val goodsList = arrayListOf<CombinationGoodsBean>()
    /**
     * The current selection. With rules, the same goods id can appear in several entries that
     * differ only in their selected rule goods.
     */
    val selectGoodsList = arrayListOf<CombinationGoodsBean>()
    /**
     * The first and last goodsList index of each type, used to tie each tab to its range of rows.
     */
    private val tabDataList = arrayListOf<TabData>()

    /**
     * The adapter holds the goodsList instance itself, so in-place changes only show after a
     * notify call. Goods row clicks go to goodsItemClick.
     */
    private val packageGoodsAdapter by lazy {
        PackageGoodsAdapter(goodsList).apply {
            addItemProvider(PackageTitleProvider())
            addItemProvider(PackageGoodsProvider { data, position -> goodsItemClick(data, position) })
        }
    }

    /**
     * A single fragment instance, reused every time the cart is opened.
     */
    private val shoppingCartFragment by lazy {
        PackageShoppingCartFragment()
    }

    /**
     * Null until createGoodsOrder first runs in initializeView. While it is null, the count
     * buttons do nothing.
     */
    private var goodsOrderDesc: GoodsOrderDesc? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Filled before super.onCreate, so the lists and tab ranges already exist when any
        // base-class setup reads them.
        disassembleData()
        super.onCreate(savedInstanceState)
    }

    override suspend fun OrderActivityPackageDetailBinding.initializeView() {
        packageRecyclerView.let {
            it.adapter = packageGoodsAdapter
            it.layoutManager = CustomerLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        packageImageIv.load(goodsDetail.goodsImg)
        vipTagIv.showOrHide(goodsTag.isMember())
        packageNameTv.text = goodsDetail.goodsName
        packagePriceTv.text = goodsDetail.currentPrice().toString()
        // Adds tabs in type order, so tab i lines up with entry i of tabDataList.
        combinationNames.forEach {
            tabAction.addTab(
                tabAction.newTab().setText(it)
            )
        }
        tabAction.setTabs(tabDataList)
        tabAction.bindAssociatedView(packageRecyclerView)
        // The first total uses the tag's own count and price, for example count 2 × 18.50 gives
        // "37.00". Later totals come from updateAmount, which uses the detail's current price.
        packageTotalPriceTv.text = (goodsTag.count
                .toBigDecimal() * goodsTag.goodsPrice).toFormat("0.00")
        addShoppingTv.text = string(R.string.change_dishes)
        // Order matters here: showSelectGoods fills selectGoodsList, then the desc, the button
        // state and the hint are built from it.
        showSelectGoods()
        createGoodsOrder()
        updateAddBtn()
        showSelectDetail()
    }

    override suspend fun OrderActivityPackageDetailBinding.initializeEvent() {
        observerData()
        widgetTopNavigation.setOnLeftClickListener {
            finish()
        }
        plusIv.setOnClickListener {
            plusCount()
        }
        minusIv.setOnClickListener {
            minusCount()
        }
        addShoppingTv.setOnClickListener {
            changeGoods()
        }

        // Opens the cart with the live selection list and the current enable flag. Its callback
        // hands back a freshly built desc without storing it in goodsOrderDesc.
        selectHintTv.setOnClickListener {
            shoppingCartFragment.onShow(
                fm = supportFragmentManager,
                goodsList = selectGoodsList,
                goodsDetail = goodsDetail,
                goodsOrderDesc = goodsOrderDesc,
                launcherSource = launcherSource,
                addBtnEnable = enable,
            ) {
                createGoodsOrderDesc()
            }
        }
    }

    private fun observerData() {
        // All subscriptions are bound to this activity as lifecycle owner. The Int in each Pair
        // payload is not read.
        LiveEventBus.get<Pair<CombinationGoodsBean, Int>>("select_package_goods")
            .observe(this) {
                selectGoods(it.first)
            }
        // The button state and hint are refreshed before the rows are reset. Only goodsList rows
        // get their flag and count cleared; selectGoodsList is left as it is.
        LiveEventBus.get<Any>("clear_text").observe(this) {
            updateAddBtn()
            showSelectDetail()
            goodsList
                .filter { it.isSelect }
                .forEach {
                    it.isSelect = false
                    it.info?.count = 0
                }
            packageGoodsAdapter.notifyDataSetChanged()
        }
        LiveEventBus.get<Pair<CombinationGoodsBean, Int>>(ADD_GOODS).observe(this) {
            addGoods(it)
        }
        LiveEventBus.get<Pair<CombinationGoodsBean, Int>>(DELETE_GOODS).observe(this) {
            deleteGoods(it)
        }
        LiveEventBus.get<CombinationGoodsBean>(SELECT_SPEC).observe(this) {
            clickShoppingCartSpecDialog(it)
        }

        // "change" sends the update request, and "update_menu" closes the screen.
        LiveEventBus.get<Any>("change").observe(this) { changeGoods() }
        LiveEventBus.get<Any>("update_menu").observe(this) {
            finish()
        }
    }

    /**
     * Works on the package count held in goodsOrderDesc. The minus button is re-enabled once the
     * count passes 1.
     */
    private fun plusCount() {
        goodsOrderDesc?.let {
            it.plus()
            if (it.count > 1) viewBinding().minusIv.isEnabled = true
            viewBinding().packageCountTv.text = it.count.toString()
            updateAmount()
            updateAddBtn()
        }
    }

    private fun minusCount() {
        goodsOrderDesc?.let {
            // The package count never drops below 1. Reaching 1 disables minus and swaps its icon.
            if (it.count <= 1) {
                return
            }
            it.minus()
            if (it.count == 1) {
                viewBinding().minusIv.isEnabled = false
                viewBinding().minusIv.setImageResource(R.drawable.ic_minus_canary)
            }
            viewBinding().packageCountTv.text = it.count.toString()
            updateAmount()
            updateAddBtn()
        }
    }

    private fun selectGoods(goodsBean: CombinationGoodsBean) {
        // The clone is used only to check for rules and on the rule path. The no-rule path passes
        // the adapter row itself, so that row object can end up inside selectGoodsList.
        val selectGoods = goodsBean.cloneCombination()
        if (selectGoods.info?.ordGoodsRuleLinkeds?.isNotEmpty() == true) {
            haveRuleSelect(selectGoods)
        } else {
            notRuleGoodsSelect(goodsBean)
        }
        updateAddBtn()
        showSelectDetail()
        updateAmount()
        createGoodsOrder()
    }

    private fun deleteGoods(pair: Pair<CombinationGoodsBean, Int>) {
        // The count drops first, so the desc rebuilt on the next line already reflects the
        // removal.
        goodsBeanMinusCount(goodsList, selectGoodsList, pair.first)
        goodsOrderDesc = createGoodsOrderDesc()
        updateComboTitle(pair.first)
        updateAmount()
        showSelectDetail()
        updateComboAdapter(pair.first)
        updateAddBtn()
        goodsOrderDesc?.let { desc ->
            LiveEventBus.get<Pair<GoodsOrderDesc, Boolean>>(CHANGE_UPDATE)
                .post(desc to enable)
        }
    }

    private fun addGoods(pair: Pair<CombinationGoodsBean, Int>) {
        // The desc is built from selectGoodsList before goodsBeanPlusCount updates the goodsList
        // rows. Listeners on CHANGE_UPDATE receive the new desc together with the current enable
        // flag.
        goodsOrderDesc = createGoodsOrderDesc()
        goodsBeanPlusCount(goodsList, pair.first)
        updateComboTitle(pair.first)
        updateAmount()
        showSelectDetail()
        updateAddBtn()
        updateComboAdapter(pair.first)
        goodsOrderDesc?.let { desc ->
            LiveEventBus.get<Pair<GoodsOrderDesc, Boolean>>(CHANGE_UPDATE)
                .post(desc to enable)
        }
    }

    private fun clickShoppingCartSpecDialog(bean: CombinationGoodsBean) {
        val specDialog = PackageGoodsSpecDialog(selectGoodsList)
        // Opens the spec dialog in "update" mode. The returned goods overwrite isSelect and count
        // on the bean's rule goods with matching ids, and then the desc, totals, title and rows
        // are all refreshed.
        specDialog.onShow(
            fm = supportFragmentManager,
            goodsBean = bean,
            type = "update"
        ) {
            bean.info?.ordGoodsRuleLinkeds?.forEach { type ->
                type.goodsList?.forEach { goods ->
                    it.find { it.id == goods.id }?.let {
                        goods.isSelect = it.isSelect
                        goods.count = it.count
                    }
                }
            }
            putWaySelectGoods(selectGoodsList)
            updateAddBtn()
            createGoodsOrder()
            updateAmount()
            showSelectDetail()
            updateComboTitle(bean)
            updateComboAdapter(bean)
            goodsOrderDesc?.let { desc ->
                LiveEventBus.get<Pair<GoodsOrderDesc, Boolean>>(CHANGE_UPDATE)
                    .post(desc to enable)
            }
            specDialog.dismiss()
        }
    }

    private fun notRuleGoodsSelect(goodsBean: CombinationGoodsBean) {
        // With no rules, a type that allows more than one goods adds counts; otherwise the new
        // choice replaces the old one.
        if (goodsBean.maxGoodsCount > 1) {
            singleProductMultipleChoice(goodsBean)
        } else {
            notHaveRuleSelect(goodsBean)
        }
    }

    private fun notHaveRuleSelect(goodsBean: CombinationGoodsBean) {
        goodsBean.info?.count = 1
        // Drops every selected entry of the same type before adding this one. For example, in a
        // type with max 1, picking B after A leaves only B, and only B's row stays flagged.
        selectGoodsList
            .filter { it.typeName == goodsBean.typeName }
            .let {
                selectGoodsList.removeAll(it.toSet())
            }
        selectGoodsList.add(goodsBean)
        goodsList.filter { it.typeName == goodsBean.typeName }
            .forEach { it.isSelect = false }

        goodsList.find { it.info?.detailGoodsId == goodsBean.info?.detailGoodsId }
            ?.let {
                it.isSelect = true
            }
        updateAddBtn()
        updateComboAdapter(goodsBean)
    }

    private fun haveRuleSelect(goodsBean: CombinationGoodsBean) {
        if (goodsBean.maxGoodsCount > 1) {
            haveRuleMultipleChoice(goodsBean)
        } else {
            haveRuleSingleChoice(goodsBean)
        }
    }

    private fun haveRuleSingleChoice(goodsBean: CombinationGoodsBean) {
        // A goods id not yet selected opens the spec dialog. An id already selected shows the
        // limit hint and opens the cart instead, whose callback returns the current desc
        // unchanged.
        selectGoodsList.find {
            it.info?.id() == goodsBean.info?.id()
        }.let {
            if (it == null) {
                val specDialog = PackageGoodsSpecDialog(selectGoodsList)
                specDialog.onShow(
                    fm = supportFragmentManager,
                    goodsBean = goodsBean
                ) { list ->
                    specSelect(list, goodsBean)
                    updateAddBtn()
                    createGoodsOrder()
                    specDialog.dismiss()
                }
            } else {
                ToastUtils.showShort(
                    string(
                        R.string.order_pacakge_combination_select_goods_hint,
                        goodsBean.maxGoodsCount
                    )
                )
                shoppingCartFragment.onShow(
                    fm = supportFragmentManager,
                    goodsList = selectGoodsList,
                    goodsDetail = goodsDetail,
                    goodsOrderDesc = goodsOrderDesc,
                    launcherSource = launcherSource
                ) {
                    updateAddBtn()
                    goodsOrderDesc!!
                }
            }
        }
    }

    private fun haveRuleMultipleChoice(goodsBean: CombinationGoodsBean) {
        val max = goodsBean.maxGoodsCount
        // Adds up the selected counts in this type, counting a missing info as 1. For example,
        // with max 3 and entries of 2 and 1, the sum is 3 ≥ 3, so only the toast appears.
        val ruleSelectList = selectGoodsList
            .filter { it.typeName == goodsBean.typeName }
            .sumOf { it.info?.count ?: 1 }
        if (ruleSelectList >= max) {
            val str = String.format(
                string(R.string.order_pacakge_combination_select_goods_hint),
                max
            )
            ToastUtils.showShort(str)
            return
        }
        ruleMultipleChoice(goodsBean)
    }

    private fun ruleMultipleChoice(goodsBean: CombinationGoodsBean) {
        val specDialog = PackageGoodsSpecDialog(selectGoodsList)
        specDialog.onShow(
            fm = supportFragmentManager,
            goodsBean = goodsBean
        ) { selectList ->
            goodsBean.isSelect = true
            goodsBean.info?.count = 1
            // Marks the chosen rule goods on the clone first, so its rule key can be compared with
            // existing entries.
            selectGoodsRule(goodsBean, selectList)
            selectGoodsList.find {
                it.info?.id() == goodsBean.info?.id()
            }?.let {
                // The key is the sorted ids of selected rule goods. The same goods with the same
                // rules adds to the existing entry's count; different rules add a new, separate
                // entry.
                if (getGoodsRuleIds(it) == getGoodsRuleIds(goodsBean)) {
                    it.info!!.count = it.info!!.count + 1
                } else {
                    goodsBean.info?.count = 1
                    goodsBean.isSelect = true
                    selectGoodsList.add(goodsBean)
                }
            } ?: let {
                goodsBean.info?.count = 1
                goodsBean.isSelect = true
                selectGoodsList.add(goodsBean)
            }
            // Syncs the goodsList row with the selection. Several entries for one id sum their
            // counts, for example 2 + 1 gives a row count of 3, and a single entry copies its own
            // count.
            selectGoodsList.filter { it.info?.id() == goodsBean.info?.id() }
                .let { list ->
                    if (list.size > 1) {
                        val total = list.sumOf { it.info?.count ?: 1 }
                        goodsList.find { it.info?.id() == goodsBean.info?.id() }?.let {
                            it.isSelect = list.first().isSelect
                            it.info?.count = total
                        }
                    } else {
                        list.firstOrNull()?.let { item ->
                            goodsList.find { it.info?.id() == goodsBean.info?.id() }
                                ?.let {
                                    it.isSelect = item.isSelect
                                    it.info?.count = item.info!!.count
                                }
                        }
                    }
                }
            updateComboAdapter(goodsBean)

            specDialog.dismiss()
            updateAddBtn()
            updateAmount()
            updateComboTitle(goodsBean)
            showSelectDetail()
            createGoodsOrder()
        }
    }

    private fun singleProductMultipleChoice(combinationGoodsBean: CombinationGoodsBean) {
        val maxGoodsCount = combinationGoodsBean.maxGoodsCount
        // Adds up the selected counts in this type. For example, with max 2 and a current sum of
        // 2, the order_up_to_several toast shows and nothing is added.
        val ruleSelectList = selectGoodsList
            .filter { it.typeName == combinationGoodsBean.typeName }
            .sumOf { it.info!!.count }
        if (ruleSelectList >= maxGoodsCount) {
            val str = String.format(
                string(R.string.order_up_to_several), maxGoodsCount
            )
            ToastUtils.showShort(str)
            return
        }
        multipleChoice(combinationGoodsBean)
    }

    private fun multipleChoice(combinationGoodsBean: CombinationGoodsBean) {
        // An existing entry for this id gains 1, and that count is copied onto the passed bean.
        // Otherwise the bean is added with count 1.
        val bean = selectGoodsList.find {
            it.info?.id() == combinationGoodsBean.info?.id()
        }
        if (bean != null) {
            bean.info?.let { info ->
                info.count = info.count + 1
                combinationGoodsBean.info?.count = info.count
            }
        } else {
            combinationGoodsBean.isSelect = true
            combinationGoodsBean.info?.count = 1
            selectGoodsList.add(combinationGoodsBean)
        }
        updateAddBtn()
        updateComboTitle(combinationGoodsBean)
        updateComboAdapter(combinationGoodsBean)
    }

    private fun updateComboAdapter(combinationGoodsBean: CombinationGoodsBean) {
        // Refreshes the title row and goods rows of the bean's type. For example, a title at 5 and
        // goods at 6–9 give start 5 and count 5.
        val firstIndex =
            goodsList.indexOfFirst { it.typeName == combinationGoodsBean.typeName }
        val endIndex = goodsList.indexOfLast { it.typeName == combinationGoodsBean.typeName }
        packageGoodsAdapter.notifyItemRangeChanged(firstIndex, endIndex - firstIndex + 1)
    }

    private fun updateComboTitle(combinationGoodsBean: CombinationGoodsBean) {
        updateCombinationTitle(combinationGoodsBean, selectGoodsList, goodsList)
    }

    private fun disassembleData() {
        combinationNames.clear()
        combinationNames.addAll(goodsDetail.goodsRuleLinkedTypeList.map { it.typeName })
        goodsDetail.goodsRuleLinkedTypeList.forEach { type ->
            val firstIndex = if (goodsList.isEmpty()) 0 else goodsList.size
            val typeName = type.typeName
            goodsList.add(
                CombinationGoodsBean(
                    typeId = type.typeId,
                    typeName = type.typeName,
                    maxGoodsCount = type.maxGoodsCount,
                    minGoodsCount = type.minGoodsCount
                )
            )
            type.goodsCombinations.forEach {
                goodsList.add(
                    CombinationGoodsBean(
                        typeId = type.typeId,
                        typeName = type.typeName,
                        maxGoodsCount = type.maxGoodsCount,
                        minGoodsCount = type.minGoodsCount,
                        combinationType = 1,
                        info = it
                    )
                )
            }
            val lastIndex = goodsList.size - 1
            tabDataList.add(TabData(typeName, firstIndex, lastIndex))
        }
    }

    // The change button is only enabled when the selection differs from the original order item
    private fun updateAddBtn() {
        // Stored in the companion's shared flag, which other classes read, including the cart
        // fragment through addBtnEnable.
        enable = tagStr() != selectRuleStr()
        viewBinding().addShoppingTv.isEnabled = enable
    }

    private fun showSelectDetail() {
        // The hint is shown only for non-blank text; otherwise it is cleared and hidden.
        showSelectDetailText(selectGoodsList).let {
            if (it.isNotBlank()) {
                viewBinding().selectHintTv.text = it
                viewBinding().selectHintTv.visible()
            } else {
                viewBinding().selectHintTv.text = ""
                viewBinding().selectHintTv.gone()
            }
        }
    }

    /**
     * Returns the built desc without assigning it; callers such as createGoodsOrder store it.
     */
    private fun createGoodsOrderDesc(): GoodsOrderDesc {
        return PackageAuxiliary.createGoodsOrderDesc(
            goodsOrderDesc = goodsOrderDesc,
            goodsDetail = goodsDetail,
            selectGoodsList = selectGoodsList
        )
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Recomputed from the current desc, the selection and the detail's current price, then
     * formatted to two decimals.
     */
    private fun updateAmount() {
        viewBinding().packageTotalPriceTv.text =
            totalAmount(
                goodsOrderDesc = goodsOrderDesc,
                selectGoodsList = selectGoodsList,
                goodsPrice = goodsDetail.currentPrice()
            ).toFormat("0.00")
    }

    /**
     * The single-choice rule path: the new entry replaces all selected entries of its type, and
     * the matching row is flagged with the entry's count of 1.
     */
    private fun specSelect(selectedSpecList: ArrayList<Goods>, goodsBean: CombinationGoodsBean) {
        goodsBean.isSelect = true
        goodsBean.info?.count = 1
        selectGoodsRule(goodsBean, selectedSpecList)
        selectGoodsList.filter { it.typeName == goodsBean.typeName }.let {
            selectGoodsList.removeAll(it.toSet())
        }
        selectGoodsList.add(goodsBean)
        goodsList.filter { it.typeName == goodsBean.typeName }
            .forEach {
                if (it.isSelect) it.isSelect = false
            }
        goodsList.find { it.info?.id() == goodsBean.info?.id() }?.let {
            it.isSelect = true
            it.info?.count = goodsBean.info?.count!!
        }
        updateComboAdapter(goodsBean)
        updateAddBtn()
        updateAmount()
        showSelectDetail()
    }

    private fun selectGoodsRule(
        combinationGoodsBean: CombinationGoodsBean,
        ruleList: ArrayList<Goods>
    ) {
        // Only sets isSelect to true for rule goods whose id is in ruleList; flags that are
        // already set are never cleared.
        combinationGoodsBean.info?.ordGoodsRuleLinkeds?.forEach {
            val ids = ruleList.map { goods -> goods.id }
            it.goodsList?.forEach { goods ->
                if (ids.contains(goods.id)) {
                    goods.isSelect = true
                }
            }
        }
    }

    private fun createGoodsOrder() {
        goodsOrderDesc = createGoodsOrderDesc()
    }

    /**
     * Builds the rule key of a selected entry. For example, selected rule goods 12 and 4 give
     * [4,12] as JSON. Rule counts are ignored.
     */
    private fun getGoodsRuleIds(combinationGoodsBean: CombinationGoodsBean): String {
        val ruleGoodsIds = arrayListOf<Int>()
        combinationGoodsBean.info?.ordGoodsRuleLinkeds?.forEach {
            ruleGoodsIds.addAll(it.goodsList?.filter { it.isSelect }?.map { it.id } ?: listOf())
        }
        return ruleGoodsIds.sorted().asJson()
    }

    private fun showSelectGoods() {
        // Flags every row whose detailGoodsId appears in the tag and sets its count from
        // subItemCount.
        val detailIds = goodsTag.goodsList?.map { it.detailGoodsId }?.distinct()
        goodsList.forEach {
            if (detailIds?.contains(it.info?.detailGoodsId) == true) {
                it.isSelect = true
                it.info?.count = subItemCount(goodsTag, it)
            }
        }
        // Items with the same combination, goods and rules are merged into one selected entry
        goodsTag.goodsList?.groupBy { it.combinationName + "_" + it.detailGoodsId + "_" + it.detailRuleId }
            ?.forEach { goodsList ->
                val item = goodsList.value.first()
                // The comma list of rule ids. A repeated id counts as several of that rule, so
                // "3,3,5" marks rule 3 with count 2 and rule 5 with count 1.
                val goods = item.detailRuleId?.split(",")
                // Each group becomes a deep clone of the matching row, so the selection entry does
                // not share rule flags with the adapter row. Its count is the number of tag
                // entries in the group.
                this.goodsList.find { it.info?.id() == item.detailGoodsId }
                    ?.let { CloneUtils.deepClone<CombinationGoodsBean>(it, CombinationGoodsBean::class.java) }
                    ?.let { bean ->
                        bean.info?.count = goodsList.value.size
                        bean.info?.ordGoodsRuleLinkeds?.forEach { type ->
                            type.goodsList?.forEach { info ->
                                goods?.filter { it.toInt() == info.id }
                                    ?.let {
                                        if (it.isNotEmpty()) {
                                            info.isSelect = true
                                            info.count = it.size
                                        }
                                    }
                            }
                        }
                        selectGoodsList.add(bean)
                    }
            }
        // Refreshes every type's title and all rows once the selection has been rebuilt.
        updateAllComboTitle()
        packageGoodsAdapter.notifyItemRangeChanged(0, packageGoodsAdapter.data.size)
    }

    private fun updateAllComboTitle() = updateCombinationTitle(selectGoodsList, goodsList)

    private fun createGoodsList(): OrderGoodsBean? {
        // Null while no desc exists; changeGoods then sends a null goodsList.
        return goodsOrderDesc?.orderGoodsDesc2OrderGoodsBean()
    }

    /**
     * The request always sends updateType 1. Its goodsList is null while goodsOrderDesc is null.
     */
    private fun changeGoods() {
        // The order and item ids come from the tag. The unnamed sixth argument is passed as null.
        viewModel().updatePackageMenu(
            this, UpdateGreens(
                goodsId = goodsTag.goodsId,
                goodsType = goodsTag.goodsType,
                orderDetailId = goodsTag.orderDetailId,
                orderGoodsId = goodsTag.orderGoodsId,
                orderId = goodsTag.orderId,
                null,
                updateType = 1,
                goodsList = createGoodsList()?.goodsList
            )
        )
    }

    /**
     * Turns each tag entry into tokens for its goods id, its count and each rule id, then sorts
     * them as strings. For example, goods 10, count 1, rules "3,5" give "1,10,3,5".
     */
    private fun tagStr(): String {
        val tagList = arrayListOf<String>()
        goodsTag.goodsList?.forEach {
            tagList.add(it.detailGoodsId.toString())
            tagList.add(it.count.toString())
            it.detailRuleId?.split(",")?.let { ruleIds ->
                tagList.addAll(ruleIds)
            }
        }
        return tagList.sorted().joinToString(",")
    }

    /**
     * Uses the same tokens as tagStr. Each selected rule id is repeated by its count to match the
     * repeated ids in detailRuleId. Sorting makes the result independent of entry order, so the
     * two strings match whenever the token multisets are equal.
     */
    private fun selectRuleStr(): String {
        val tagList = arrayListOf<String>()
        selectGoodsList.forEach { bean ->
            bean.info?.let { goods ->
                tagList.add(goods.detailGoodsId.toString())
                tagList.add(goods.count.toString())
                goods.ordGoodsRuleLinkeds?.forEach {
                    it.goodsList?.filter { it.isSelect }
                        ?.forEach { rule ->
                            repeat(rule.count) {
                                tagList.add(rule.id.toString())
                            }
                        }
                }
            }
        }
        return tagList.sorted().joinToString(",")
    }

    private fun goodsItemClick(data: CombinationGoodsBean, position: Int) {
        // Rows with sellStatus 1, or with isSellTime false, ignore clicks. A row with null info
        // passes both checks.
        if (data.info?.sellStatus == 1) return
        if (data.info?.isSellTime == false) return
        selectGoods(data)
    }

    companion object {
        /**
         * LiveEventBus keys. This screen listens on the first three and posts its updated desc on
         * CHANGE_UPDATE.
         */
        const val SELECT_SPEC = "select_spec"
        const val ADD_GOODS = "add_goods"
        const val DELETE_GOODS = "delete_goods"
        const val CHANGE_UPDATE = "package_change_update"

        /**
         * Shared across every instance through the companion object, and written only by
         * updateAddBtn in this class.
         */
        @Volatile
        var enable = false
    }

}
