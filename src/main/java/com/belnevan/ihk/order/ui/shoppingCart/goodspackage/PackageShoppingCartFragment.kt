/*
 * Shows, in a full-screen dialog, the items chosen inside a combo package, lets the user change
 * each item's quantity and the package count, and shows the running total. onShow stores the item
 * list, the goods detail, the order description and the launch source before showing, and
 * initializeView and initializeEvent read those fields, so onShow must come first. Each item
 * change edits the shared goodsList in place, rebuilds goodsOrderDesc, refreshes the title and
 * total, and posts LiveEventBus events so other screens stay in step. The "update" and
 * "package_change_update" events flow back the other way. The confirm button either posts "change"
 * or finishes the activity with the index and the order as JSON.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage

import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.toFormat
import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentPackageShoppingCartBinding
import com.belnevan.ihk.order.model.CombinationGoodsBean
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.adapter.PackageShoppingCartAdapter
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.callback.CombinationGoodsBeanCallback
import com.belnevan.ihk.order.util.PackageAuxiliary
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.extra.resultFinish
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import com.belnevan.mercer.core.weidget.rv.CustomerLinearLayoutManager
import java.math.BigDecimal

class PackageShoppingCartFragment : ViewBindingDialogFragment<OrderFragmentPackageShoppingCartBinding>() {

    companion object {

        /**
         * Event key under which the new package count is posted as an Int after each plus or
         * minus.
         */
        const val UPDATE_COUNT = "update_count" // 更新当前套餐数量

        /**
         * Lives in the companion, so every instance shares it; it carries the confirm-button state
         * between onShow, item edits and updateAddShoppingCartBtn.
         */
        @Volatile
        var enable = false
    }

    private var addShoppingCart: (() -> GoodsOrderDesc)? = null // 加入购物车

    /**
     * Held by reference from onShow, so removals and clear() here also change the caller's list.
     */
    private var goodsList: MutableList<CombinationGoodsBean>? = null

    private var goodsDetail: GoodsDetail? = null

    /**
     * When null, the package count controls stay hidden and the package plus/minus handlers do
     * nothing.
     */
    private var goodsOrderDesc: GoodsOrderDesc? = null

    private val shoppingCartAdapter: PackageShoppingCartAdapter by lazy {
        PackageShoppingCartAdapter(ArrayList())
    }

    /**
     * Returned as "goods_index"; stays -1 when the caller passes no index.
     */
    private var goodsIndex = -1

    /**
     * "change" and "package_update" select special modes; any other value means adding to the
     * cart.
     */
    private var launcherSource = "" // 区分入口

    override suspend fun OrderFragmentPackageShoppingCartBinding.initializeView() {
        // The diff callback must be set before initializeData calls setDiffNewData.
        shoppingCartAdapter.setDiffCallback(CombinationGoodsBeanCallback())
        shoppingCartRecyclerView.run {
            adapter = shoppingCartAdapter
            layoutManager = CustomerLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        //  商品已选数量
        packageDetailHintTv.text = title()

        showPlusMinusView()

        updateAmount()

        addShoppingTv.text = when (launcherSource) {
            "change" -> string(R.string.change_dishes)
            "package_update"->string(R.string.update)
            else -> string(R.string.jiarugouwuche)
        }
        // In both edit modes the button starts from the shared flag, and "change" also hides the
        // clear action; adding to the cart always starts enabled.
        if (launcherSource == "change") {
            addShoppingTv.isEnabled = enable
            clearText.gone()
        }else if(launcherSource == "package_update"){
            addShoppingTv.isEnabled = enable
        }else {
            addShoppingTv.isEnabled = true
        }

    }

    override suspend fun OrderFragmentPackageShoppingCartBinding.initializeEvent() {
        shoppingCartAdapter.addChildClickViewIds(R.id.plus_iv, R.id.minus_iv)

        shoppingCartAdapter.setOnItemChildClickListener { _, view, position ->
            val item = shoppingCartAdapter.data.getOrNull(position)
            item ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.plus_iv -> { // 加法按钮
                    addGoods(item, position)
                }
                R.id.minus_iv -> { // 减法按钮
                    minusGoods(item, position)
                }
            }
        }

        shoppingCartAdapter.setOnItemClickListener { _, _, position ->
            val item = shoppingCartAdapter.data.getOrNull(position)
            item ?: return@setOnItemClickListener
            showSpecDialog(item)
        }

        rootLayout.setOnClickListener {
            dismiss()
        }

        clearText.setOnClickListener {
            clearShoppingCart()
        }

        addShoppingTv.setOnClickListener {
            if (launcherSource == "change") {
                // 更换套餐商品
                LiveEventBus.get<String>("change").post("")
            } else {

                // Rebuilt here so the result reflects the latest item list and counts.
                goodsOrderDesc = createGoodsOrderDesc()
                // 加入购物车
                requireActivity().resultFinish {
                    putExtra("goods_index", goodsIndex)
                    goodsOrderDesc?.let {
                        putExtra("goods_order_desc", it.asJson())
                    }
                }
            }
        }

        plusIv.setOnClickListener {
            plusPackageCount()
        }

        minusIv.setOnClickListener {
            minusPackageCount()
        }

        // 套餐 - 规格变更，更新该套餐商品
        LiveEventBus.get<GoodsOrderDesc>("update").observe(this@PackageShoppingCartFragment) {
            addShoppingTv.isEnabled = true
            goodsOrderDesc = it
            shoppingCartAdapter.notifyDataSetChanged()
            updateAmount()
        }

        // 套餐 - 内嵌规格变更，更新该套餐商品
        LiveEventBus.get<Pair<GoodsOrderDesc, Boolean>>("package_change_update")
            .observe(this@PackageShoppingCartFragment) {
                goodsOrderDesc = it.first
                shoppingCartAdapter.notifyDataSetChanged()
                updateAmount()
                // The Boolean in the pair decides whether confirming is allowed.
                addShoppingTv.isEnabled = it.second
            }
    }

    override fun initializeData() {
        shoppingCartAdapter.setDiffNewData(goodsList)
    }

    /**
     * 增加套餐里面的商品数量
     */
    private fun addGoods(data: CombinationGoodsBean, position: Int) {
        // 首先计算同一分组内已选数量
        val count = goodsList?.filter { it.typeName == data.typeName }?.sumBy {
            it.info?.count ?: 1
        } ?: 0

        if (count >= data.maxGoodsCount) return

        // If info is null nothing is incremented, but the refresh and the event below still run.
        data.info?.apply {
            plus()
        }
        shoppingCartAdapter.notifyDataSetChanged()
        if(launcherSource == "change" || launcherSource == "package_update"){
            viewBinding().addShoppingTv.isEnabled = true
        }
        goodsOrderDesc = createGoodsOrderDesc()
        LiveEventBus.get<Pair<CombinationGoodsBean, Int>>("add_goods")
            .post(Pair(data, position))

        viewBinding().packageDetailHintTv.text = title()

        enable = true
        updateAmount()
        // Because enable was just set to true, this always enables the confirm button.
        updateAddShoppingCartBtn()
    }

    /**
     * 减少套餐里面商品的数量
     */
    private fun minusGoods(data: CombinationGoodsBean, position: Int) {

        data.info?.apply {
            minus()
        }

        // 商品数量减到0时就删除这个商品
        if (data.info?.let { it.num() <= 0 } == true) {
            goodsList?.remove(data)
            data.isSelect = false
            data.info?.ordGoodsRuleLinkeds?.forEach {
                it.goodsList?.forEach { combGoods ->
                    combGoods.isSelect = false
                    combGoods.count = 0
                }
            }
        }

        shoppingCartAdapter.notifyDataSetChanged()

        // Removing the last item empties the cart and dismisses, but the steps below still run on
        // the empty list.
        if (goodsList?.isEmpty() == true) {
            // 清空购物车
            clearShoppingCart()
        }

        if (launcherSource == "change" || launcherSource == "package_update") {
            viewBinding().addShoppingTv.isEnabled = true

        }
        goodsOrderDesc = createGoodsOrderDesc()
        viewBinding().packageDetailHintTv.text = title()

        enable = true
        updateAmount()
        updateAddShoppingCartBtn()
        // Posted last, with the position the item had before removal.
        LiveEventBus.get<Pair<CombinationGoodsBean, Int>>("delete_goods")
            .post(Pair(data, position))
    }

    /**
     * 套餐数量 + 1
     */
    private fun plusPackageCount() {
        goodsOrderDesc ?: return
        goodsOrderDesc?.plus()
        // Going from 1 to 2 swaps back the normal minus icon.
        if ((goodsOrderDesc?.count ?: 0) > 1) {
            viewBinding().minusIv.setImageResource(R.drawable.ic_minus)
        }
        enable = true
        updateAmount()
        viewBinding().packageCountTv.text = (goodsOrderDesc?.count ?: 0).toString()
        viewBinding().addShoppingTv.isEnabled = true
        LiveEventBus.get<Int>(UPDATE_COUNT).post(goodsOrderDesc?.count ?: 0)
    }

    /**
     * 套餐数量 - 1
     */
    private fun minusPackageCount() {
        goodsOrderDesc ?: return
        // The package count never drops below 1; reaching 1 shows the alternate minus icon, the
        // same rule showPlusMinusView uses.
        if ((goodsOrderDesc?.count ?: 0) <= 1) return
        goodsOrderDesc?.minus()
        if (goodsOrderDesc?.count == 1) {
            viewBinding().minusIv.setImageResource(R.drawable.ic_minus_canary)
        }
        enable = true
        updateAmount()
        viewBinding().packageCountTv.text = (goodsOrderDesc?.count ?: 0).toString()
        viewBinding().addShoppingTv.isEnabled = true
        LiveEventBus.get<Int>(UPDATE_COUNT).post(goodsOrderDesc?.count ?: 0)
    }

    /**
     * 显示商品规格
     */
    private fun showSpecDialog(bean: CombinationGoodsBean) {
        // Items without rule links have no specs, so no selection is requested.
        if (bean.info?.ordGoodsRuleLinkeds.isNullOrEmpty()) return
        LiveEventBus.get<CombinationGoodsBean>("select_spec").post(bean)
    }

    private fun showPlusMinusView() {
        goodsOrderDesc ?: return
        // The package count controls exist only outside "change" mode.
        if (launcherSource != "change") {
            viewBinding().plusIv.visible()
            viewBinding().minusIv.visible()
            viewBinding().packageCountTv.visible()
            viewBinding().packageCountTv.text = (goodsOrderDesc?.count ?: 0).toString()
            if ((goodsOrderDesc?.count ?: 0) <= 1) {
                viewBinding().minusIv.setImageResource(R.drawable.ic_minus_canary)
            }
        } else {
            viewBinding().plusIv.gone()
            viewBinding().minusIv.gone()
            viewBinding().packageCountTv.gone()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is resized in onStart, once the dialog and its window exist, to fill the
        // screen.
        val window = dialog?.window
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
    }

    fun onShow(
            fm: FragmentManager,
            goodsList: MutableList<CombinationGoodsBean>,
            goodsDetail: GoodsDetail,
            goodsOrderDesc: GoodsOrderDesc?,
            goodsIndex: Int = -1,
            launcherSource: String = "",
            addBtnEnable: Boolean = false,
            block: () -> GoodsOrderDesc
    ) {
        this.goodsList = goodsList
        this.goodsDetail = goodsDetail
        this.goodsOrderDesc = goodsOrderDesc
        this.goodsIndex = goodsIndex
        this.launcherSource = launcherSource
        // Only the edit modes overwrite the shared flag; other sources keep whatever value it held
        // before.
        if(launcherSource == "change" || launcherSource == "package_update"){
            enable = addBtnEnable
        }
        this.addShoppingCart = block
        show(fm, "Combo Shopping Cart")
    }

    /**
     * 计算金额
     */
    private fun updateAmount() {
        viewBinding().packageTotalPriceTv.text = goodsList?.let {
            // The total comes from PackageAuxiliary.calAmount with the item list and the package's
            // current price, zero without a detail, and is formatted to two decimals; a null list
            // leaves the text null.
            PackageAuxiliary.calAmount(it, goodsDetail?.currentPrice() ?: BigDecimal.ZERO)
                .toFormat("0.00")
        }
    }

    private fun updateAddShoppingCartBtn() {
        viewBinding().addShoppingTv.isEnabled = enable
    }

    private fun title(): String {
        // Sums item counts, with a null info counted as 1; counts 2 and 3 give 5, which is
        // formatted into the count string and appended in parentheses.
        val num = goodsList?.map { it.info }?.sumBy { it?.count ?: 1 }
        val s1 = string(R.string.order_selected_package_product_details)
        val s2 = String.format(string(R.string.gong_s_jian), num)

        return "$s1($s2)"
    }

    private fun clearShoppingCart() {

        goodsList?.run {
            // The size is read before clear() so the removal notice covers every old row.
            val size = this.size
            clear()
            shoppingCartAdapter.notifyItemRangeRemoved(0, size)
        }

        // Tells listeners the cart was cleared, then closes the dialog.
        LiveEventBus.get<Boolean>("clear_text").post(true)

        dismiss()
    }

    private fun createGoodsOrderDesc(): GoodsOrderDesc {
        // Needs goodsDetail and goodsList from onShow; if either is null, the !! operator throws.
        return PackageAuxiliary.createGoodsOrderDesc(goodsOrderDesc, goodsDetail!!, goodsList!!)
    }
}
