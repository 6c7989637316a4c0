/*
 * Shows a spec picker for one goods item, where the user picks spec options and then either adds
 * that combination to the shared cart in viewModel.goodsList or rebuilds an existing cart entry.
 * onShow fills the header and flattens the goods' rule types into title and option rows for the
 * adapter. It then wires the buttons for the given mode. Option taps and deletions arrive over
 * LiveEventBus and change selectSpecList. The sorted ids of that selection form the key that finds
 * matching cart entries in addShoppingCart, minusShoppingCart, sumCount and updateAddText. dismiss
 * clears goodsOrder, goodsDetail and updateCallback, so each use needs a fresh onShow call.
 */
package com.belnevan.ihk.order.weidget.goodsSpec

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.toFormat
import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.SpecContent
import com.belvazo.merchant.common.model.goods.SpecGoodsBean
import com.belvazo.merchant.common.model.goods.SubGoodsDesc
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderDialogGoodsSpecBinding
import com.belnevan.ihk.order.ui.shoppingCart.ShoppingCartViewModel
import com.belnevan.ihk.order.ui.shoppingCart.combos.CombinationCombosGoods
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.support.OnResourceSupport
import com.belnevan.mercer.core.support.impl.OnResourceSupportImpl
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration
import java.math.BigDecimal

/**
 * 当这个商品是普通商品时,
 * 弹窗展示分为加入购物车/ 更新购物车
 *
 * @property context Context
 * @property lifecycleOwner LifecycleOwner
 * @property viewModel ShoppingCartViewModel
 * @property block Function3<Int, GoodsDetail, List<SpecContent>, GoodsOrderDesc>
 * @property notify Function1<Long, Unit>
 * @property binding OrderDialogGoodsSpecBinding
 * @property selectSpecList ArrayList<SpecContent>
 * @property goodsOrder GoodsOrderDesc?
 * @property specList ArrayList<SpecGoodsBean>
 * @property modelType Int
 * @property goodsDetail GoodsDetail?
 * @property updateCallback Function1<GoodsOrderDesc, Unit>?
 * @constructor
 */
