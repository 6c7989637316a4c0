/*
 * Lets the user pick the sub-goods of one combination goods item, grouped by rule group
 * (GoodsType), and hands the picks back through a callback. onShow must run before the dialog is
 * shown. It sets the item, the callback and the new/update mode, and in update mode preloads the
 * goods already flagged as selected. The list rows come from specList. Taps on rows arrive over
 * LiveEventBus and go through selectSpec, while delete taps go through cancelSpec. Both mutate the
 * shared selectedList and the Goods objects' isSelect/count in place, then refresh the affected
 * group rows and the hint text. Save passes selectedList to the callback only after the empty and
 * per-group minimum checks.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.dimension
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.bean.PackageSpecBean
import com.belnevan.ihk.order.databinding.OrderDialogCouponGoodsSpecBinding
import com.belnevan.ihk.order.model.CombinationGoodsBean
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.adapter.PackageSpecAdapter
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.callback.PackageSpecBeanCallback
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.provider.PackageSpecContentProvider
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.provider.PackageSpecTitleProvider
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration
import com.belnevan.mercer.core.weidget.rv.CustomerLinearLayoutManager

/**
 * 组合商品规格弹窗
 */
class PackageGoodsSpecDialog(private val goodsBeanList: List<CombinationGoodsBean> = emptyList()) :
    ViewBindingDialogFragment<OrderDialogCouponGoodsSpecBinding>() {

    /**
     * CREATE_SELECT_SPEC is the event-bus key that carries a tapped row and its adapter position.
     * The other two values are the modes accepted by onShow.
     */
    companion object {
        const val CREATE_SELECT_SPEC = "create_select_spec"
        const val SPEC_TYPE_NEW = "new"
        const val SPEC_TYPE_UPDATE = "update"
    }

    // 当前选择的商品信息
    private var goodsBean: CombinationGoodsBean? = null

    // 当前选择规格
    private val selectedList = ArrayList<Goods>()

    /**
     * Set in onShow and given the live selectedList itself, not a snapshot.
     */
    private var select: (ArrayList<Goods>) -> Unit = {}

    // 规格类型： 新增 | 编辑
    private var type = SPEC_TYPE_NEW

    /**
     * Registers the title and content providers that render the rows produced by specList.
     */
    private val packageSpecAdapter by lazy {
        PackageSpecAdapter(arrayListOf()).apply {
            addItemProvider(PackageSpecTitleProvider())
            addItemProvider(PackageSpecContentProvider())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after rotation or process death, it has lost its data and callbacks: close.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * If goodsBean or its info is null, the adapter is never attached, but the save button text
     * below is still set.
     */
    override suspend fun OrderDialogCouponGoodsSpecBinding.initializeView() {
        goodsBean?.info?.let {
            iv.load(it.goodsImg)
            tvTitle.text = it.detailGoodsName
            packageSpecAdapter.setDiffCallback(PackageSpecBeanCallback())
            rvSpec.adapter = packageSpecAdapter
            rvSpec.layoutManager = CustomerLinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            // 首项之外，每项上方留出间距
            rvSpec.addItemDecoration(SpaceDecoration(top = { position, _ ->
                when (position) {
                    // The first row gets no top gap, and every later row gets dp_8.
                    0 -> 0
                    else -> dimension(R.dimen.dp_8)
                }
            }))
            // The amount and original-price views are hidden whenever info is present.
            tvAmountTitle.gone()
            tvAmountUnit.gone()
            tvAmount.gone()
            originalPriceTv.gone()
        }

        // In update mode selectedList was already filled by onShow, so the hint can be shown right
        // away.
        when (type) {
            SPEC_TYPE_UPDATE -> {
                tvSave.text = R.string.update.string()
                updateSpecHintTv()
            }
            else -> {
                tvSave.text = R.string.wancheng.string()
            }
        }
    }

    override suspend fun OrderDialogCouponGoodsSpecBinding.initializeEvent() {
        packageSpecAdapter.addChildClickViewIds(R.id.iv_delete)
        // getOrNull ignores a click whose position no longer exists in the data.
        packageSpecAdapter.setOnItemChildClickListener { _, _, position ->
            packageSpecAdapter.data.getOrNull(position)?.let {
                cancelSpec(it)
            }
        }

        tvSave.setOnClickListener {
            // Saving with nothing picked only shows a toast.
            if (selectedList.isEmpty()){
                ToastUtils.showShort(R.string.tianjiazhishaoyigeshangpinguige)
                return@setOnClickListener
            }
            // The callback runs only if every group reaches its minimum count.
            checkRuleMinCount {
                select.invoke(selectedList)
            }
        }

        ivClose.setOnClickListener {
            dismiss()
        }

        // 订阅选择规格
        LiveEventBus.get<Pair<PackageSpecBean, Int>>(CREATE_SELECT_SPEC).observe(requireLifecycleOwner()) {
            selectSpec(it.first, it.second)
        }
    }

    override fun initializeData() {
        // Relies on the diff callback set in initializeView.
        packageSpecAdapter.setDiffNewData(specList())
    }

    /**
     * The fields set here are what initializeView and initializeData read, so calling show()
     * without onShow leaves the dialog with no item.
     */
    fun onShow(
        fm: FragmentManager,
        tag: String = "Goods Spec Dialog",
        goodsBean: CombinationGoodsBean,
        type: String = SPEC_TYPE_NEW,
        block: (ArrayList<Goods>) -> Unit
    ) {
        this.goodsBean = goodsBean
        select = block
        this.type = type 
        // Clears leftovers in case the same instance is shown again.
        selectedList.clear()
        if (type == SPEC_TYPE_UPDATE) selectedSpec()
        show(fm, tag)
    }

    /**
     * Each group contributes a header row and then one row per goods. Example: group A with goods
     * A1, A2 and group B with B1 give [A, A1, A2, B, B1], so each group's rows are contiguous.
     */
    private fun specList(): MutableList<PackageSpecBean> = arrayListOf<PackageSpecBean>().apply {
        goodsBean?.info?.ordGoodsRuleLinkeds?.forEach { goodsType ->
            add(createPackageSpecBean(goodsType))
            goodsType.goodsList?.forEach {
                add(createPackageSpecBean(goodsType, it))
            }
        }
    }

    /**
     * 创建 PackageSpec
     */
    private fun createPackageSpecBean(goodsType: GoodsType,goods: Goods? = null): PackageSpecBean =
        PackageSpecBean(
            type = goods?.let {
                // Goods rows get type 1 and header rows get 0. A null minGoodsCount becomes 0.
                1
            }?:0,
            typeName = goodsType.typeName,
            typeId = goodsType.id.toLong(),
            maxGoodsCount = goodsType.maxGoodsCount,
            minGoodsCount = goodsType.minGoodsCount ?: 0,
            info = goods
        )

    /**
     * 选择
     * 1. 多选 2.单选
     */
    private fun selectSpec(packageSpecBean: PackageSpecBean, position: Int) {
        // A null max does nothing, not even a hint update. A max of 0 or less leaves the selection
        // unchanged but still refreshes the hint.
        packageSpecBean.maxGoodsCount?.let {
            when{
                it  > 1 -> multipleChoice(packageSpecBean, position)
                it == 1 -> singleChoice(packageSpecBean, position)
                else -> {}
            }

            updateSpecHintTv()
        }

    }

    /**
     * 多选
     */
    private fun multipleChoice(packageSpecBean: PackageSpecBean, position: Int) {
        // The first pick in a group skips the limit check and refreshes only the tapped row.
        if (selectedList.filter { it.typeId == packageSpecBean.typeId }.isEmpty()) {
            firstAddSpec(packageSpecBean, position)
        } else {
            multipleChoiceList(packageSpecBean)
        }
    }

    /**
     * 达到上限处理
     */
    private fun multipleChoiceList(packageSpecBean: PackageSpecBean) {
        // The limit counts quantities, not distinct goods. Example: with max 3, X at count 2 and Y
        // at count 1 give 3 >= 3, so a toast is shown. Below the limit, an already-picked goods
        // has its count raised by one, a new goods is added at count 1, and the whole group is
        // refreshed.
        val groupCount = selectedList.filter { it.typeId == packageSpecBean.typeId }.sumOf { it.count }
        if (groupCount >= packageSpecBean.maxGoodsCount!!){
            ToastUtils.showShort(String.format(R.string.order_up_to_several.string(), packageSpecBean.maxGoodsCount))
        } else {
            selectedList.firstOrNull { it.id == packageSpecBean.info?.id }?.let {
                it.count += 1
                updateGoodsType(it)
            } ?: run {
                packageSpecBean.info?.apply {
                    isSelect = true
                    count = 1
                    selectedList.add(this)
                    updateGoodsType(this)
                }
            }
        }
    }

    /**
     * 单选
     */
    private fun singleChoice(packageSpecBean: PackageSpecBean, position: Int) {
        // If the group already has a different goods, that goods is swapped out: the old one is
        // deselected, the new one is selected at count 1, and the group is refreshed. Tapping the
        // same goods again changes nothing.
        selectedList.firstOrNull { it.typeId == packageSpecBean.typeId }?.let {
            if (it.id != packageSpecBean.info?.id) {
                //    覆盖添加
                selectedList.remove(it)
                selectedList.add(packageSpecBean.info!!)
                it.isSelect = false
                packageSpecBean.info!!.apply {
                    isSelect = true
                    count = 1
                }
                updateGoodsType(it)
            }
        } ?: run {
            //    直接添加
            firstAddSpec(packageSpecBean, position)
        }
        //按钮展示的文案
        val selectedIdList = getSelectedGoodsSpecById()?.map { it.id }
        val list = selectedList.map { it.id }
        // Compares the sorted ids of the goods flagged selected in this item's goodsBeanList entry
        // with the sorted current ids. The text is switched to the update label only when they
        // match and is otherwise left as it is.
        if (selectedIdList?.sorted().asJson() == list.sorted().asJson()) {
            viewBinding().tvSave.text = R.string.update.string()
        }
    }

    /**
     * 首添
     */
    private fun firstAddSpec(packageSpecBean: PackageSpecBean, position: Int) {
        // Needs a goods row, because a header row has null info.
        selectedList.add(packageSpecBean.info!!)
        packageSpecBean.info!!.apply {
            isSelect = true
            count = 1
        }
        packageSpecAdapter.notifyItemChanged(position)
    }

    /**
     * 更新相同商品类型数据
     */
    private fun updateGoodsType(goods: Goods) {
        val data = packageSpecAdapter.data
        // Header and goods rows of a group share typeId and sit together. Example: a header at 3
        // and goods at 4 and 5 give notifyItemRangeChanged(3, 3).
        val startIndex = data.indexOfFirst { it.typeId == goods.typeId }
        val endIndex = data.indexOfLast { it.typeId == goods.typeId }
        packageSpecAdapter.notifyItemRangeChanged(startIndex, endIndex - startIndex + 1)
    }

    /**
     * 取消选择
     */
    private fun cancelSpec(packageSpecBean: PackageSpecBean) {

        // A count of 1 drops the goods from the selection and clears its flag. A higher count is
        // only decremented. The group and hint are refreshed either way.
        packageSpecBean.info?.apply {
            if(count == 1) {
                selectedList.remove(packageSpecBean.info!!)
                this.isSelect = false
            } else {
                count -= 1
            }
        }

        packageSpecBean.info?.apply {
            updateGoodsType(this)
        }
        updateSpecHintTv()
    }

    /**
     * 根据 ID 查询已选规格
     */
    private fun getSelectedGoodsSpecById(): ArrayList<Goods>? {
        val selectedGoodsList = arrayListOf<Goods>()
        // Returns null when no entry in goodsBeanList has the current item's info id, and
        // otherwise returns that entry's goods with isSelect set.
        return goodsBeanList.firstOrNull { it.info?.id() == goodsBean?.info?.id() }?.let {
            it.info?.ordGoodsRuleLinkeds?.forEach {  goodsType ->
                goodsType.goodsList?.forEach {  goods ->
                    if (goods.isSelect) selectedGoodsList.add(goods)
                }
            }
            selectedGoodsList
        }
    }

    /**
     * 更新已选规格提示
     */
    private fun updateSpecHintTv() {
        // Each goods is repeated once per unit of count, sorted by id, and its ruleName is joined
        // with "、". Example: Y (id 1, count 1) and X (id 2, count 2) give "Y、X、X".
        val allSelectedSpecList = arrayListOf<Goods>().apply {
            selectedList.forEach { goods ->
                repeat(goods.count){
                    add(goods)
                }
            }
        }.sortedBy { it.id }.map { it.ruleName }.joinToString("、")
        "${R.string.suoxuanguige.string()}$allSelectedSpecList".also { viewBinding().tvSpec.text = it }
    }

    /**
     * 已有的数据将被选中
     */
    private fun selectedSpec() {
        // Preloads by the isSelect flag, and each goods keeps its existing count.
        goodsBean?.info?.ordGoodsRuleLinkeds?.forEach { goodsType ->
            goodsType.goodsList?.let {
                selectedList.addAll(it.filter { goods -> goods.isSelect })
            }
        }
    }

    private fun checkRuleMinCount(block: () -> Unit) {
        // With no rule groups, it returns without calling block, so saving does nothing.
        val ordGoodsRuleLinkeds = goodsBean?.info?.ordGoodsRuleLinkeds ?: return
        ordGoodsRuleLinkeds.forEach { goodsType ->
            val minCount = goodsType.minGoodsCount ?: 0
            val currentTypeCount = selectedList.filter { it.typeId == goodsType.id.toLong() }.sumOf { it.count }
            if (minCount > currentTypeCount) {
                // Stops at the first group whose summed count is below its minimum. Example: min 2
                // with one unit picked shows the hint toast.
                return ToastUtils.showShort(string(R.string.selected_least_items_hint, goodsType.typeName, minCount))
            }
        }
        block.invoke()
    }
}
