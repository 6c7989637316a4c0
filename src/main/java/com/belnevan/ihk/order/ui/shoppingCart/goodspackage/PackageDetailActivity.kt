/*
 * Shows a combo package's detail screen, where the user picks items for each component group and
 * then returns the resulting order to the caller as an activity result. The intent extras are
 * parsed lazily from JSON. Before super.onCreate, disassembleData flattens the package's groups
 * into goodsList, giving each group a title row followed by its content rows, and records each
 * group's row range for the tabs. Picks arrive from adapter clicks and event-bus messages and flow
 * through selectGoods into selectGoodsList. Each change rebuilds goodsOrderDesc and refreshes the
 * group titles, the price, the summary text, the count controls and the affected adapter range.
 * When launcherType is PACKAGE_UPDATE, the screen edits an existing cart entry: selectOrderDesc is
 * restored into the lists, and the result says whether the caller should update or add.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.toFormat
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.common.ext.lifecycleObserverUnit
import com.belvazo.merchant.common.ext.removeObserver
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityPackageDetailBinding
import com.belnevan.ihk.order.model.CombinationGoodsBean
import com.belnevan.ihk.order.ui.shoppingCart.ShoppingCartViewModel
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.adapter.PackageGoodsAdapter
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.provider.PackageGoodsProvider
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.provider.PackageTitleProvider
import com.belnevan.ihk.order.util.PackageAuxiliary
import com.belnevan.ihk.order.util.PackageAuxiliary.calAmount
import com.belnevan.ihk.order.util.PackageAuxiliary.createGoodsOrderDesc
import com.belnevan.ihk.order.util.PackageAuxiliary.goodsBeanMinusCount
import com.belnevan.ihk.order.util.PackageAuxiliary.goodsBeanPlusCount
import com.belnevan.ihk.order.util.PackageAuxiliary.reduction
import com.belnevan.ihk.order.util.PackageAuxiliary.showSelectDetailText
import com.belnevan.ihk.order.util.PackageAuxiliary.updateCombinationTitle
import com.belnevan.ihk.sdk.entity.TabData
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.tool.extra.resultFinish
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.weidget.rv.CustomerLinearLayoutManager
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * 套餐详情
 */
