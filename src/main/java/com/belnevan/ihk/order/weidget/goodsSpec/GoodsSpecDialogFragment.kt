/*
 * Lets the user change the spec choices or combo items of an order line in a dialog, and hands the
 * new selection to a callback. onShow must run before the dialog is shown: it stores the goods,
 * the tag, a deep-cloned copy of the tag and an UpdateGreens seeded with the current ids, and the
 * view setup reads all of these. Each selection change in the adapter recomputes the spec label
 * and prices, writes the chosen ids into updateGreens, and enables save only when the ids differ
 * from the cloned tag. Save checks for a non-empty selection and each rule type's minimum count
 * before it dismisses and invokes the callback.
 */
package com.belnevan.ihk.order.weidget.goodsSpec

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.SpecContent
import com.belvazo.merchant.common.model.order.Tag
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderDialogGoodsSpecBinding
import com.belnevan.ihk.order.model.UpdateGreens
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import com.belnevan.mercer.core.util.info
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration
import java.math.BigDecimal

class GoodsSpecDialogFragment :
    ViewBindingDialogFragment<OrderDialogGoodsSpecBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after rotation or process death, onShow never set its data and callback:
        // close.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Sizes the window to the full screen width and to content height, centred, with a transparent
     * background and no decor padding, so the layout's own shape is what shows.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            val params = attributes
            params.width = (resources.displayMetrics.widthPixels)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            attributes = params
            decorView.setPadding(0, 0, 0, 0)
        }
    }

    lateinit var value: GoodsDetail
    var element: Tag? = null
    /**
     * Deep copy taken in onShow, so the ids here stay as they were at open time even if the passed
     * Tag is changed elsewhere; the save-enable check compares against it.
     */
    lateinit var oldTag: Tag
    /**
     * The first lambda supplies the goods type; the second runs on every selection change and
     * refreshes the label, prices, updateGreens.updateIds and the save button from the adapter's
     * exported specs.
     */
    private val goodsSpecAdapter by lazy {
        GoodsSpecAdapter({ value.goodsType }, {
            val exportSpecs = it.exportSpecs()
            viewBinding().tvSpec.text =
                string(R.string.suoxuanguige) + exportSpecs
                    .map(SpecContent::name).distinct().joinToString("、")
            // Sums the extra price of each selected spec; with no selection it stays zero and the
            // base price shows alone.
            var specsPrice = BigDecimal.ZERO
            exportSpecs
                .forEach { currentContent ->
                    specsPrice = specsPrice.add(currentContent.price())
                }
            // Member tags start from memberPrice, others from goodsPrice; e.g. goodsPrice 30 plus
            // specs 5, on a combo with discountRange 8, shows 27.
            viewBinding().tvAmount.text =
                calculateCouponPrice(if (element?.isMember() == true) value.memberPrice().add(specsPrice) else value.goodsPrice.add(specsPrice)).toString()
            // Combos also show the undiscounted price (goodsPrice plus specs), 35 in the example
            // above.
            if (element?.isCombos() == true) {
                viewBinding().originalPriceTv.visible()
                viewBinding().originalPriceTv.text = String.format(
                    string(R.string.hkd_d),
                    (value.goodsPrice.add(specsPrice))
                )
            } else {
                viewBinding().originalPriceTv.gone()
            }
            updateGreens.updateIds = exportSpecs.map { it.id() }
            // goodsType 0 reads rule ids, any other type reads goods ids; a null list counts as
            // empty.
            val ids = (if (oldTag.goodsType == 0) {
                oldTag.ruleList?.map { it.detailRuleId }
            } else {
                oldTag.goodsList?.map { it.detailGoodsId }
            } ?: emptyList()).sorted().asJson()
            val updateIds = exportSpecs.map { it.id() }.sorted().asJson()
            // Both lists are sorted before serializing, so order alone never enables save: old
            // [3,1] and new [1,3] match and save stays disabled, while a repeated id makes them
            // differ.
            updateSaveBtn(ids != updateIds)
        })
    }
    /**
     * Set only in onShow; accessing it before then throws because it is lateinit.
     */
    private lateinit var updateGreens: UpdateGreens
    lateinit var action: (UpdateGreens) -> Unit

    override fun initializeData() {
        info("initializeData")
    }

    override suspend fun OrderDialogGoodsSpecBinding.initializeView() {
        rvSpec.layoutManager = LinearLayoutManager(requireContext())
        rvSpec.adapter = goodsSpecAdapter
        ivClose.setOnClickListener {
            dismiss()
        }
        rvSpec.addItemDecoration(
            SpaceDecoration(
                top = { index, content ->
                    when (index) {
                        0 -> 0
                        else -> dimension(R.dimen.dp_8)
                    }
                }
            )
        )
        tvTitle.text = value.goodsName
        iv.load(value.goodsImg)
        // Snapshot of the ids selected when the dialog opens
        val selectedIds = updateGreens.updateIds ?: listOf()
        // The second lambda keeps the rules whose id is in the snapshot; the third counts how many
        // times an item's id occurs there, so a repeated id gives a count above one.
        goodsSpecAdapter.transformLevelSubmitList(value.goodsRuleLinkedTypeList, {
            it.filter { goodsRule ->
                goodsRule.id() in selectedIds
            }
        }, {
            selectedIds.filter { gId ->
                gId == it.id()
            }.size
        })

        ivMinus.visibility = View.GONE
        ivPlus.visibility = View.GONE
        tvGoodsNum.visibility = View.GONE
        llJoinInShoppingCart.visibility = View.GONE
        tvSave.visibility = View.VISIBLE
        tvSave.setBackgroundResource(R.drawable.shape_rectangle_fffbc9ca_c2)
        // Save starts disabled and pale; only the adapter callback enables it, through
        // updateSaveBtn.
        tvSave.isEnabled = false
        vipTagIv.showOrHide(element?.isMember() ?: false)
    }

    override suspend fun OrderDialogGoodsSpecBinding.initializeEvent() {
        tvSave.setOnClickListener {
            val exportSpecs = goodsSpecAdapter.exportSpecs()
            val hashSetOf = exportSpecs.map { it.id() }.toHashSet()
            // Ids go into a set first, so only a fully empty selection is rejected; the toast text
            // depends on whether the goods type is 0.
            if (hashSetOf.isEmpty()) {
                if (value.goodsType == 0)
                    ToastUtils.showShort(this@GoodsSpecDialogFragment.string(R.string.qingzhishaoxuanzeyizhongguige))
                else
                    ToastUtils.showShort(this@GoodsSpecDialogFragment.string(R.string.qingzhishaoxuanzeyizhongshangpin))
                return@setOnClickListener
            }
            // block runs only if every rule type passes its minimum, so dismiss and the callback
            // never happen on a failed check.
            updateGreens.checkRuleCount {
                dismiss()
                action(updateGreens)
            }
        }
    }

    /**
     * Counts the selected ids that belong to each rule type's combinations and compares that count
     * with minGoodsCount; the check uses updateIds as last written by the adapter callback.
     */
    private fun UpdateGreens.checkRuleCount(block: () -> Unit) {
        value.goodsRuleLinkedTypeList.forEach({ goodsRuleType ->
            val ruleIds: List<Long> = goodsRuleType.goodsCombinations
                .map(SpecContent::id)
            val minCount = goodsRuleType.minGoodsCount
            val checkCount: Int =
                updateIds?.filter { ruleIds.contains(it) }?.size ?: 0
            if (minCount > checkCount) {
                ToastUtils.showShort(
                    string(R.string.selected_least_items_hint, goodsRuleType.typeName, minCount)
                )
                // forEach is inline, so this labelled return leaves checkRuleCount itself,
                // skipping block after the toast for the first failing type.
                return@checkRuleCount
            }
        })
        block()
    }

    fun onShow(
        fragmentManager: FragmentManager,
        input: GoodsDetail,
        data: Tag,
        block: (UpdateGreens) -> Unit
    ) {
        value = input
        element = data
        // The clone keeps the original ids for the save-enable comparison.
        oldTag = CloneUtils.deepClone(data, Tag::class.java)
        // updateType is fixed at 1; the ids come from the same branch on goodsType as the
        // comparison in the adapter callback.
        updateGreens = UpdateGreens(
            goodsId = data.goodsId,
            goodsType = data.goodsType,
            orderDetailId = data.orderDetailId,
            orderGoodsId = data.orderGoodsId,
            orderId = data.orderId,
            updateIds = if (data.goodsType == 0) {
                data.ruleList?.map { it.detailRuleId } ?: emptyList()
            } else {
                data.goodsList?.map { it.detailGoodsId } ?: emptyList()
            },
            updateType = 1
        )
        // show is called last so every lateinit field is set before the view is built.
        action = block
        show(fragmentManager, tag)
    }

    /**
     * 计算优惠卷价格
     */
    private fun calculateCouponPrice(fullCutAdjustment: BigDecimal): BigDecimal {
        var result: BigDecimal = fullCutAdjustment
        // Only combo tags get the discount; a null discountRange subtracts nothing.
        if (element?.isCombos() == true && element != null) {
            result = result.subtract(element?.discountRange ?: BigDecimal.ZERO)
        }
        return result;
    }

    /**
     * Both states keep white text; only the background drawable and the enabled flag change.
     */
    fun updateSaveBtn(status: Boolean) {
        if (status) {
            viewBinding().tvSave.setBackgroundResource(R.drawable.shape_rectangle_linear_ff5e83_ee1c22_c2)
            viewBinding().tvSave.setTextColor(color(R.color.white))
            viewBinding().tvSave.isEnabled = status
        } else {
            viewBinding().tvSave.setBackgroundResource(R.drawable.shape_rectangle_fffbc9ca_c2)
            viewBinding().tvSave.setTextColor(color(R.color.white))
            viewBinding().tvSave.isEnabled = status
        }
    }
}
