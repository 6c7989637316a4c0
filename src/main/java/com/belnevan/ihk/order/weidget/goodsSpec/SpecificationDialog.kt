/*
 * Shows a dialog where the user picks specification options for one goods item, sees a running
 * subtotal, and adds or updates a matching entry in the shared cart list held by
 * ShoppingCartViewModel. onShowDialog stores the goods and callback, fills the spec adapter and
 * branches into add mode or edit mode. Taps on selectable rows change a SpecContent count, the
 * ordered list of picked rule names, the subtotal, and whether the cart already holds an entry
 * with the same sorted spec ids. Cart changes look up entries by goods and those ids, then
 * updateShoppingCart re-runs combination and posts a count event. Every click handler ignores
 * repeat clicks on the same view within 500 ms using lastClickTime.
 */
package com.belnevan.ihk.order.weidget.goodsSpec

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.belvazo.merchant.common.ext.color
import com.belvazo.merchant.common.ext.dimension
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.ext.model.filterByGoodsDetail
import com.belvazo.merchant.common.ext.model.specificationCount
import com.belvazo.merchant.common.ext.model.transformSpecification
import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.SpecContent
import com.belvazo.merchant.common.model.goods.SpecGoodsBean
import com.belvazo.merchant.common.model.goods.SubGoodsDesc
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderDialogSpecificationBinding
import com.belnevan.ihk.order.ui.shoppingCart.ShoppingCartViewModel
import com.belnevan.ihk.order.ui.shoppingCart.combos.CombinationCombosGoods
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration
import java.math.BigDecimal