class PackageDetailActivity :
    CommonActivity<OrderActivityPackageDetailBinding, ShoppingCartViewModel>() {

    /**
     * IS_TITLE and IS_CONTENT are the row kinds stored in CombinationGoodsBean.combinationType.
     * PACKAGE_UPDATE is the launcherType value that selects edit mode. UPDATE is both the "update"
     * result extra and the type passed to the spec dialog when a spec is edited from the cart.
     */
    companion object {
        const val IS_TITLE = 0
        const val IS_CONTENT = 1
        const val PACKAGE_UPDATE = "package_update"
        const val UPDATE = "update"
    }

    /**
     * Parsed from the "goods_detail" extra on first access. Because disassembleData runs before
     * super.onCreate, the extra must already be present at that point.
     */
    private val goodsDetail: GoodsDetail by lazy {
        strExtra("goods_detail").let {
            Gson().fromJson(
                it,
                object : TypeToken<GoodsDetail>() {}.type
            )
        }
    }
    /**
     * Index of this package, passed through unchanged to the shopping cart fragment.
     */
    internal val goodsIndex: Int by lazy { intExtras("goods_index") }
    /**
     * Existing cart entries for this package. getGoodsOrderDescByShoppingCart searches them for
     * one with the same selection, and addShoppingCart compares them against the edited order.
     */
    private val goodsOrderDescList: List<GoodsOrderDesc> by lazy {
        strExtra("goods_order_desc").let {
            Gson().fromJson(
                it,
                object : TypeToken<List<GoodsOrderDesc>>() {}.type
            )
        }
    }
    /**
     * The cart entry being edited. It is read only when launcherType is PACKAGE_UPDATE, where it
     * seeds goodsOrderDesc and selectGoodsList and supplies the count that showPlusAndMinusBtn
     * shows.
     */
    private val selectOrderDesc: GoodsOrderDesc by lazy {
        strExtra("select_goods_order_desc").let {
            Gson().fromJson(
                it,
                object : TypeToken<GoodsOrderDesc>() {}.type
            )
        }
    }

    /**
     * Compared against PACKAGE_UPDATE throughout to choose between editing an entry and adding a
     * new one.
     */
    private val launcherType: String by lazy {
        strExtra("launcher_type")
    }

    /**
     * Group names, one per tab, in the same order as goodsDetail.goodsRuleLinkedTypeList.
     */
    private val titles = ArrayList<String>()

    //构建adapter 展示的数据
    internal val goodsList = ArrayList<CombinationGoodsBean>()

    //选择的规格商品数据
    internal val selectGoodsList = ArrayList<CombinationGoodsBean>()

    /**
     * For each group, the first and last goodsList index it covers, so the tab bar can scroll
     * packageRecyclerView to that group.
     */
    private val tabDataList = ArrayList<TabData>()

    /**
     * The title provider renders group headers. The goods provider sends taps on a row to
     * goodsItemClick together with its position.
     */
    private val packageGoodsAdapter: PackageGoodsAdapter by lazy {
        PackageGoodsAdapter(goodsList).apply {
            addItemProvider(PackageTitleProvider())
            addItemProvider(PackageGoodsProvider { data, position ->
                goodsItemClick(data = data, position)
            })
        }
    }

    // 这里延迟加载是为了避免每次调用的时候重新初始化数据
    private val shoppingCartFragment: PackageShoppingCartFragment by lazy { PackageShoppingCartFragment() }

    /**
     * The order built from the current selection. It stays null until a pick, a cart action or
     * edit mode sets it, so plusCount, minusCount and checkGoodsMinCount do nothing before then.
     */
    internal var goodsOrderDesc: GoodsOrderDesc? = null

    /**
     * Set to true by every selection change and by count changes. openShoppingCartDialog hands it
     * to the cart fragment.
     */
    internal var update = false

    /**
     * Registered in onResume and removed in onStop. When the store closes, it shows a notice and
     * routes back to the main screen.
     */
    private val closeStoreObserver: Observer<Unit> = Observer {
        showToast(R.string.order_store_close)
        route("/common/MainActivity").navigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so goodsList, titles and tabDataList are already filled when
        // the base class starts creating the screen.
        disassembleData()
        super.onCreate(savedInstanceState)
    }

    override suspend fun OrderActivityPackageDetailBinding.initializeView() {
        packageRecyclerView.adapter = packageGoodsAdapter
        packageRecyclerView.layoutManager =
            CustomerLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        packageImageIv.load(goodsDetail.goodsImg)
        vipTagIv.showOrHide(goodsDetail.isMember())
        packageNameTv.text = goodsDetail.goodsName
        packagePriceTv.text = goodsDetail.currentPrice().toString()
        // One tab per group title. setTabs then attaches the index ranges, so each tab maps to the
        // rows of its group.
        titles.forEach {
            tabAction.addTab(tabAction.newTab().setText(it))
        }
        tabAction.setTabs(tabDataList)
        tabAction.bindAssociatedView(packageRecyclerView)
        // In edit mode, the stored selection is restored first, because updateAmount,
        // showSelectDetail and showPlusAndMinusBtn all read selectGoodsList or selectOrderDesc. In
        // add mode, the total starts at the package's base price.
        if (launcherType == PACKAGE_UPDATE) {
            showSelectGoods()
            updateAmount()
            showSelectDetail()
            addShoppingTv.text = string(R.string.update)
            showPlusAndMinusBtn()
        } else {
            packageTotalPriceTv.text = goodsDetail.currentPrice().toFormat("0.00").toString()
            addShoppingTv.text = string(R.string.jiarugouwuche)
        }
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
            addShoppingCart()
        }

        // The selection summary opens the cart. In edit mode it is opened with the stored entry
        // and the update flag, otherwise with the live selection.
        selectHintTv.setOnClickListener {
            if (launcherType == PACKAGE_UPDATE) {
                openShoppingCartDialog()
            } else {
                showShoppingCart()
            }
        }
    }

    private fun observerData() {
        // Row picks forwarded from other components are handled exactly like a tap on a list row.
        observer<Pair<CombinationGoodsBean, Int>>("select_package_goods") {
            selectGoods(it.first)
        }
        observer<Unit>("clear_text") {
            clearShoppingCart()
        }
        // Removal and addition of a selected item from the cart fragment. Both rebuild the order
        // and adjust counts through deleteGoods and addGoods.
        LiveEventBus.get<Pair<CombinationGoodsBean, Int>>("delete_goods").observe(this) {
            deleteGoods(it)
        }
        LiveEventBus.get<Pair<CombinationGoodsBean, Int>>("add_goods").observe(this) {
            addGoods(it)
        }
        LiveEventBus.get<CombinationGoodsBean>("select_spec").observe(this) {
            //规格弹框
            clickShoppingCartSpecDialog(it)
        }
        // Package count changes made elsewhere. A count of 1 or less disables the minus button and
        // shows the alternate minus icon.
        LiveEventBus.get<Int>("update_count").observe(this) {
            viewBinding().packageCountTv.text = it.toString()
            updateAddBtn()
            if (it > 1) {
                viewBinding().minusIv.setImageResource(R.drawable.ic_minus)
                viewBinding().minusIv.isEnabled = true
            } else {
                viewBinding().minusIv.setImageResource(R.drawable.ic_minus_canary)
                viewBinding().minusIv.isEnabled = false
            }
        }
        // Unlike the close-store observer, this one is lifecycle bound. It leaves the screen with
        // an "open" notice.
        lifecycleObserverUnit("clear_temporary_shopping") {
            showToast(R.string.order_store_open)
            route("/common/MainActivity").navigation()
        }
    }

    /**
     * Raises the package count on the current order. The minus button is re-enabled once the count
     * is above 1. Does nothing while goodsOrderDesc is null.
     */
    private fun plusCount() {
        goodsOrderDesc?.run {
            update = true
            plus()
            if (count > 1) {
                viewBinding().minusIv.isEnabled = true
                viewBinding().minusIv.setImageResource(R.drawable.ic_minus)
            }
            viewBinding().packageCountTv.text = count.toString()
            updateAmount()
            updateAddBtn()
        }
    }

    /**
     * Stops at 1, so the count never drops below one. At exactly 1 after the decrement, the minus
     * button is disabled and shown in its alternate icon.
     */
    private fun minusCount() {
        goodsOrderDesc?.run {
            if (count <= 1) return
            update = true
            minus()
            if (count == 1) {
                viewBinding().minusIv.isEnabled = false
                viewBinding().minusIv.setImageResource(R.drawable.ic_minus_canary)
            } else {
                viewBinding().minusIv.isEnabled = true
                viewBinding().minusIv.setImageResource(R.drawable.ic_minus)
            }
            viewBinding().packageCountTv.text = count.toString()
            updateAmount()
            updateAddBtn()
        }
    }

    /**
     * Both branches rebuild goodsOrderDesc from the current selection, then finish with a result
     * only if every combined group meets its minimum count.
     */
    private fun addShoppingCart() {
        if (launcherType == PACKAGE_UPDATE) {
            goodsOrderDesc = createGoodsOrderDesc()
            checkGoodsMinCount {
                resultFinish {
                    // Reports "update" only when the cart held exactly one entry for this package
                    // and the rebuilt order has the same SKU id as that entry. Otherwise it
                    // reports "add", and "source" carries the original entry for the caller to
                    // match.
                    if (goodsOrderDescList.size == 1 && goodsOrderDesc?.isSameSkuId(goodsOrderDescList.first()) == true) {
                        this.putExtra("update", UPDATE)
                    } else {
                        this.putExtra("update", "add")
                    }
                    this.putExtra("goods_order_desc", goodsOrderDesc?.asJson())
                    this.putExtra("source", selectOrderDesc.asJson())
                }
            }
        } else {
            goodsOrderDesc = createGoodsOrderDesc()
            checkGoodsMinCount {
                resultFinish {
                    this.putExtra("goods_order_desc", goodsOrderDesc?.asJson())
                }
            }
        }
    }

    /**
     * Runs block only when every combined group of the order's package detail reaches its minimum.
     * Example: if group "Drink" has minGoodsCount 2 and its sub-goods counts are 1, the sum is 1,
     * so a hint is shown and block is skipped. With no order or no package detail, it returns
     * silently.
     */
    private fun checkGoodsMinCount(block: (GoodsOrderDesc) -> Unit) {
        val packageGoodsDetail = goodsOrderDesc?.packageGoodsDetail ?: return
        packageGoodsDetail.goodsRuleLinkedTypeList.filter { it.combined() }.forEach { type ->
            val minGoodsCount = type.minGoodsCount
            val groupCount = goodsOrderDesc!!.subGoodsDescList.filter { it.typeName == type.typeName }
                .map { it.goodsCount }.sum()
            if (groupCount < minGoodsCount) {
                ToastUtils.showShort(
                    string(
                        R.string.selected_least_items_hint,
                        type.typeName,
                        minGoodsCount
                    )
                )
                return
            }
        }
        block.invoke(goodsOrderDesc!!)
    }

    private fun showShoppingCart() {
        // The callback rebuilds the order from the cart fragment's current selection and shows the
        // count controls, then returns the new order to the fragment.
        shoppingCartFragment.onShow(
            supportFragmentManager,
            selectGoodsList,
            goodsDetail,
            goodsOrderDesc,
            goodsIndex,
            launcherType,
        ) {
            goodsOrderDesc = createGoodsOrderDesc()
            showPlusAndMinusBtn()
            goodsOrderDesc!!
        }
    }

    /**
     * Resets the screen after the cart is cleared. reduction resets goodsList, then the totals,
     * group titles and every adapter row are refreshed from that state.
     */
    private fun clearShoppingCart() {
        hidePlusAndMinusBtn()

        updateAddBtn()

        showSelectDetail()

        reduction(goodsList)

        updateAmount()

        updateAllComboTitle()

        updateAllAdapter()
    }

    /**
     * 删除选择的商品
     */
    private fun deleteGoods(it: Pair<CombinationGoodsBean, Int>) {
        // The order is rebuilt before the counts change, so it reflects the selection as it was
        // when the event arrived. Row counts are lowered only for beans with rule links or in edit
        // mode.
        goodsOrderDesc = createGoodsOrderDesc()
        if (it.first.haveRuleLinke() || launcherType == PACKAGE_UPDATE) {
            goodsBeanMinusCount(goodsList, selectGoodsList, it.first)
        }
        updateAddBtn()
        updateComboTitle(it.first)
        updateAmount()
        showPlusAndMinusBtn()
        showSelectDetail()
        updateComboAdapter(it.first)
    }

    /**
     * 添加商品
     */
    private fun addGoods(it: Pair<CombinationGoodsBean, Int>) {
        // Mirrors deleteGoods: the order is rebuilt first, then the row count is raised only for
        // beans with rule links or in edit mode.
        goodsOrderDesc = createGoodsOrderDesc()
        if (it.first.haveRuleLinke() || launcherType == PACKAGE_UPDATE) {
            goodsBeanPlusCount(goodsList, it.first)
        }
        updateAddBtn()
        updateComboTitle(it.first)
        updateAmount()
        showPlusAndMinusBtn()
        showSelectDetail()
        updateAddBtn()
        updateComboAdapter(it.first)
    }

    /**
     * 点击购物车的规格
     */
    private fun clickShoppingCartSpecDialog(
        goodsBean: CombinationGoodsBean,
    ) {
        // Opens the spec dialog in UPDATE mode for an item already in the cart.
        // PackageSpecDialogSelect applies the chosen specs back to this activity.
        PackageGoodsSpecDialog(selectGoodsList).also { dialog ->
            dialog.onShow(supportFragmentManager, goodsBean = goodsBean, type = UPDATE) {
                PackageSpecDialogSelect(goodsBean, this, dialog)(it)
            }
        }
    }

    /**
     * 处理选择配餐组合的商品
     */
    private fun selectGoods(goodsBean: CombinationGoodsBean) {
        //选择配餐名称
        val item = goodsBean.cloneCombination()

        // The rule check uses a clone, so spec selections in the dialog don't change the list row
        // until they are confirmed. The branch without rules works on the original row.
        if (!item.info?.ordGoodsRuleLinkeds.isNullOrEmpty()) {
            //关联的规格
            haveRuleSelect(item)
        } else {
            //无关联规格的时候,选择规格 对应加入该数量
            notRuleGoodsSelect(goodsBean)
        }
        showSelectDetail()
        updateAmount()
    }

    /**
     * 处理没有关联的规格选择
     * 如果可以选择多个,那就多选
     * 否则选择1个
     */
    private fun notRuleGoodsSelect(goodsBean: CombinationGoodsBean) {
        // Groups that allow more than one item add to a running count. Groups that allow one item
        // replace the previous pick.
        if (goodsBean.maxGoodsCount > 1) {
            singleProductMultipleChoice(goodsBean)
        } else {
            notHaveRuleSelect(goodsBean)
        }
    }

    /**
     * 处理没有规格关联的商品
     * 选择1个, 替换同类已选择的商品
     */
    private fun notHaveRuleSelect(goodsBean: CombinationGoodsBean) {
        //当前数量设为1
        goodsBean.info?.count = 1
        // Single choice without specs: every selected entry of the same group is removed, and this
        // row becomes the only selected row of its group.
        goodsBean.selectedCount = 1
        selectGoodsList.removeAll(selectGoodsList.filter { it.typeName == goodsBean.typeName }
            .toSet())
        selectGoodsList.add(goodsBean)
        goodsList.filter { it.typeName == goodsBean.typeName }
            .forEach { it.isSelect = false }
        // The selected flag is moved by detailGoodsId, so the list row that matches the picked
        // item is the one that gets marked.
        goodsList.find { it.info?.detailGoodsId == goodsBean.info?.detailGoodsId }
            ?.isSelect = true
        update = true
        updateComboAdapter(goodsBean)
        updateComboTitle(goodsBean)
        updateAddBtn()

        //更新订单数据
        createGoodsOrder()
    }

    /**
     * 处理有关联规格的商品选择
     * 如果可以选择多个,那就弹框选择多个
     * 没有就每次选择1个
     */
    private fun haveRuleSelect(
        goodsBean: CombinationGoodsBean,
    ) {
        // Items with linked specs always open the spec dialog. The group's maximum decides whether
        // the picks add up or replace each other.
        if (goodsBean.maxGoodsCount > 1) {
            //有规格的多选处理
            haveRuleMultipleChoice(goodsBean)
        } else {
            //有规格的单选处理
            haveRuleSingleChoice(goodsBean)
        }
    }

    /**
     * 处理有规则的单选商品
     */
    private fun haveRuleSingleChoice(goodsBean: CombinationGoodsBean) {
        //有规格的单选, 已经选择过就不处理
        val first = selectGoodsList.find { it.info?.id() == goodsBean.info?.id() }
        // An item with the same id is already selected, so a single-choice group ignores a second
        // pick of it.
        if (first != null) return
        //弹框规格 加入已经选择的
        PackageGoodsSpecDialog(selectGoodsList).also { dialog ->
            dialog.onShow(supportFragmentManager, goodsBean = goodsBean) {
                // Runs when the dialog confirms. specSelect takes the confirmed rule goods, then
                // the order is rebuilt from the new selection before the dialog closes.
                update = true
                specSelect(it, goodsBean)
                //更新订单数据
                createGoodsOrder()
                dialog.dismiss()
            }
        }
    }

    /**
     * 处理有关联规格的多选商品
     * 已选数量达到上限时给提示, 否则弹框选择
     */
    private fun haveRuleMultipleChoice(goodsBean: CombinationGoodsBean) {
        // Sums the counts already picked in this group, treating a missing info as 1. Example:
        // with a maximum of 3 and picks with counts 2 and 1, the sum is 3, so a hint is shown
        // instead of the dialog.
        val goodsCount = goodsBean.maxGoodsCount
        val sum = selectGoodsList.filter { it.typeName == goodsBean.typeName }
            .map { it.info?.count ?: 1 }.sum()

        if (sum >= goodsCount) {
            //如果选择大于规定数量, 给个提示
            val format = String.format(
                string(R.string.order_pacakge_combination_select_goods_hint),
                goodsCount
            )
            ToastUtils.showShort(format)
        } else {
            //没有达到数量校验,可以打开选择弹框了
            ruleMultipleChoice(goodsBean)
        }
    }

    private fun ruleMultipleChoice(
        goodsBean: CombinationGoodsBean,
    ) {
        // PackageRuleMultipleChoice handles the confirmed specs and the dialog for a group that
        // adds up its picks.
        PackageGoodsSpecDialog(selectGoodsList).also { dialog ->
            dialog.onShow(supportFragmentManager, goodsBean = goodsBean) {
                PackageRuleMultipleChoice(goodsBean, this, dialog)(it)
            }
        }
    }

    private fun singleProductMultipleChoice(
        combinationGoodsBean: CombinationGoodsBean,
    ) {
        // Same limit check as haveRuleMultipleChoice, but the counts come from info.count without
        // a default.
        val maxCount = combinationGoodsBean.maxGoodsCount
        val count = selectGoodsList.filter {
            it.typeName == combinationGoodsBean.typeName
        }.map {
            it.info?.count
        }.sumOf { it!! }

        if (count >= maxCount) {
            //如果选择大于规定数量, 给个提示
            val format = String.format(
                string(R.string.order_pacakge_combination_select_goods_hint),
                maxCount
            )
            ToastUtils.showShort(format)
        } else {
            //否则多选加
            multipleChoice(combinationGoodsBean)
        }
    }

    /**
     * 处理没有规则的多选商品, 每次可以多选
     */
    private fun multipleChoice(
        combinationGoodsBean: CombinationGoodsBean
    ) {
        // A repeated pick of the same id raises the existing entry's count instead of adding a
        // second entry.
        val find = selectGoodsList.find {
            it.info?.id() == combinationGoodsBean.info?.id()
        }
        if (find != null) {
            find.info?.let {
                it.count += 1
            }
            // In edit mode, the selected entries are deep clones made by showSelectGoods, so the
            // list row's own count is raised too, to keep both in step.
            if (launcherType == PACKAGE_UPDATE && find !== combinationGoodsBean)
                combinationGoodsBean.info?.let { it.count += 1 }
        } else {
            // First pick of this item: it is marked selected with count 1 and added to the
            // selection.
            combinationGoodsBean.isSelect = true
            combinationGoodsBean.info?.count = 1
            selectGoodsList.add(combinationGoodsBean)
        }
        update = true
        updateComboTitle(combinationGoodsBean)
        updateComboAdapter(combinationGoodsBean)
        updateAddBtn()
        //更新订单数据
        createGoodsOrder()
    }

    /**
     * 更新套餐组合列表数据
     */
    internal fun updateComboAdapter(combinationGoodsBean: CombinationGoodsBean) {
        // Finds the first and last rows of the bean's group and refreshes only that range.
        // Example: if the group occupies rows 4 to 6, start is 4, i is 6, and 3 items are
        // refreshed.
        var i = -1
        val start = goodsList.indexOfFirst {
            it.typeName == combinationGoodsBean.typeName
        }

        // Walks backward from the end. After previous(), nextIndex() equals the index of the row
        // just read, which is the group's last row.
        val listIterator = goodsList.listIterator(goodsList.size)
        while (listIterator.hasPrevious()) {
            if (listIterator.previous().typeName == combinationGoodsBean.typeName) {
                i = listIterator.nextIndex()
                break
            }
        }
        packageGoodsAdapter.notifyItemRangeChanged(start, i - start + 1)
    }

    /**
     * 更新选择后标题信息
     */
    internal fun updateComboTitle(combinationGoodsBean: CombinationGoodsBean) {
        updateCombinationTitle(
            combinationGoodsBean,
            selectGoodsList,
            goodsList
        )
    }

    /**
     * Edit mode has to seed goodsOrderDesc here, before any view or event code reads it.
     */
    private fun disassembleData() {
        if (launcherType == PACKAGE_UPDATE) {
            goodsOrderDesc = selectOrderDesc
        }
        //拆解标题
        titles.clear()
        // Titles and tab ranges follow the order of goodsDetail.goodsRuleLinkedTypeList.
        titles.addAll(goodsDetail.goodsRuleLinkedTypeList.map { it.typeName })
        //拆解数据
        goodsDetail.goodsRuleLinkedTypeList.forEach { type ->
            val start = if (goodsList.isEmpty()) 0 else goodsList.size
            goodsList.add(
                CombinationGoodsBean(
                    typeId = type.typeId,
                    typeName = type.typeName,
                    maxGoodsCount = type.maxGoodsCount,
                    minGoodsCount = type.minGoodsCount
                )
            )

            // Content rows copy the group's id, name and limits, so lookups by typeName and the
            // count checks work on any row.
            type.goodsCombinations.forEach {
                goodsList.add(
                    CombinationGoodsBean(
                        typeId = type.typeId,
                        typeName = type.typeName,
                        maxGoodsCount = type.maxGoodsCount,
                        minGoodsCount = type.minGoodsCount,
                        combinationType = IS_CONTENT,
                        info = it
                    )
                )
            }
            // The range runs from the title row through the group's last content row. Example: if
            // the first group has 3 items, it covers rows 0 to 3, and the next group's range
            // starts at 4.
            tabDataList.add(TabData(type.typeName, start, goodsList.size - 1))
        }
    }

    /**
     * 更新加入购物车的按钮状态
     */
    internal fun updateAddBtn() {
        // Every call also sets update to true. The add button is enabled only while something is
        // selected.
        update = true
        viewBinding().addShoppingTv.isEnabled = selectGoodsList.isNotEmpty()
    }

    /**
     * 展示选择的地方
     */
    internal fun showSelectDetail() {
        // A blank summary hides the hint view entirely instead of showing an empty line.
        showSelectDetailText(selectGoodsList).also {
            if (it.isNotBlank()) {
                viewBinding().selectHintTv.text = it
                viewBinding().selectHintTv.visible()
            } else {
                viewBinding().selectHintTv.text = ""
                viewBinding().selectHintTv.gone()
            }
        }
    }

    private fun createGoodsOrderDesc(): GoodsOrderDesc {
        // Builds the order from the previous order, the package and the current selection. Most
        // selection changes call this or createGoodsOrder.
        return PackageAuxiliary.createGoodsOrderDesc(goodsOrderDesc, goodsDetail, selectGoodsList)
    }

    override fun onBackPressed() {
        finish()
    }

    internal fun updateAmount() {
        // The total comes from the current selection and the package's current price, formatted
        // with two decimals.
        val amount = calAmount(selectGoodsList, goodsDetail.currentPrice())
        viewBinding().packageTotalPriceTv.text = amount.toFormat("0.00")
    }

    /**
     * Applies a confirmed spec choice as a single choice: the rule goods are marked on the bean,
     * the bean replaces its group's selected entries, and the matching list row is marked with the
     * bean's count.
     */
    private fun specSelect(
        it: ArrayList<Goods>,
        goodsBean: CombinationGoodsBean,
    ) {
        //新的套餐
        goodsBean.isSelect = true
        goodsBean.info?.count = 1

        //选择规格加入到配餐组合里面
        selectGoods(goodsBean, it)
        //规则清空该标题数据, 然后当前数据塞进去
        selectGoodsList.removeAll(selectGoodsList.filter { it.typeName == goodsBean.typeName }
            .toSet())
        selectGoodsList.add(goodsBean)

        //其他关联的isSelect清空
        goodsList.filter { it.typeName == goodsBean.typeName }.forEach {
            // Only the selected flags are cleared. The counts stored on other rows of the group
            // are left as they are.
            if (it.isSelect) it.isSelect = false
        }
        goodsList.find { it.info?.id() == goodsBean.info?.id() }?.let {
            it.isSelect = true
            it.info?.count = goodsBean.info?.count!!
        }

        updateComboAdapter(goodsBean)
        updateAddBtn()

        updateAmount()

        updateComboTitle(goodsBean)

        showSelectDetail()
    }

    /**
     * Marks each rule good on the bean whose id appears in ruleList. It never clears isSelect, so
     * marks made earlier on the bean remain.
     */
    internal fun selectGoods(
        combinationGoodsBean: CombinationGoodsBean,
        ruleList: ArrayList<Goods>
    ) {
        val ordGoodsRuleLinkeds = combinationGoodsBean.info?.ordGoodsRuleLinkeds
        if (ordGoodsRuleLinkeds != null) {
            ordGoodsRuleLinkeds.forEach { rule ->
                val idsList = ruleList.map { it.id }
                val goodsList = rule.goodsList
                goodsList?.forEach {
                    if (idsList.contains(it.id)) {
                        it.isSelect = true
                    }
                }
            }
        }
    }

    /**
     * Reuses an existing cart entry when it has the same selection, so the same combination maps
     * to one order. Otherwise it builds a new order.
     */
    internal fun createGoodsOrder() {
        // 购物车里已有相同组合时沿用该订单, 否则新建
        goodsOrderDesc = getGoodsOrderDescByShoppingCart() ?: createGoodsOrderDesc()
        showPlusAndMinusBtn()
    }

    /**
     * Collects the ids of every selected rule good on the bean, sorted so the result doesn't
     * depend on selection order, and returns them as JSON.
     */
    internal fun getGoodsRuleIds(combinationGoodsBean: CombinationGoodsBean): String {
        val arrayList = ArrayList<Int>()
        combinationGoodsBean.info?.ordGoodsRuleLinkeds?.forEach { type ->
            val lists = type.goodsList?.filter { it.isSelect }?.map { it.id }
            if (lists != null) {
                arrayList.addAll(lists)
            }
        }
        return arrayList.sorted().asJson()
    }

    /**
     * 根据选择的商品去判断有没加入购物车的商品是否一致, 一致就获取该商品订单
     */
    private fun getGoodsOrderDescByShoppingCart(): GoodsOrderDesc? {
        val singleStr = singleSelectStr()
        // Groups the cart entries by their getSingleStr() key and returns the first entry whose
        // key equals singleSelectStr(). With no match it returns null.
        goodsOrderDescList.groupBy {
            it.getSingleStr()
        }[singleStr].also { descList ->
            if (descList.isNullOrEmpty()) {
                return null
            }
            return descList[0]
        }
    }

    /**
     * Builds the selection key. Entries are sorted by id, then each contributes its id, count and
     * the JSON of its rule ids, joined by underscores, with nothing between entries.
     */
    private fun singleSelectStr() =
        selectGoodsList.sortedBy { it.info?.id() }.joinToString("") {
            "${it.info?.id()}_${it.info?.count}_${it.info?.ruleIds()?.asJson()}"
        }

    /**
     * The count text is cleared as well as hidden, so a cleared cart shows no stale count.
     */
    private fun hidePlusAndMinusBtn() {
        viewBinding().plusIv.gone()
        viewBinding().minusIv.gone()
        viewBinding().packageCountTv.gone()
        viewBinding().packageCountTv.text = ""
    }

    private fun showPlusAndMinusBtn() {
        viewBinding().plusIv.visible()
        viewBinding().minusIv.visible()
        viewBinding().packageCountTv.visible()
        // In edit mode the count comes from the stored entry, not from goodsOrderDesc. The
        // alternate minus icon is set only for a count of 1, and the button's enabled state is
        // left unchanged here.
        if (launcherType == PACKAGE_UPDATE) {
            viewBinding().packageCountTv.text = selectOrderDesc.count.toString()
            if (selectOrderDesc.count == 1) {
                viewBinding().minusIv.setImageResource(R.drawable.ic_minus_canary)
            }
        } else {
            viewBinding().packageCountTv.text = goodsOrderDesc?.count.toString()
            if (goodsOrderDesc?.count == 1) {
                viewBinding().minusIv.setImageResource(R.drawable.ic_minus_canary)
            }
        }
    }

    private fun showSelectGoods() {
        // First pass: list rows whose detailGoodsId is among the stored sub-goods are marked
        // selected and given their stored count.
        val selectGoodsIds = selectOrderDesc.subGoodsIds().distinct()
        goodsList.forEach { combinationGoodsBean ->
            if (selectGoodsIds.contains(combinationGoodsBean.info?.detailGoodsId)) {
                combinationGoodsBean.isSelect = true
                combinationGoodsBean.info?.count =
                    PackageAuxiliary.subItemCount(selectOrderDesc, combinationGoodsBean)
            }
        }
        // Second pass: sub-goods are grouped by name, id and rule ids. Each group becomes one
        // selected entry, so two lines of the same item with different specs stay separate.
        selectOrderDesc.subGoodsDescList.groupBy { "${it.name}_${it.id}_${it.ruleIds()}" }
            .forEach {
                val goodsDesc = it.value.first()
                val ruleIds = goodsDesc.ruleIds()
                val goodsBean =
                    goodsList.find { combinationGoodsBean -> goodsDesc.id == combinationGoodsBean.info?.id() }
                goodsBean?.let { combinationGoodsBean ->
                    val cloneCombinationBean =
                        CloneUtils.deepClone(combinationGoodsBean, CombinationGoodsBean::class.java)
                    cloneCombinationBean.info?.count = it.value.sumOf { subGoodsDesc ->
                        subGoodsDesc.goodsCount
                    }
                    cloneCombinationBean.info?.ordGoodsRuleLinkeds?.forEach { goodsType ->
                        goodsType.goodsList?.forEach { goods ->
                            val result = ruleIds.filter { id -> id == goods.id }
                            if (result.isNotEmpty()) {
                                goods.isSelect = true
                                goods.count = result.size
                            }
                        }
                    }
                    selectGoodsList.add(cloneCombinationBean)
                }
            }

        updateAllComboTitle()
        // Every group may have changed, so all rows are refreshed.
        packageGoodsAdapter.notifyItemRangeChanged(0, packageGoodsAdapter.data.size)
    }

    private fun openShoppingCartDialog() {
        // Resets goodsOrderDesc to the stored entry, then opens the cart with index 0, edit mode
        // and the current update flag. The callback returns an order rebuilt from the current
        // selection.
        goodsOrderDesc = selectOrderDesc
        shoppingCartFragment.onShow(
            supportFragmentManager,
            selectGoodsList,
            goodsDetail,
            selectOrderDesc,
            0,
            PACKAGE_UPDATE,
            update
        ) {
            createGoodsOrderDesc()
        }
    }

    private fun updateAllComboTitle() {
        updateCombinationTitle(selectGoodsList, goodsList)
    }

    private fun updateAllAdapter() {
        packageGoodsAdapter.notifyItemRangeChanged(0, packageGoodsAdapter.data.size)
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume and removed on stop, so store-close notices are handled only
        // while the screen is in use.
        observerUnit("close_store", closeStoreObserver)
    }

    override fun onStop() {
        super.onStop()
        removeObserver("close_store", closeStoreObserver)
    }

    internal fun goodsItemClick(data: CombinationGoodsBean, position: Int) {
        // A row counts as stopped only when it has info and sellStatus is 1. A missing isSellTime
        // is treated as within selling time, so title rows without info also pass through to
        // selectGoods.
        val sellStatus = data.info?.sellStatus
        val stopSell = data.info != null && sellStatus != null && sellStatus == 1
        val normalSellTime = data.info?.isSellTime ?: true
        val normalState = !stopSell && normalSellTime

        if (normalState) {
            selectGoods(data)

        }

    }
}