class GoodsSpecDialog2(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: ShoppingCartViewModel,
    private val block: (Int, GoodsDetail, List<SpecContent>) -> GoodsOrderDesc,
    private val notify: (Long) -> Unit,
) : Dialog(context, R.style.commom_dialog), OnResourceSupport by OnResourceSupportImpl() {


    /**
     * Lazily inflated, and first touched by setContentView in init, so every later access reuses
     * the same view tree.
     */
    val binding by lazy { OrderDialogGoodsSpecBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Holds each chosen option once, with its quantity in its own count. The entries are the same
     * SpecContent objects held by the specList rows, so a count change shows in both lists.
     */
    internal val selectSpecList = arrayListOf<SpecContent>()
    /**
     * Order built from the current selection. It is null until the join button is tapped or
     * updateAddText finds a matching cart entry. In edit mode it is set from the passed order.
     * dismiss resets it.
     */
    internal var goodsOrder: GoodsOrderDesc? = null

    /**
     * Flattened rows for the adapter. A showType 0 row is a type title, and the showType 1 rows
     * after it are that type's options. Every row carries its type's typeId and min/max counts.
     */
    private val specList = arrayListOf<SpecGoodsBean>()

    /**
     * Set by onShow from its model argument. updateAddText returns early when this equals
     * MODEL_EDIT.
     */
    private var modelType = MODEL_ADD

    private var goodsDetail: GoodsDetail? = null

    /**
     * The block last passed to onShow. updateGoodsOrderDesc hands it the rebuilt order, and
     * dismiss clears it.
     */
    private var updateCallback: ((GoodsOrderDesc) -> Unit)? = null

    companion object {
        /**
         * onShow compares its model argument with these two values to choose between add and edit
         * behaviour.
         */
        val MODEL_ADD = Constant.offset()

        val MODEL_EDIT = Constant.offset()
    }

    /**
     * Title rows and option rows get separate providers. The delete icon on option rows is
     * registered as a child click target.
     */
    private val goodsSpecAdapter by lazy {
        CouponGoodsSpecAdapter(arrayListOf()).apply {
            addItemProvider(GoodsSpecTitleProvider())
            addItemProvider(GoodsSpecContentProvider().apply {
                addChildClickViewIds(R.id.iv_delete)
            })
        }
    }

    init {
        setContentView(binding.root)
        // The bus observers are tied to lifecycleOwner rather than to the dialog, so they stay
        // registered across show and dismiss cycles.
        observer(lifecycleOwner)
        binding.rvSpec.layoutManager = LinearLayoutManager(context)
        binding.rvSpec.adapter = goodsSpecAdapter
        // Adds no gap above the first row and dp_8 above every other row.
        binding.rvSpec.addItemDecoration(
            SpaceDecoration(
                top = { index, _ -> if (index == 0) 0 else dimension(R.dimen.dp_8) },
            )
        )
        // Default close action. In add mode onShow replaces it with a listener that also calls
        // confirm.
        binding.ivClose.setOnClickListener { dismiss() }
    }

    /*
     * 更新总金额
     * */
    internal fun updateAmount() {
        // With an order, shows the order's member price or its price() total. Without one, shows
        // the goods' own member or base price, with no option prices added.
        if (goodsOrder != null) {
            binding.tvAmount.text =
                (if (goodsOrder!!.isMemberGoods) goodsOrder!!.currentMemberPrice() else goodsOrder!!.price()).toString()
        } else {
            binding.tvAmount.text =
                if (goodsDetail?.isMember() == true) goodsDetail?.memberPrice.toString() else goodsDetail?.goodsPrice.toString()

        }
    }

    /**
     * The quantity is clamped to at least 1. For example, a price of 12.50 shows 12.50 for num 0
     * and 37.50 for num 3.
     */
    fun updateAmount(num: Int, price: BigDecimal) {
        val multiplier = BigDecimal.valueOf(num.coerceAtLeast(1).toLong())
        val totalAmount = price.multiply(multiplier)
        binding.tvAmount.text = totalAmount.toString()
    }

    fun onShow(
        input: GoodsDetail,
        model: Int,
        goodsOrderDesc: GoodsOrderDesc? = null,
        confirm: (GoodsOrderDesc) -> Unit = {},
        block: (GoodsOrderDesc) -> Unit,
    ) {
        binding.tvTitle.text = input.goodsName
        with(binding.iv) {
            load(input.goodsImg)
        }
        // The spec text and the selection are reset before transformSubmitList rebuilds specList
        // with every row unselected.
        binding.tvSpec.text = ""
        showVipTag(input, goodsOrderDesc)
        selectSpecList.clear()
        transformSubmitList(input)
        modelType = model


        // Add mode starts with only the join button visible. The listeners are set again on every
        // call, replacing those from the previous show.
        if (MODEL_ADD == model) {
            binding.ivMinus.isVisible = false
            binding.ivPlus.isVisible = false
            binding.tvGoodsNum.isVisible = false
            binding.tvSave.isVisible = false
            binding.llJoinInShoppingCart.isVisible = true

            // Takes one unit off the matching cart entry and refreshes the count and amount. When
            // none remain, the buttons switch back to the join button.
            binding.ivMinus.setOnClickListener {
                goodsOrder ?: return@setOnClickListener
                minusShoppingCart()
                binding.tvGoodsNum.text = sumCount().toString()
                updateAmount()
                goodsOrder?.let { notify.invoke(it.goodsId) }
                if (sumCount() == 0) {
                    checkUiModel(null)
                }
            }

            // Adds one unit to the matching cart entry, then refreshes the view and hands the
            // order to onShow's block.
            binding.ivPlus.setOnClickListener {
                goodsOrder ?: return@setOnClickListener
                addShoppingCart()
                updateAmount()
                binding.tvGoodsNum.text = sumCount().toString()
                goodsOrder?.let { notify.invoke(it.goodsId) }
                block(goodsOrder!!)
            }

            // Passes the order given to onShow, if any, to confirm before closing.
            binding.ivClose.setOnClickListener {
                goodsOrderDesc?.let { confirm(it) }
                dismiss()
            }

            // At least one option must be chosen. The order is then built with the combined count
            // of cart entries that have the same key, and it is added only if the minimum-count
            // rules pass.
            binding.llJoinInShoppingCart.singleClick {

                if (selectSpecList.isEmpty()) {
                    ToastUtils.showShort(R.string.qingzhishaoxuanzeyizhongguige)
                    return@singleClick
                }

                goodsOrder = createGoodsOrderDesc()

                checkRuleCount {
                    addShoppingCart()
                    binding.llJoinInShoppingCart.isVisible = false
                    binding.ivMinus.isVisible = true
                    binding.ivPlus.isVisible = true
                    binding.tvGoodsNum.isVisible = true
                    binding.tvGoodsNum.text = sumCount().toString()
                    updateAmount()
                    block(goodsOrder!!)
                }

            }

            binding.tvSave.singleClick {
                updateGoodsOrderDesc()
            }
        }

        // Edit mode hides the stepper and the join button and shows the update button. goodsOrder
        // is taken from the argument so that selectSpec can restore its sub-goods into the rows.
        if (MODEL_EDIT == model) {
            binding.ivMinus.gone()
            binding.ivPlus.gone()
            binding.tvGoodsNum.gone()
            binding.tvSave.visible()
            binding.addPlusIv.gone()
            binding.llJoinInShoppingCart.gone()
            binding.tvSave.text = string(R.string.update)
            goodsOrder = goodsOrderDesc
            this.goodsDetail = input
            selectSpec()
            updateSpecText()
            binding.tvSave.singleClick {
                updateGoodsOrderDesc()
            }
        }

        // goodsDetail is set after the mode branches, but the add-mode listeners read it only when
        // clicked, which happens after this line.
        this.goodsDetail = input

        this.updateCallback = block

        show()

        // goodsOrder is null here after a previous dismiss, so add mode normally opens with the
        // join button and a count of 0.
        if (model == MODEL_ADD) {
            checkUiModel(goodsOrder)
        }
    }

    /**
     * With an order, the tag shows only for member goods not bound to a combo. Without one, it
     * follows the goods' member flag.
     */
    private fun showVipTag(goodsDetail: GoodsDetail, order: GoodsOrderDesc?) {
        if (order != null)
            binding.vipTagIv.showOrHide(order.isMemberGoods && !order.bindCombos)
        else
            binding.vipTagIv.showOrHide(goodsDetail.isMember())
    }

    private fun obtainGoodsOrder(
        count: Int,
        goodsDetail: GoodsDetail,
        specs: List<SpecContent>,
    ): GoodsOrderDesc {
        return block(count, goodsDetail, specs)
    }

    /**
     * A null order or a count of 0 shows the join button and resets the count to "0". Otherwise it
     * shows the stepper with goodsOrder's num().
     */
    private fun checkUiModel(order: GoodsOrderDesc?) {
        updateAmount()
        if (order == null) {
            binding.llJoinInShoppingCart.isVisible = true
            binding.ivMinus.isGone = true
            binding.ivPlus.isGone = true
            binding.tvGoodsNum.isGone = true
            binding.tvGoodsNum.text = "0"
            return
        }
        if (order.count == 0) {
            binding.llJoinInShoppingCart.isVisible = true
            binding.ivMinus.isGone = true
            binding.ivPlus.isGone = true
            binding.tvGoodsNum.isGone = true
            binding.tvGoodsNum.text = "0"
        } else {
            binding.llJoinInShoppingCart.isGone = true
            binding.ivMinus.isVisible = true
            binding.ivPlus.isVisible = true
            binding.tvGoodsNum.isVisible = true
            binding.tvGoodsNum.text = goodsOrder?.num().toString()
        }
    }

    /**
     * Per-show state is dropped after the window closes. selectSpecList and specList keep their
     * contents until the next onShow clears and rebuilds them.
     */
    override fun dismiss() {
        super.dismiss()
        this.goodsOrder = null
        this.goodsDetail = null
        this.updateCallback = null
    }

    /**
     * Window attributes are changed after super.show() so that the fixed dp_322 width, the zero
     * padding and the transparent background (ColorDrawable(0)) apply to the window being shown.
     */
    override fun show() {
        super.show()
        val win = window!!
        val lp = win.attributes
        lp.width = context.resources.getDimension(R.dimen.dp_322).toInt()
        win.attributes = lp
        win.decorView.setPadding(0, 0, 0, 0)
        val drawable = ColorDrawable(0)
        win.setBackgroundDrawable(drawable)
    }


    /**
     * Each rule type gives one title row followed by one row per combination. For example, a type
     * with two combinations yields three rows, all sharing its typeId.
     */
    private fun transformSubmitList(goodsDetail: GoodsDetail) {
        specList.clear()
        goodsDetail.goodsRuleLinkedTypeList.forEach { spec ->
            //类型
            specList.add(
                SpecGoodsBean(
                    specName = spec.typeName,
                    typeId = spec.typeId,
                    specContent = null,
                    showType = 0,
                    maxGoodsCount = spec.maxGoodsCount,
                    minGoodsCount = spec.minGoodsCount,
                )
            )
            spec.goodsCombinations.forEach {
                specList.add(
                    SpecGoodsBean(
                        showType = 1,
                        specContent = it.also {
                            // Fills a missing combinationName with the type name on the source
                            // object. select's goodsType 1 branch finds the type's maxGoodsCount
                            // by this name.
                            if (it.combinationName == null) {
                                it.combinationName = spec.typeName
                            }
                        },
                        specName = spec.typeName,
                        typeId = spec.typeId,
                        isSelect = false,
                        maxGoodsCount = spec.maxGoodsCount,
                        minGoodsCount = spec.minGoodsCount,
                    )
                )
            }
        }
        goodsSpecAdapter.setList(specList)
    }

    /**
     * Option taps arrive as "select_spec_msg". Deletions arrive as "delete_select_spec_msg" and
     * are matched to the selection by id().
     */
    private fun observer(lifecycleOwner: LifecycleOwner) {
        LiveEventBus.get<SpecGoodsBean>("select_spec_msg").observe(lifecycleOwner) {
            select(it)
        }

        LiveEventBus.get<SpecGoodsBean>("delete_select_spec_msg")
            .observe(lifecycleOwner) {
                val content =
                    selectSpecList.find { specContent -> specContent.id() == it.specContent?.id() }
                if (content != null) {
                    // A count of 2 drops to 1 and the option stays selected. A count of 1 removes
                    // it from the selection and unmarks its row.
                    if (content.count > 1) {
                        content.count--
                    } else {
                        selectSpecList.remove(content)
                        specList.find { spec -> spec.specContent?.id() == content.id() }?.isSelect =
                            false
                    }
                    // Refreshes the type's rows, the spec text, the cart button state and the
                    // displayed amount after the change.
                    updateAdapter(it)
                    updateSpecText()
                    updateAddText()
                    updateSelectAmount()
                }
            }
    }

    private fun select(it: SpecGoodsBean) {
        // When goodsType is 1, the limit is the maxGoodsCount of the type whose name matches the
        // option's combinationName. The count used against it is the sum over selected options
        // with that name. For example, with max 3 and selected counts of 2 and 1, a toast is shown
        // instead of adding.
        if (goodsDetail?.goodsType == 1) {
            val combinationName = it.specContent?.combinationName
            val maxCount =
                goodsDetail?.goodsRuleLinkedTypeList?.find { rt -> rt.typeName == combinationName }?.maxGoodsCount
            val sum =
                selectSpecList.filter {
                    it.combinationName == combinationName
                }.sumOf { it.count }
            if (sum < maxCount!!) {
               val content = it.specContent
                if (content != null) {
                    val find =
                        selectSpecList.find { it1 -> it1.detailGoodsId == content.detailGoodsId }
                    // An option already chosen gains one unit. A new option enters the selection
                    // with count 1.
                    if (find != null) {
                        find.count += 1
                    } else {
                        content.count = 1
                        selectSpecList.add(content)
                    }
                }
            } else {
                ToastUtils.showShort(
                    String.format(string(R.string.order_up_to_several), maxCount)
                )
            }
        } else {
            // For other goods, the type is found by typeId equal to the option's detailRuleTypeId,
            // and same-type options are matched by detailRuleId.
            val maxCount =
                goodsDetail?.goodsRuleLinkedTypeList?.find { rt -> rt.typeId == it.specContent?.detailRuleTypeId }?.maxGoodsCount
            val sum =
                selectSpecList.filter { selected ->
                    selected.detailRuleTypeId == it.specContent?.detailRuleTypeId
                }.sumOf { selected -> selected.count }
            // A max of 1 acts as a single choice. Choosing B while A of the same type is selected
            // removes A and adds B with count 1.
            if (maxCount != 1) {
                if (sum < maxCount!!) {
                    val content = it.specContent
                    if (content != null) {
                        val find =
                            selectSpecList.find { it1 -> it1.detailRuleId == content.detailRuleId }
                        if (find != null) {
                            find.count += 1
                        } else {
                            content.count = 1
                            selectSpecList.add(content)
                        }
                    }
                } else {
                    ToastUtils.showShort(
                        String.format(
                            string(R.string.order_up_to_several),
                            maxCount
                        )
                    )
                }
            } else {
                selectSpecList.removeAll(selectSpecList.filter { it1 -> it1.detailRuleTypeId == it.typeId }
                    .toSet())
                it.specContent?.let {
                    it.count = 1
                    selectSpecList.add(it)
                }
            }
        }
        // Updates the cart buttons for the new key first. selectSpec then re-marks the rows and
        // refreshes the text and amount.
        updateAddText()
        selectSpec(it)
    }

    /**
     * Recomputes isSelect on every row from the selection's keys, using detailGoodsId when
     * goodsType is 1 and detailRuleId otherwise. Only the rows of the tapped bean's type are
     * redrawn.
     */
    private fun selectSpec(specGoodsBean: SpecGoodsBean) {
        if (goodsDetail?.goodsType == 1) {
            val list = selectSpecList.map { it.detailGoodsId }
            specList.forEach {
                it.isSelect = false
            }
            specList.filter { list.contains(it.specContent?.detailGoodsId) }.forEach {
                it.isSelect = true
            }
        } else {
            val list = selectSpecList.map { it.detailRuleId }
            specList.forEach {
                it.isSelect = false
            }
            specList.filter { list.contains(it.specContent?.detailRuleId) }.forEach {
                it.isSelect = true
            }
        }
        updateAdapter(specGoodsBean)
        updateSpecText()
        updateSelectAmount()
    }

    /**
     * Cart entries match when the goods id is equal and the sorted sub-goods ids serialize to the
     * same JSON as ids(). For example, selected ids [5,5,9] match an entry whose ids are [9,5,5].
     * The new order's count is the sum over all matches.
     */
    internal fun createGoodsOrderDesc(): GoodsOrderDesc {
        val list = ids()
        val goodsSepc = viewModel.goodsList.filter {
            goodsDetail?.id == it.goodsId && it.subGoodsIds().sorted()
                .asJson() == list.asJson()
        }
        return createGoodsOrderDesc(goodsSepc.sumOf {
            it.count
        })

    }

    /**
     * Builds one SubGoodsDesc per unit of each selected option. The price is the base price plus
     * specPrice. For example, a base of 10, an option at 2 with count 2 and an option at 3 with
     * count 0 give 10 + 4 + 3 = 17.
     */
    private fun createGoodsOrderDesc(count: Int): GoodsOrderDesc {
        val goodsId = this.goodsDetail!!.id
        val goodsType = this.goodsDetail!!.goodsType
        val subList = arrayListOf<SubGoodsDesc>()
        selectSpecList.forEach { specContent ->
            subList.addAll(createSubGoodsDesc(specContent))
        }
        val isMember = goodsDetail?.isMember() ?: false
        val goodsPrice = (goodsDetail?.goodsPrice ?: BigDecimal.ZERO)
        val goodsVipPrice = goodsDetail?.memberPrice
        return GoodsOrderDesc(
            goodsId = goodsId,
            count = count,
            subGoodsDescList = subList,
            goodsType = goodsType,
            isMemberGoods = isMember,
            memberPrice = goodsVipPrice,
            originalPrice = goodsPrice
        ).also {
            it.name = goodsDetail?.goodsName
            it.pic = goodsDetail?.goodsImg
            it.combosGoodsType = goodsDetail?.combosGoodsType
            // Uses the first combo id of the goods, or -1 when there is none.
            it.combosId = goodsDetail?.combosIdS?.firstOrNull() ?: -1
            it.price = specPrice(selectSpecList).add(goodsDetail?.goodsPrice ?: BigDecimal.ZERO)
            // When goodsType is 1, the other price is summed once per selected option, regardless
            // of its count. Otherwise the goods' own value is used.
            it.goodsOtherPrice = if (goodsDetail?.goodsType == 1) {
                selectSpecList.map { goodsOtherPrice -> goodsOtherPrice.goodsOtherPrice }
                    .fold(BigDecimal.ZERO) { acc, price -> acc.add(price) }
            } else {
                goodsDetail?.goodsOtherPrice
            }
            it.packageGoodsDetail = goodsDetail
        }

    }

    private fun createSubGoodsDesc(specContent: SpecContent): MutableList<SubGoodsDesc> {
        val subGoodsDescList = arrayListOf<SubGoodsDesc>()
        // A count of 0 still yields one entry. A count of 3 yields three identical entries.
        if (specContent.count == 0) {
            subGoodsDescList.add(subGoodsDesc(specContent))
        } else {
            for (i in 0 until specContent.count) {
                subGoodsDescList.add(
                    subGoodsDesc(specContent)
                )
            }
        }
        return subGoodsDescList
    }

    private fun subGoodsDesc(specContent: SpecContent): SubGoodsDesc {

        // The detailRuleId field carries detailGoodsId when goodsType is 1.
        val detailRuleId =
            if (goodsDetail?.goodsType == 1) specContent.detailGoodsId else specContent.detailRuleId

        return SubGoodsDesc(
            name = specContent.name(),
            pic = specContent.pic(),
            id = specContent.id(),
            typeName = specContent.typeName(),
            detailRuleId = detailRuleId,
        )
    }

    /**
     * Each option's price() is multiplied by its count, with 0 treated as 1 by specCount, and the
     * results are summed.
     */
    private fun specPrice(list: List<SpecContent>): BigDecimal {
        var price = BigDecimal.ZERO
        list.forEach {
            price =
                price.add(
                    it.price().multiply(BigDecimal.valueOf(specCount(it.count).toLong()))
                )
        }
        return price
    }

    internal fun addShoppingCart() {
        val list = ids()
        if (goodsOrder != null) {
            val goodsSepc = viewModel.goodsList.filter {
                Log.i(
                    "TAG",
                    "subGoodsIds()----" + goodsOrder!!.subGoodsIds()
                        .asJson() + ", selectSpecList----" + list.asJson()
                )
                goodsDetail?.id == it
                    .goodsId && it.subGoodsIds().sorted()
                    .asJson() == list.asJson()
            }
            goodsSepc.map {
                Log.e(
                    "GoodsSpace",
                    "subGoodsIds()----" + it.subGoodsIds()
                        .asJson() + ", selectSpecList----" + list.asJson()
                )
            }
            // With no entry for the same goods id and spec key, the current goodsOrder itself is
            // added with a count of 1. Otherwise only the first match is incremented, even if several match. The
            // cart is always regrouped and the count event posted, even when goodsOrder is null.
            if (goodsSepc.isEmpty()) {
                // The order's count came from the sum over matching entries, which is 0 here, so
                // it is set to 1 before the order object itself joins the cart.
                goodsOrder!!.count = 1
                viewModel.goodsList.add(goodsOrder!!)
            } else {
                goodsSepc.firstOrNull()?.let { item ->
                    item.count += 1
                }
            }
        }
        CombinationCombosGoods.combination(viewModel.goodsList)
        viewModel.goodsNumEventLiveData.postValue(Unit)
    }

    /**
     * Decrements the first matching entry and removes it at zero, so sumCount then returns 0 and
     * the minus handler switches back to the join button.
     */
    private fun minusShoppingCart() {
        val list = ids()
        if (goodsOrder != null) {
            val goodsSepc = viewModel.goodsList.filter {
                goodsDetail?.id == it
                    .goodsId && it.subGoodsIds().sorted()
                    .asJson() == list.asJson()
            }
            goodsSepc.firstOrNull()?.let {
                it.count -= 1
                if (it.count == 0) {
                    viewModel.goodsList.remove(it)
                }
            }
        }
        CombinationCombosGoods.combination(viewModel.goodsList)
        viewModel.goodsNumEventLiveData.postValue(Unit)
    }

    /**
     * Total count over all cart entries whose goods id and sorted spec key match the current
     * selection.
     */
    internal fun sumCount(): Int {
        val list = ids()
        val goodsSepc = viewModel.goodsList.filter {
            goodsDetail?.id == it
                .goodsId && it.subGoodsIds().sorted()
                .asJson() == list.asJson()
        }
        return goodsSepc.sumOf {
            it.count
        }
    }

    /**
     * Each selected row is repeated by its count, sorted by id, and joined with "、". For example,
     * A with count 2 and B with count 1 give "A、A、B" after the prefix text.
     */
    private fun updateSpecText() {
        val findSpecGoods = arrayListOf<SpecGoodsBean>()
        specList.filter { it.isSelect && it.specContent != null }.forEach { bean ->
            repeat(bean.specContent?.count!!) {
                findSpecGoods.add(bean)
            }
        }

        val specGoods = findSpecGoods.sortedBy { it.specContent?.id() }.map {
            val content = it.specContent
            if (goodsDetail?.goodsType == 1) {
                content?.detailGoodsName
            } else content?.detailRuleName
        }
        binding.tvSpec.text =
            string(R.string.suoxuanguige) + specGoods.joinToString(separator = "、")
    }

    private fun updateSelectAmount() {
        // Starts from the member price or the base price, then adds each selected row's detail
        // price times its count, with 0 treated as 1. For example, a member price of 8 and a row
        // at 2 with count 3 give 14.
        var amount = if (goodsDetail?.isMember() == true) {
            goodsDetail?.memberPrice ?: BigDecimal.ZERO
        } else {
            goodsDetail?.goodsPrice ?: BigDecimal.ZERO
        }
        specList.filter { it.isSelect && it.specContent != null }.forEach {
            val content = it.specContent
            val price = if (goodsDetail?.goodsType == 1)
                content?.detailGoodsPrice
            else content?.detailRulePrice

            amount = amount.add(
                (price ?: BigDecimal.ZERO).multiply(
                    BigDecimal.valueOf(
                        specCount(
                            content?.count
                        ).toLong()
                    )
                )
            )
        }
        binding.tvAmount.text = amount.toFormat()
    }

    /**
     * Null and 0 both become 1, so an option whose count was never set still counts as one unit in
     * price calculations.
     */
    private fun specCount(selectCount: Int?): Int {
        return if (selectCount == null || selectCount == 0) 1 else selectCount
    }

    private fun updateAddText() {
        // Runs only outside edit mode. When the cart already holds this goods with the same key,
        // the stepper is shown and goodsOrder is rebuilt so that +/- act on that entry. Otherwise
        // the join button is shown and goodsOrder is left unchanged.
        if (modelType == MODEL_EDIT) return
        val list = ids()
        val filter = viewModel.goodsList.filter {
            goodsDetail?.id == it
                .goodsId && list.asJson() == it.subGoodsIds().sorted().asJson()
        }
        if (filter.isEmpty()) {
            binding.llJoinInShoppingCart.visible()
            binding.ivMinus.gone()
            binding.ivPlus.gone()
            binding.tvGoodsNum.gone()
            binding.tvGoodsNum.text = sumCount().toString()
        } else {
            binding.llJoinInShoppingCart.gone()
            binding.ivMinus.visible()
            binding.ivPlus.visible()
            binding.tvGoodsNum.visible()
            binding.tvGoodsNum.text = sumCount().toString()

            goodsOrder = createGoodsOrderDesc()
        }
    }

    /**
     * Repeats each selected option's id count times, with 0 treated as 1, then sorts the result.
     * For example, id 7 with count 2 and id 3 with count 0 give [3,7,7], the key matched against
     * cart entries.
     */
    private fun ids(): List<Long> {
        val list = arrayListOf<Long>()
        selectSpecList.forEach {
            repeat(if (it.count == 0) 1 else it.count) { _ ->
                list.add(it.id())
            }
        }
        return list.sorted()
    }


    //编辑时回显已有的选中数据
    private fun selectSpec() {
        // Counts how often each detailRuleId appears in the order's sub-goods, sets that number as
        // the matching row's count and marks the row selected. The marked rows' contents are then
        // copied into selectSpecList. For example, [4,4,6] restores row 4 with count 2 and row 6
        // with count 1.
        goodsOrder?.subGoodsDescList?.map { it.detailRuleId }?.let { ids ->
            ids.forEach { itemId ->
                val size = ids.filter { it == itemId }.size
                val spec = specList.find { it.specContent?.id() == itemId }
                spec?.specContent?.count = size
                spec?.isSelect = true
            }

            specList.forEach {
                if (it.isSelect) {
                    it.specContent?.let { item ->
                        selectSpecList.add(item)
                    }
                }
            }
        }
        // Restored rows can span several types, so the whole list is redrawn.
        goodsSpecAdapter.notifyDataSetChanged()
    }

    //编辑商品详情中规格属性
    internal fun updateGoodsOrderDesc() {
        // Does nothing when no option is chosen or when there is no order. Otherwise it rebuilds
        // the order from the current selection, keeps its existing count and passes the order to
        // updateCallback without dismissing the dialog.
        if (selectSpecList.isEmpty()) {
            return
        }
        goodsOrder = goodsOrder?.let { createGoodsOrderDesc(it.count) }
        goodsOrder?.let {
            updateCallback?.invoke(it)
        }
    }

    private fun updateAdapter(goodsBean: SpecGoodsBean) {
        // A type's title row and its option rows are contiguous in specList. For example, a title
        // at 3 and options at 4 to 6 redraw 4 rows starting at 3.
        val start = specList.indexOfFirst { it.typeId == goodsBean.typeId }
        val end = specList.indexOfLast { it.typeId == goodsBean.typeId }
        goodsSpecAdapter.notifyItemRangeChanged(start, end - start + 1)
    }

    /**
     * 校验规则(最小购买数)
     */
    internal fun checkRuleCount(block: (GoodsOrderDesc) -> Unit) {
        // With no order the dialog closes. A missing package detail or rule list returns without
        // calling block. Rule types are grouped by name, and each group's goodsCount total from
        // the order's sub-goods is checked against the first type's minimum. For example, a
        // minimum of 2 with one selected unit shows a toast and stops.
        val order = goodsOrder ?: run {
            dismiss()
            return
        }
        val packageGoodsDetail = order.packageGoodsDetail() ?: return

        val goodsRuleLinkedTypeList = packageGoodsDetail.goodsRuleLinkedTypeList ?: return
        val groupBy = goodsRuleLinkedTypeList.groupBy { it.typeName }

        groupBy.forEach { (key, linkedTypeList) ->
            val sumOf =
                order.subGoodsDescList.filter { it.typeName == key }.sumOf { it.goodsCount }
            val minCount = linkedTypeList[0].minGoodsCount
            if (minCount > sumOf) {
                ToastUtils.showShort(string(R.string.selected_least_items_hint, key, minCount))
                return
            }
        }

        block(order)
    }
}