class SpecificationDialog(context: Context, val viewModel: ShoppingCartViewModel) :
    Dialog(context, R.style.commom_dialog) {

    /**
     * Inflated on first access, which is the setContentView call in init.
     */
    private val binding by lazy {
        OrderDialogSpecificationBinding.inflate(layoutInflater)
    }

    /**
     * Set only in onShowDialog; the row handlers and compareShoppingCart read it, so the dialog
     * must be opened through onShowDialog rather than a bare show().
     */
    private lateinit var goodsDetail: GoodsDetail

    /**
     * Defaults to a no-op and is only invoked from the edit-mode update button.
     */
    private var confirmClick: (GoodsOrderDesc) -> Unit = {}

    /**
     * Holds one entry per selected unit, in tap order, with duplicates allowed; picking the same
     * rule twice gives two entries, shown joined with "、".
     */
    private val selectSpecificationList = arrayListOf<String>()

    /**
     * Two providers render title rows and content rows from the same data list.
     */
    private val goodsSpecAdapter by lazy {
        CouponGoodsSpecAdapter(mutableListOf()).apply {
            addItemProvider(GoodsSpecTitleProvider())
            addItemProvider(GoodsSpecContentProvider())
        }
    }

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.specificationRecyclerView.initVertical(context, goodsSpecAdapter)
        // Registers the delete icon so its taps reach the child click listener instead of the row
        // click.
        goodsSpecAdapter.addChildClickViewIds(R.id.iv_delete)
        goodsSpecAdapter.setOnItemChildClickListener { _, view, position ->
            val currentTimeMillis = System.currentTimeMillis()
            // Debounce: a tap on the same view within 500 ms of the last accepted one is dropped.
            if (currentTimeMillis - view.lastClickTime > 500) {
                view.lastClickTime = currentTimeMillis
                // getOrNull skips a tap whose position no longer exists in the adapter data.
                goodsSpecAdapter.data.getOrNull(position)?.let { it ->
                    minusSpecification(it, position)
                }
            }
        }
        goodsSpecAdapter.setOnItemClickListener { _, view, position ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.lastClickTime > 500) {
                view.lastClickTime = currentTimeMillis
                goodsSpecAdapter.data.getOrNull(position)?.let { it ->
                    selectSpecification(it, position)
                }
            }
        }
        binding.ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 500) {
                it.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
    }

    /**
     * Width is applied on each start. Decor padding is cleared so it does not shrink that width,
     * and a transparent background lets the layout draw its own shape.
     */
    override fun onStart() {
        super.onStart()
        window!!.apply {
            attributes.apply {
                width = context.resources.getDimension(R.dimen.dp_322).toInt()
            }.let {
                attributes = it
            }
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    @SuppressLint("SetTextI18n")
    fun onShowDialog(
        goodsDetail: GoodsDetail,
        goodsOrderDesc: GoodsOrderDesc? = null,
        confirm: (GoodsOrderDesc) -> Unit
    ) {
        // Must be stored before initView, since the later click handlers read this field rather
        // than the parameter.
        this.goodsDetail = goodsDetail
        confirmClick = confirm
        initView(binding, goodsDetail, goodsOrderDesc)
        show()
    }

    private fun initView(
        binding: OrderDialogSpecificationBinding,
        goodsDetail: GoodsDetail,
        goodsOrderDesc: GoodsOrderDesc?
    ) {
        binding.goodsAvatarIv.load(goodsDetail.goodsImg)
        binding.goodsNameTv.text = goodsDetail.goodsName
        // Top spacing is 0 for the first row and dp_8 for each later row.
        binding.specificationRecyclerView.addItemDecoration(SpaceDecoration(top = { p, _ ->
            return@SpaceDecoration if (p == 0) 0 else dimension(R.dimen.dp_8)
        }))
        showVipTag(binding, goodsDetail, goodsOrderDesc)
        // Starts from the plain goods price. In edit mode, initOldView calls updateAmount, which
        // replaces this text.
        subtotalText(binding.subtotalTv, goodsDetail.goodsPrice)
        // The existing cart entry is passed along when editing, so the rows can be built from it.
        goodsSpecAdapter.setList(goodsDetail.transformSpecification(goodsOrderDesc))
        binding.addBtn.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 500) {
                it.lastClickTime = currentTimeMillis
                addCount(goodsDetail)
            }
        }
        binding.minusBtn.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 500) {
                it.lastClickTime = currentTimeMillis
                minusCount(goodsDetail)
            }
        }
        // A non-null entry means edit mode with an update button; otherwise add mode with an
        // add-to-cart button.
        if (goodsOrderDesc != null) {
            initOldView(binding, goodsDetail, goodsOrderDesc)
        } else {
            initNewView(binding, goodsDetail)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initNewView(binding: OrderDialogSpecificationBinding, goodsDetail: GoodsDetail) {
        binding.addShoppingTv.visible()
        binding.addShoppingTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 500) {
                it.lastClickTime = currentTimeMillis
                addShoppingCart(binding, goodsDetail)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initOldView(
        binding: OrderDialogSpecificationBinding,
        goodsDetail: GoodsDetail,
        goodsOrderDesc: GoodsOrderDesc
    ) {
        binding.goodsUpdateTv.visible()
        binding.goodsCountTv.text = goodsOrderDesc.num().toString()
        // Rebuilds the tap-order name list from the entry's desc by splitting on the same "、"
        // separator that showSpecificationText joins with.
        selectSpecificationList.addAll(goodsOrderDesc.desc().split("、"))
        showSpecificationText(binding)
        updateAmount(goodsDetail)
        binding.goodsUpdateTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 500) {
                it.lastClickTime = currentTimeMillis
                // With the existing entry passed in, createGoodsOrderDesc updates that entry in
                // place, and the same object is handed to the confirm callback.
                checkRuleCount(goodsDetail, goodsOrderDesc = goodsOrderDesc) { it ->
                    confirmClick(it)
                    dismiss()
                }
            }
        }
    }

    private fun showVipTag(
        binding: OrderDialogSpecificationBinding,
        goodsDetail: GoodsDetail,
        goodsOrderDesc: GoodsOrderDesc?
    ) {
        // For an existing entry, the tag shows only for member goods that are not bound to a
        // combo. For a new selection, it follows goodsDetail.isMember().
        if (goodsOrderDesc != null) {
            if (goodsOrderDesc.isMemberGoods && !goodsOrderDesc.bindCombos) {
                binding.vipTagIv.showOrHide(true)
            }else{
                binding.vipTagIv.showOrHide(false)
            }
        } else {
            binding.vipTagIv.showOrHide(goodsDetail.isMember())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun minusSpecification(specGoodsBean: SpecGoodsBean, position: Int) {
        // showType 0 rows are not selectable, so taps on them do nothing.
        if (specGoodsBean.showType == 0) {
            return
        }
        specGoodsBean.specContent!!.minus()
        // isSelect mirrors whether any units remain; selectSpec filters on it, so it must stay in
        // step with num().
        specGoodsBean.isSelect = specGoodsBean.specContent!!.num() > 0
        val indexOfFirst =
            selectSpecificationList.indexOfLast { it == specGoodsBean.specContent?.detailRuleName }
        if (indexOfFirst != -1) {
            selectSpecificationList.removeAt(indexOfFirst)
        }
        goodsSpecAdapter.notifyItemChanged(position)
        updateAmount(goodsDetail)
        showSpecificationText(binding)
        compareShoppingCart(binding)
    }

    /**
     * Builds three spans: the label, the currency at sp_13, and the amount at sp_23. The amount
     * prints through BigDecimal.toString, so its scale shows as is, e.g. 12.50.
     */
    private fun subtotalText(textView: TextView, price: BigDecimal) {
        SpanUtils.with(textView)
            .append(string(R.string.xiaoji)).setFontSize(dimension(R.dimen.sp_13).toInt())
            .setForegroundColor(color(R.color.ff333333))
            .append("  ${string(R.string.hkd)}").setFontSize(dimension(R.dimen.sp_13).toInt())
            .setForegroundColor(color(R.color.ee1c22))
            .append("$price").setFontSize(dimension(R.dimen.sp_23).toInt())
            .setForegroundColor(color(R.color.ee1c22))
            .create()
    }

    @SuppressLint("SetTextI18n")
    private fun selectSpecification(specGoodsBean: SpecGoodsBean, position: Int) {
        if (specGoodsBean.showType == 0) {
            return
        }
        // The cap applies to the whole type group, not to one row. The count sums every row
        // sharing this typeId: with a cap of 2 and two rows at 1 each, selectCount is 2, so a
        // toast shows and nothing is added.
        val countSpecification = specGoodsBean.maxGoodsCount
        val selectCount =
            goodsSpecAdapter.data.filter { specGoodsBean.typeId == it.typeId }
                .sumOf { it.specContent?.num() ?: 0 }
        if (selectCount >= countSpecification) {
            showToast(string(R.string.order_up_to_several, countSpecification))
            return
        }
        // The name is appended before the count increases, matching the one-entry-per-unit rule of
        // selectSpecificationList.
        selectSpecificationList.add(specGoodsBean.specContent?.detailRuleName ?: "")
        specGoodsBean.specContent!!.plus()
        specGoodsBean.isSelect = specGoodsBean.specContent!!.num() > 0
        goodsSpecAdapter.notifyItemChanged(position)
        updateAmount(goodsDetail)
        showSpecificationText(binding)
        compareShoppingCart(binding)
    }

    @SuppressLint("SetTextI18n")
    private fun showSpecificationText(binding: OrderDialogSpecificationBinding) {
        binding.specificationTv.visible()
        binding.specificationTv.text =
            string(R.string.suoxuanguige) + selectSpecificationList.joinToString("、")
    }

    @SuppressLint("SetTextI18n")
    private fun addShoppingCart(binding: OrderDialogSpecificationBinding, goodsDetail: GoodsDetail) {
        // Requires at least one unit across the selectable rows before the per-group minimums are
        // checked.
        val checkCount =
            goodsSpecAdapter.data.filter { it.showType == 1 }
                .sumOf { it.specContent?.num() ?: 0 }
        if (checkCount <= 0) {
            showToast(R.string.qingzhishaoxuanzeyizhongguige)
            return
        }
        // On success, the entry goes into the cart and the add button gives way to the count
        // stepper showing the entry's count.
        checkRuleCount(goodsDetail) {
            addShoppingCart(it,goodsDetail)
            binding.addShoppingTv.gone()
            binding.goodsCountGroup.visible()
            binding.goodsCountTv.text = it.num().toString()
            updateAmount(goodsDetail)
        }
    }

    private fun checkRuleCount(goodsDetail: GoodsDetail, goodsOrderDesc: GoodsOrderDesc? = null, block: (GoodsOrderDesc) -> Unit) {
        // Rows are grouped by specName, and each group's minimum is read from its first row. A
        // group below its minimum throws a localized message, which onFailure shows as a toast, so
        // block runs only when every group passes. An exception thrown inside block is also caught
        // and toasted.
        kotlin.runCatching {
            val dataMap = goodsSpecAdapter.data.groupBy { it.specName }
            dataMap.forEach { (name, specGoodsBean) ->
                val minCount = specGoodsBean.firstOrNull()?.minGoodsCount ?: 0
                val selectCount = specGoodsBean.sumOf { it.specContent?.num() ?: 0 }
                if (selectCount < minCount) {
                    throw Exception(
                        string(R.string.selected_least_items_hint, name, minCount)
                    )
                }
            }
            block(createGoodsOrderDesc(goodsDetail,goodsOrderDesc))
        }.onFailure {
            showToast(it.message)
        }
    }

    private fun createGoodsOrderDesc(goodsDetail: GoodsDetail,goodsOrderDesc: GoodsOrderDesc?): GoodsOrderDesc {
        val ids = selectedIds()
        // Describes the selection against the current cart list using the sorted ids.
        val desc = viewModel.goodsList.specificationCount(goodsDetail, ids)
        if (goodsOrderDesc != null){
            // Edit mode mutates the passed entry instead of creating one: its sub goods, price and
            // other price are recomputed from the current selection.
            goodsOrderDesc.apply {
                this.subGoodsDescList = subGoodsDesc(goodsDetail)
                // Price is the base goods price plus each selected spec's price times its count,
                // where a count of 0 or null counts as 1. Example: base 30 with one spec at 5 and
                // count 2 gives 40.
                this.price = specPrice(selectSpecContent()).add(goodsDetail.goodsPrice)
                // For goodsType 1, the other price is summed from the selected specs; otherwise it
                // is taken from the goods.
                this.goodsOtherPrice = if (goodsDetail.goodsType == 1) {
                    selectSpecContent().sumOf { it.goodsOtherPrice }
                } else {
                    goodsDetail.goodsOtherPrice
                }
            }
            return goodsOrderDesc
        }
        return GoodsOrderDesc(
            desc,
            goodsDetail.id,
            goodsDetail.goodsType,
            subGoodsDesc(goodsDetail),
            isMemberGoods = goodsDetail.isMember(),
            memberPrice = goodsDetail.memberPrice,
            originalPrice = goodsDetail.goodsPrice
        ).apply {
            name = goodsDetail.goodsName
            pic = goodsDetail.goodsImg
            combosGoodsType = goodsDetail.combosGoodsType
            // Uses the first combo id, or -1 when there is none.
            combosId = goodsDetail.combosIdS?.firstOrNull() ?: -1
            price = specPrice(selectSpecContent()).add(goodsDetail.goodsPrice)
            goodsOtherPrice = if (goodsDetail.goodsType == 1) {
                selectSpecContent().sumOf { it.goodsOtherPrice }
            } else {
                goodsDetail.goodsOtherPrice
            }
            packageGoodsDetail = goodsDetail
        }
    }

    private fun selectSpec(): List<SpecGoodsBean> {
        // Keeps only selectable rows that hold at least one unit.
        return goodsSpecAdapter.data.filter { it.showType == 1 }.filter { it.isSelect }
    }

    private fun selectSpecContent(): List<SpecContent> {
        return selectSpec().map { it.specContent!! }
    }

    private fun selectedIds(): List<Long> {
        // Sorting makes the id list independent of tap order, so cart lookups match the same
        // selection whatever order it was picked in.
        return selectSpec().map { it.specContent!!.mapIds() }.flatten().sorted()
    }

    private fun subGoodsDesc(goodsDetail: GoodsDetail): MutableList<SubGoodsDesc> {
        val list = mutableListOf<SubGoodsDesc>()
        selectSpec().forEach {
            it.specContent?.let { content ->
                list.addAll(createSubGoodsDesc(content, goodsDetail))
            }
        }
        return list
    }

    private fun createSubGoodsDesc(
        specContent: SpecContent,
        goodsDetail: GoodsDetail
    ): List<SubGoodsDesc> {
        // Produces one SubGoodsDesc per unit in count; a count of 0 yields an empty list.
        return List(specContent.count) {
            specContent.convertSubGoodsDesc(goodsDetail)
        }
    }

    private fun specPrice(specs: List<SpecContent>): BigDecimal {
        return specs.fold(BigDecimal.ZERO) { acc, content ->
            acc + content.price() * specCount(content.count).toBigDecimal()
        }
    }

    private fun specCount(selectCount: Int?): Int {
        // Treats a missing or zero count as a single unit for pricing.
        return if (selectCount == null || selectCount == 0) {
            1
        } else {
            selectCount
        }
    }

    private fun addShoppingCart(goodsOrderDesc: GoodsOrderDesc, goodsDetail: GoodsDetail) {
        val ids = selectedIds()
        // If the cart already has an entry for this goods with the same ids, that entry's count is
        // increased instead, and the newly built goodsOrderDesc is not added.
        val orderDesc = viewModel.goodsList.filterByGoodsDetail(goodsDetail, ids)
        if (orderDesc == null) {
            viewModel.goodsList.add(goodsOrderDesc)
        } else {
            orderDesc.plus()
        }
        updateShoppingCart()
    }

    fun addCount(goodsDetail: GoodsDetail) {
        val ids = selectedIds()
        // Does nothing when no cart entry matches the current selection.
        viewModel.goodsList.filterByGoodsDetail(goodsDetail, ids)?.let {
            it.plus()
            updateAmount(goodsDetail)
            updateShoppingCart()
            binding.goodsCountTv.text = it.num().toString()
        }
    }

    fun minusCount(goodsDetail: GoodsDetail) {
        val ids = selectedIds()
        viewModel.goodsList.filterByGoodsDetail(goodsDetail, ids)?.let { it ->
            if (it.num() <= 0) {
                return
            }
            it.minus()
            // When the count reaches zero, the entry leaves the cart and the view switches back to
            // the add button.
            if (it.num() <= 0) {
                binding.goodsCountGroup.gone()
                binding.addShoppingTv.visible()
                viewModel.goodsList.remove(it)
            }
            updateAmount(goodsDetail)
            updateShoppingCart()
            binding.goodsCountTv.text = it.num().toString()
        }
    }

    private fun updateShoppingCart() {
        CombinationCombosGoods.combination(viewModel.goodsList)
        // postValue delivers the event to observers on the main thread, and several posts before
        // delivery may arrive as one.
        viewModel.goodsNumEventLiveData.postValue(Unit)
    }

    private fun updateAmount(goodsDetail: GoodsDetail) {
        // Sums detailRulePrice times num for each selected spec. Members start from memberPrice,
        // with null read as 0; others start from goodsPrice. Example: member price 20 plus rules
        // at 3×1 and 3×2 gives 29.
        val rulePrice = selectSpecContent().fold(BigDecimal.ZERO) { acc, content ->
            acc + content.detailRulePrice * content.num().toBigDecimal()
        }
        if (goodsDetail.isMember()) {
            subtotalText(binding.subtotalTv, (goodsDetail.memberPrice ?: BigDecimal.ZERO) + rulePrice)
        } else {
            subtotalText(binding.subtotalTv, goodsDetail.goodsPrice + rulePrice)
        }
    }

    private fun compareShoppingCart(binding: OrderDialogSpecificationBinding) {
        // Built the same way as selectedIds, so the lookup agrees with the entries that
        // addShoppingCart and addCount find.
        val ids = selectSpecContent().map { it.mapIds() }.flatten().sorted()
        val orderDesc = viewModel.goodsList.filterByGoodsDetail(goodsDetail, ids)
        // No matching entry shows the add button and a count of "0". A match shows the stepper
        // with that entry's count, and orderDesc is non-null exactly in that branch.
        val groupVisible = orderDesc == null
        binding.addShoppingTv.showOrHide(groupVisible)
        binding.minusBtn.showOrHide(groupVisible.not())
        binding.addBtn.showOrHide(groupVisible.not())
        binding.goodsCountTv.showOrHide(groupVisible.not())
        binding.goodsCountTv.text = if (groupVisible) "0" else orderDesc!!.num().toString()
    }
}
