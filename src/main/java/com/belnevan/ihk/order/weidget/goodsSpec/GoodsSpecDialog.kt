/*
 * Shows a product's spec options in a dialog and turns the user's picks into an order object
 * through the constructor's block function. When the spec adapter reports a selection change, the
 * dialog rebuilds the order with count 0 and refreshes the spec label, the price and the quantity
 * controls. It then passes the goods id to notify. onShow fills the header, wires the add or edit
 * mode buttons, stores the goods, preselects specs, shows the dialog and derives the first order.
 * dismiss clears the stored goods and order, so onShow must run again before the buttons work.
 */
package com.belnevan.ihk.order.weidget.goodsSpec

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.SpecContent
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderDialogGoodsSpecBinding
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.support.OnResourceSupport
import com.belnevan.mercer.core.support.impl.OnResourceSupportImpl
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import java.math.BigDecimal

/**
 * 商品规格弹窗
 */
class GoodsSpecDialog(
    context: Context,
    private val block: (count: Int, GoodsDetail, List<SpecContent>) -> GoodsOrderDesc,
    private val notify: (goodsId: Long) -> Unit,
) : Dialog(context, R.style.commom_dialog), OnResourceSupport by OnResourceSupportImpl() {

    /**
     * Two mode values taken from Constant.offset(); onShow compares its model argument to them by
     * equality, and any other value wires neither mode.
     */
    companion object {
        val MODEL_ADD = Constant.offset()
        val MODEL_EDIT = Constant.offset()
    }

    /**
     * Inflated on first access; init is the first to touch it, so the layout exists before any
     * listener runs.
     */
    val binding: OrderDialogGoodsSpecBinding by lazy {
        OrderDialogGoodsSpecBinding.inflate(LayoutInflater.from(context))
    }

    private var goodsDetail: GoodsDetail? = null

    /**
     * Order for the current spec choice; it is null before onShow and after dismiss, and the
     * add-mode buttons do nothing while it is null.
     */
    private var goodsOrder: GoodsOrderDesc? = null
    private var updateCallback: ((GoodsOrderDesc) -> Unit)? = null

    /**
     * The goodsType lambda reads the live goodsDetail and falls back to 0 when none is set.
     */
    private val goodsSpecAdapter =
        GoodsSpecAdapter(goodsType = { goodsDetail?.goodsType ?: 0 }) { adapter ->
            val content = adapter.exportSpecs()
            // Spec names are deduplicated before joining with "、", so two picked specs both named
            // A show as "A".
            val value = content.map {
                it.name()
            }.distinct().joinToString("、")

            // Unit price is the sum of the picked spec prices plus the goods base price; specs
            // priced 2 and 3 on a base of 10 give 15.
            var price = BigDecimal.ZERO
            content.forEach {
                price += it.price()
            }
            binding.tvSpec.text = string(R.string.suoxuanguige) + value
            // Requires goodsDetail to be set; onShow assigns it before submitting the list, so
            // selections made during submission find it.
            goodsOrder = block(0, goodsDetail!!, content)
            checkUiModel(goodsOrder)
            binding.originalPriceTv.gone()
            // The original-price view is hidden because the amount shown now comes from the spec
            // sum.
            updateAmount(goodsOrder?.num() ?: 0, price + (goodsDetail?.goodsPrice ?: BigDecimal.ZERO))
            goodsOrder?.let { notify.invoke(it.goodsId) }
        }

    /**
     * Vertical spec list with 8dp spacing above every item except the first.
     */
    init {
        setContentView(binding.root)
        binding.rvSpec.layoutManager = LinearLayoutManager(context)
        binding.rvSpec.adapter = goodsSpecAdapter
        binding.rvSpec.addItemDecoration(SpaceDecoration(
            top = { i, _ ->
                if (i == 0) 0 else dimension(R.dimen.dp_8)
            }
        ))
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Prefers the order's own price(); without an order it shows the base price, which needs
     * goodsDetail to be set.
     */
    private fun updateAmount() {
        if (goodsOrder != null) {
            binding.tvAmount.text = "${goodsOrder!!.price()}"
        } else {
            binding.tvAmount.text = "${goodsDetail!!.goodsPrice}"
        }
    }

    /**
     * The quantity is raised to at least 1, so num 0 with price 15 shows 15 and num 3 shows 45.
     */
    fun updateAmount(num: Int, price: BigDecimal) {
        binding.tvAmount.text =
            "${price.multiply(BigDecimal.valueOf(num.coerceAtLeast(1).toLong()))}"
    }

    @SuppressLint("SetTextI18n")
    fun onShow(
        input: GoodsDetail, model: Int,
        confirm: (output: GoodsOrderDesc) -> Unit = {},
        block: (output: GoodsOrderDesc) -> Unit,
    ) {
        binding.tvTitle.text = input.goodsName
        binding.iv.load(input.goodsImg)
        // In add mode the quantity controls start hidden; the join button creates the first order
        // and swaps the controls in.
        if (MODEL_ADD == model) {
            binding.apply {
                ivMinus.visibility = View.GONE
                ivPlus.visibility = View.GONE
                tvGoodsNum.visibility = View.GONE
                tvSave.visibility = View.GONE
                llJoinInShoppingCart.visibility = View.VISIBLE
                // Inside onShow, block is the parameter, not the constructor one; after each
                // decrement the order is pushed to it and the amount is refreshed, and reaching 0
                // restores the join button.
                ivMinus.setOnClickListener {
                    if (goodsOrder == null) return@setOnClickListener
                    goodsOrder?.minus()
                    binding.tvGoodsNum.text = "${goodsOrder?.num()}"
                    block(goodsOrder!!)
                    updateAmount()
                    goodsOrder?.let { notify.invoke(it.goodsId) }
                    if ((goodsOrder?.num() ?: 0) == 0) checkUiModel(null)
                }
                ivPlus.setOnClickListener {
                    if (goodsOrder == null) return@setOnClickListener
                    goodsOrder?.plus()
                    updateAmount()
                    binding.tvGoodsNum.text = "${goodsOrder?.num()}"
                    block(goodsOrder!!)
                    goodsOrder?.let { notify.invoke(it.goodsId) }
                }
                // confirm must run before dismiss, because dismiss clears goodsOrder.
                ivClose.setOnClickListener {
                    goodsOrder?.let { confirm(it) }
                    dismiss()
                }
                llJoinInShoppingCart.setOnClickListener {
                    // At least one spec must be picked; goodsType 0 shows the spec message and any
                    // other type shows the goods message.
                    val v = goodsSpecAdapter.exportSpecs().map { it.id() }.toHashSet()
                    if (v.isEmpty()) {
                        if (goodsDetail!!.goodsType == 0) {
                            ToastUtils.showShort(string(R.string.qingzhishaoxuanzeyizhongguige))
                        } else {
                            ToastUtils.showShort(string(R.string.qingzhishaoxuanzeyizhongshangpin))
                        }
                        return@setOnClickListener
                    }

                    // Built with count 1 through the constructor block, unlike the count 0 used on
                    // spec changes.
                    goodsOrder = obtainGoodsOrder(1, goodsDetail!!, goodsSpecAdapter.exportSpecs())
                    llJoinInShoppingCart.visibility = View.GONE
                    ivMinus.visibility = View.VISIBLE
                    ivPlus.visibility = View.VISIBLE
                    tvGoodsNum.visibility = View.VISIBLE
                    tvGoodsNum.text = "${goodsOrder?.num()}"
                    updateAmount()
                    block(goodsOrder!!)
                }
            }
        }
        // In edit mode, save is shown, the quantity and join controls are hidden, and close only
        // dismisses.
        if (MODEL_EDIT == model) {
            binding.apply {
                ivMinus.visibility = View.GONE
                ivPlus.visibility = View.GONE
                tvGoodsNum.visibility = View.GONE
                tvSave.visibility = View.VISIBLE
                llJoinInShoppingCart.visibility = View.GONE
                ivClose.setOnClickListener {
                    dismiss()
                }
            }
        }

        // goodsDetail is set before the list is submitted so the adapter callback can read it.
        goodsDetail = input
        updateCallback = block
        goodsSpecAdapter.transformLevelSubmitList(
            input.goodsRuleLinkedTypeList,
            {
                // From each list it is given, the selector keeps only the first entry whose
                // sellStatus is 0, or nothing.
                it.filter { value -> value.sellStatus == 0 }.firstOrNull()?.let { result ->
                    arrayListOf(result)
                } ?: emptyList()
            },
            { 0 }
        )
        // Shows the dialog first, then derives the count-0 order; checkUiModel may replace the
        // add-mode layout when the order already has a count.
        show()
        goodsOrder = obtainGoodsOrder(0, goodsDetail!!, goodsSpecAdapter.exportSpecs())
        checkUiModel(goodsOrder)
    }

    private fun obtainGoodsOrder(
        count: Int,
        goodsDetail: GoodsDetail, specs: List<SpecContent>,
    ): GoodsOrderDesc {
        return block(count, goodsDetail, specs)
    }

    @SuppressLint("SetTextI18n")
    private fun checkUiModel(order: GoodsOrderDesc?) {
        if (order == null) {
            binding.llJoinInShoppingCart.visibility = View.VISIBLE
            binding.ivMinus.visibility = View.GONE
            binding.ivPlus.visibility = View.GONE
            binding.tvGoodsNum.visibility = View.GONE
            binding.tvGoodsNum.text = "0"
            return
        } else {
            if (order.count == 0) {
                binding.llJoinInShoppingCart.visibility = View.VISIBLE
                binding.ivMinus.visibility = View.GONE
                binding.ivPlus.visibility = View.GONE
                binding.tvGoodsNum.visibility = View.GONE
                binding.tvGoodsNum.text = "0"
            } else {
                binding.llJoinInShoppingCart.visibility = View.GONE
                binding.ivMinus.visibility = View.VISIBLE
                binding.ivPlus.visibility = View.VISIBLE
                binding.tvGoodsNum.visibility = View.VISIBLE
                binding.tvGoodsNum.text = "${goodsOrder?.num()}"
            }
        }
        updateAmount()
    }

    /**
     * State is cleared after the window closes, so a later onShow starts from null.
     */
    override fun dismiss() {
        super.dismiss()
        this.goodsOrder = null
        this.goodsDetail = null
        this.updateCallback = null
    }

    /**
     * Width and background are set after super.show(), once the window exists; padding is removed
     * so the fixed dp_322 width is the content width.
     */
    override fun show() {
        super.show()
        window!!.attributes.let {
            it.width = context.resources.getDimension(R.dimen.dp_322).toInt()
            window!!.attributes = it
        }
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
