/*
 * Drives a bottom dialog for choosing the sub-items of a combo product, grouped by spec type, then
 * turning the choices into an order through the block passed to the constructor. onShow stores the
 * product, any previous order and the callbacks, flattens the types into adapter rows and shows
 * the dialog. Row taps and delete taps arrive over LiveEventBus and go through selectSpec or the
 * delete handler, which edit isSelect and count on the shared specGoodsList rows. Each change then
 * rebuilds the hint text, the order and the amount. Most methods use goodsDetail!!, so onShow must
 * run before the view is built.
 */
package com.belnevan.ihk.order.weidget.goodsSpec

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.format
import com.belvazo.merchant.common.ext.toFormat
import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.SpecContent
import com.belvazo.merchant.common.model.goods.SpecGoodsBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderDialogCouponGoodsSpecBinding
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration
import java.math.BigDecimal

class CouponGoodsSpecDialog(private val block: (Int, GoodsDetail, List<SpecContent>) -> GoodsOrderDesc?) :
    ViewBindingDialogFragment<OrderDialogCouponGoodsSpecBinding>() {
    private var goodsDetail: GoodsDetail? = null
    private var goodsOrder: GoodsOrderDesc? = null
    private var updateCallback: ((GoodsOrderDesc) -> Unit)? = null
    private var selectConfirm: (GoodsOrderDesc) -> Unit = {}
    /**
     * Flat row list shared by the adapter and every selection method; each type contributes one
     * header row followed by its combination rows, in that order.
     */
    private val specGoodsList = mutableListOf<SpecGoodsBean>()
    private val goodsSpecAdapter: CouponGoodsSpecAdapter by lazy {
        CouponGoodsSpecAdapter(arrayListOf()).apply {
            addItemProvider(GoodsSpecTitleProvider())
            addItemProvider(GoodsSpecContentProvider().apply {
                addChildClickViewIds(R.id.iv_delete)
            })
        }
    }

    private fun updateAmount() {
        if (goodsOrder != null) {
            viewBinding().tvAmount.text =
                goodsOrder?.combosPrice.toFormat()
            viewBinding().originalPriceTv.text = originalPrice()
        } else {
            // With no order yet, goodsDetail must be set, or this throws.
            viewBinding().tvAmount.text = goodsDetail!!.combosPrice.toFormat()
            viewBinding().originalPriceTv.text = goodsDetail!!.goodsPrice.format()
        }


    }

    /**
     * The quantity is raised to at least 1, so num 0 with price 2.50 shows "2.50" and num 3 shows
     * "7.50".
     */
    fun updateAmount(num: Int, price: BigDecimal) {
        viewBinding().tvAmount.text =
            price.multiply(BigDecimal.valueOf(num.coerceAtLeast(1).toLong())).toString()
    }

    fun onShow(
        fragmentManager: FragmentManager,
        input: GoodsDetail,
        selected: GoodsOrderDesc?,
        confirm: (GoodsOrderDesc) -> Unit = {},
        block: (GoodsOrderDesc) -> Unit,
    ) {
        this.goodsDetail = input
        this.updateCallback = block
        this.selectConfirm = confirm
        this.goodsOrder = selected
        transformSubmitList(input, selected)
        show(fragmentManager, "")
    }

    private fun obtainGoodsOrder(
        count: Int = 1,
        goodsDetail: GoodsDetail,
        specs: List<SpecContent>,
    ): GoodsOrderDesc? {
        return block(count, goodsDetail, specs)
    }

    private fun checkUiModel(order: GoodsOrderDesc) {
        updateAmount()
    }

    /**
     * Clears the per-show state, so a later show of this instance needs onShow again before
     * goodsDetail!! is read.
     */
    override fun dismiss() {
        super.dismiss()
        this.goodsOrder = null
        this.goodsDetail = null
        this.updateCallback = null
    }


    private fun transformSubmitList(
        goodsDetail: GoodsDetail,
        goodsOrderDesc: GoodsOrderDesc?,
    ) {
        // Cleared first so that a repeated onShow does not append a second copy of every row.
        specGoodsList.clear()
        val selectedRuleIds = goodsOrderDesc?.subGoodsDescList?.map { it.detailRuleId }

        // Each type yields a row with null spec content and 0, then one row per combination with
        // 1.
        goodsDetail.goodsRuleLinkedTypeList?.forEach { type ->
            this.specGoodsList.add(
                SpecGoodsBean(
                    type.typeName,
                    type.typeId,
                    null,
                    0,
                    maxGoodsCount = type.maxGoodsCount,
                    minGoodsCount = type.minGoodsCount
                )
            )
            type.goodsCombinations.forEach {
                // Restores the old quantity as the number of entries in the previous order with
                // the same id; two entries give count 2, none give 0.
                val existingSpecContents =
                    goodsOrderDesc?.subGoodsDescList?.filter { item -> item.id == it.id() }
                specGoodsList.add(
                    SpecGoodsBean(
                        type.typeName,
                        type.typeId,
                        it.apply {
                            this.count = existingSpecContents?.size ?: 0
                            combinationName = type.typeName
                        },
                        1,
                        selectedRuleIds?.contains(it.detailRuleId) == true,
                        maxGoodsCount = type.maxGoodsCount,
                        minGoodsCount = type.minGoodsCount
                    )
                )
            }
        }


        goodsSpecAdapter.setList(this.specGoodsList)
    }

    private fun observe() {
        LiveEventBus.get<Any>("select_spec_msg").observe(requireLifecycleOwner()) {
            val bean = it as SpecGoodsBean
            selectSpec(bean)
        }
        LiveEventBus.get<Any>("delete_select_spec_msg").observe(requireLifecycleOwner()) {
            val bean = it as SpecGoodsBean
            // The matching row is found by its spec content id; with no match nothing changes, but
            // the list, hint and amount are still refreshed.
            specGoodsList.firstOrNull { specGoods -> specGoods.specContent?.id() == bean.specContent?.id() }
                ?.let { specGoods ->
                    //更改数量
                    if (specGoods.specContent!!.count > 1) {
                        specGoods.specContent!!.count--
                    } else {
                        specGoods.isSelect = false
                    }
                }
            goodsSpecAdapter.notifyDataSetChanged()
            updateHintTv()
            updateAmount()
        }
    }

    override fun initializeData() {
    }

    override suspend fun OrderDialogCouponGoodsSpecBinding.initializeView() {
        rvSpec.layoutManager = LinearLayoutManager(context)
        rvSpec.adapter = goodsSpecAdapter
        rvSpec.addItemDecoration(SpaceDecoration(top = { position, _ ->
            if (position == 0) 0 else dimension(R.dimen.dp_8)
        }))
        // A non-empty selection here comes from the previous order restored in
        // transformSubmitList, so the button reads as an update.
        if (selectedSpec().isNotEmpty()) {
            tvSave.text = string(R.string.update)
        }
        tvTitle.text = goodsDetail?.goodsName
        iv.load(goodsDetail?.goodsImg)

        updateAmount()
    }

    override suspend fun OrderDialogCouponGoodsSpecBinding.initializeEvent() {
        observe()
        ivClose.setOnClickListener {
            dismiss()
        }
        tvSave.setOnClickListener {
            // Uses the same expanded spec list as updateHintTv, then passes the new order to
            // selectConfirm only when the block returned one.
            goodsOrder = obtainGoodsOrder(count = 1, goodsDetail!!, selectedSpec())
            updateAmount()
            goodsOrder?.let(selectConfirm)
            dismiss()
        }
    }

    private fun selectSpec(specGoodsBean: SpecGoodsBean) {
        // A type allowing more than one item uses the counting path; a limit of 1 or less replaces
        // the choice instead.
        if (specGoodsBean.maxGoodsCount > 1) {
            multipleChoice(specGoodsBean)
        } else {
            singleChoice(specGoodsBean)
        }
    }

    private fun singleChoice(specGoodsBean: SpecGoodsBean) {
        // The type filter also catches the header row, so every row of the type, header included,
        // is deselected first.
        val list = specGoodsList.filter { it.typeId == specGoodsBean.typeId }
        list.forEach { it.isSelect = false }

        specGoodsList.firstOrNull { it.specContent?.id() == specGoodsBean.specContent?.id() }
            ?.apply { isSelect = true }?.specContent?.let { it.count = 1 }
        updateSpecAdapter(specGoodsBean)
        updateHintTv()
        updateAmount()
    }

    private fun multipleChoice(specGoodsBean: SpecGoodsBean) {
        val maxCount = specGoodsBean.maxGoodsCount
        // Adds up the counts of the selected rows in this type; with a limit of 3, A at count 2
        // and B at count 1 give 3 and only the toast is shown.
        val currentCount =
            specGoodsList.filter { it.typeId == specGoodsBean.typeId && it.isSelect }.map {
                it.specContent?.count
            }.sumOf { it!! }
        if (currentCount >= maxCount) {
            ToastUtils.showShort(string(R.string.order_up_to_several).format(maxCount))

        } else if (currentCount < maxCount) {
            specGoodsList.firstOrNull { it.specContent?.id() == specGoodsBean.specContent?.id() && it.isSelect }
                .let { bean ->
                    if (bean == null) {
                        // A first pick marks the bean from the event itself, so specGoodsList
                        // changes only when the event carries the same instance the adapter holds.
                        specGoodsBean.isSelect = true
                        specGoodsBean.specContent?.count = 1
                    } else {
                        // A row that is already selected gains one unit instead of a second entry.
                        bean.specContent!!.count++
                    }
                }
            updateSpecAdapter(specGoodsBean)
            updateHintTv()
            updateAmount()
        }
    }

    private fun updateHintTv() {
        val hint = mutableListOf<String?>()
        // Each selected item is listed once per unit, so A at count 2 and B at count 1 read
        // "A、A、B".
        specGoodsList.filter { it.isSelect && it.specContent != null }.forEach {
             it.specContent?.let { content ->
                 for (i in 0 until content.count) { hint.add(it.specContent!!.detailRuleName) } }
        }
        viewBinding().tvSpec.text =
            string(R.string.suoxuanguige) + hint.joinToString("、")
        // Builds the order with the default count of 1 and sends it to updateCallback on every
        // change, before the user confirms.
        goodsOrder = obtainGoodsOrder(goodsDetail = goodsDetail!!, specs = selectedSpec())
        goodsOrder?.let { updateCallback?.invoke(it) }
    }

    private fun updateSpecAdapter(specGoodsBean: SpecGoodsBean) {
        val data = goodsSpecAdapter.data
        // Covers the type's header and all its combinations; a header at 4 with rows 5 to 7
        // refreshes 4 rows starting at 4.
        val startPosition = data.indexOfFirst { it.typeId == specGoodsBean.typeId }
        val endPosition = data.indexOfLast { it.typeId == specGoodsBean.typeId }
        goodsSpecAdapter.notifyItemRangeChanged(startPosition, endPosition - startPosition + 1)
    }

    private fun selectedSpec(): List<SpecContent> {
        val selectedSpecList = mutableListOf<SpecContent>()
        // Expands each selected row into one entry per unit, so A at count 2 becomes two entries.
        specGoodsList.filter { it.isSelect && it.specContent != null }
            .forEach { spec ->
               spec.specContent!!.let { content ->
                   for (i in 0 until content.count) {
                       // 深拷贝，因为要修改 count，未防止引用问题
                       val clonedSpec = CloneUtils.deepClone(content, SpecContent::class.java)
                       // Each entry stands for a single unit, so the copy's count is reset while
                       // the row's own count stays as it was.
                       clonedSpec.count = 0
                       selectedSpecList.add(clonedSpec)
                   }
               }
            }
        return selectedSpecList
    }

    /**
     * Returns the hkd_d string filled with the current order's price(); the total built from the
     * selected rule prices is not part of the result.
     */
    private fun originalPrice(): String {
        val listRuleId = goodsOrder?.subGoodsDescList?.map { it.detailRuleId }
        val originalPrice = selectedSpec().filter { listRuleId?.contains(it.detailRuleId) == true }
            .fold(BigDecimal.ZERO) { acc, subGoodsDesc -> acc.add(subGoodsDesc.detailRulePrice) }
        return string(R.string.hkd_d).format(goodsOrder?.price())
    }
}
