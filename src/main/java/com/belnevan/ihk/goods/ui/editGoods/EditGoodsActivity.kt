/*
 * Runs the screen for creating or editing one goods item or combo, and picks create or edit mode
 * by whether a goods id extra was passed. Intent extras feed the view model's queryAll at startup.
 * The view then binds the title, the client-visibility switch and the delete button to that state.
 * The top-right action writes the switch value into the view model before adding or saving. A
 * "GOODS_LIST" bus event closes the screen with a result, a 502 network error becomes a dialog of
 * related goods, and every back press asks for confirmation first.
 */
package com.belnevan.ihk.goods.ui.editGoods

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.model.RuleDelete
import com.belnevan.ihk.goods.databinding.GoodsActivityEditGoodsBinding
import com.belnevan.ihk.goods.weidget.relevanceGoods.RelevanceGoodsDialogFragment
import com.belnevan.mercer.core.loadsir.BlankCallBack
import com.belnevan.mercer.core.throwable.exception.NetException
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.extra.longExtra
import com.belnevan.mercer.core.tool.extra.resultFinish
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.tool.extra.stringExtraNotNull
import com.belnevan.mercer.core.ui.CommonActivity

class EditGoodsActivity :
    CommonActivity<GoodsActivityEditGoodsBinding, EditGoodsViewModel>(BlankCallBack::class) {

    /**
     * -1 marks a new item. Any other id turns on edit mode, which shows the delete button and
     * routes saving through editGoods.
     */
    internal val goodsId by longExtra("KEY_GOODS_ID", -1L)
    /**
     * A value of 1 selects the package wording for the visibility texts. Every other value selects
     * the product wording.
     */
    private val goodsType by intExtra("KEY_GOODS_TYPE", 0)
    private val typeId by longExtra("KEY_TYPE_ID")
    private val typeName by stringExtraNotNull("KEY_TYPE_NAME")

    private val launcherSource: String? by lazy {
        this@EditGoodsActivity.strExtra("launcher_source")
    }

    private val confirmDialog: ConfirmInformationDialogFragment by lazy {
        ConfirmInformationDialogFragment()
    }

    private val relevanceGoodsDialog: RelevanceGoodsDialogFragment by lazy {
        RelevanceGoodsDialogFragment()
    }

    override suspend fun EditGoodsViewModel.initializeData() {
        queryAll(typeId, typeName, goodsType, goodsId)
    }

    override suspend fun GoodsActivityEditGoodsBinding.initializeEvent() {
        // Every post to "GOODS_LIST" seen by this activity finishes it. When launched from
        // "member_goods_edit", the current detail is returned as JSON under "goods_detail".
        // Otherwise the result carries no extras.
        LiveEventBus.get<Unit>("GOODS_LIST").observe(this@EditGoodsActivity) {
            if (launcherSource == "member_goods_edit") {
                EditGoodsActivity@ resultFinish {
                    putExtra("goods_detail", viewModel().goodsDetail().value.asJson())
                }
            } else {
                EditGoodsActivity@ resultFinish {}
            }
        }
    }

    override suspend fun GoodsActivityEditGoodsBinding.initializeView() {
        // The type must be stored first so that checkGoodsType on the next line evaluates this
        // screen's type.
        viewModel().goodsType(goodsType)
        val isSubGoods = viewModel().checkGoodsType()
        val isEdit = goodsId != -1L
        // The two flags pick one of four titles. For example, a sub-goods item with goodsId -1
        // gets the "new goods" title.
        widgetTopNavigation.setCenterText(
            string(
                when {
                    isSubGoods && !isEdit -> R.string.xinzengshangpin
                    isSubGoods -> R.string.bianjishangpin
                    !isEdit -> R.string.xinzengtaocan
                    else -> R.string.bianjitaocan
                }
            )
        )
        observeNullable(viewModel().goodsDetail()) {
            // The switch is on only when isShow is 0.
            clientVisibilityView.setChecked(it.isShow == 0)
        }
        clientVisibilityView.setDesc(
            when (goodsType) {
                1 -> R.string.show_packages
                else -> R.string.show_products
            }
        )
        clientVisibilityView.setContent(
            when (goodsType) {
                1 -> R.string.client_visibility_tips_combos
                else -> R.string.client_visibility_tips_goods
            }
        )
        clientVisibilityView.setOnSwitchListener { checked ->
            viewModel().updateGoodsClientVisible(checked)
        }
        widgetTopNavigation.toggleContentStyle(1)
        tvDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
        // Only edit mode wires delete. Confirming dismisses the dialog and then asks the view
        // model to delete this goodsId.
        if (isEdit) {
            tvDelete.setOnClickListener {
                confirmDialog.onShow(
                    requireSupportFragmentManager(),
                    string(R.string.querenshanchugaishangpin),
                    rightAction = {
                        dismiss()
                        viewModel().onDelete(goodsId)
                    }
                )
            }
        }
        // Pull-to-refresh is disabled on this screen.
        srl.isEnabled = false
        widgetTopNavigation.setOnRightTextClickListener {
            // The switch's current state is written again so the add or save uses it.
            viewModel().updateGoodsClientVisible(clientVisibilityView.isChecked())
            if (goodsId == -1L) {
                // A new item with a non-empty combination list cannot be added with a minimum
                // purchase above 1. A missing minimum counts as 1, so a value of 2 with one
                // combination shows the hint and skips addGoods.
                if (viewModel().goodsDetail().value?.goodsCombinations != null && viewModel().goodsDetail().value?.goodsCombinations!!.isNotEmpty() && (viewModel().goodsDetail().value?.minimumPurchase ?: 1) > 1){
                    showToast(R.string.goods_edit_minimum_sale_hint)
                } else {
                    viewModel().addGoods()
                }
            } else {
                // Saving an existing item waits until queryStoreStatus emits a non-null value.
                observeNotNull(viewModel().queryStoreStatus().toLiveData()) {
                    viewModel().editGoods()
                }
            }
        }
        widgetTopNavigation.setOnLeftClickListener {
            onBackPressed()
        }
    }

    override fun GoodsActivityEditGoodsBinding.convertPage(): ConstraintLayout {
        return content
    }

    override fun handleThrowableEvent(throwable: Throwable) {
        // 502 carries the goods that still reference this one; list them instead of the generic error
        if (throwable is NetException && throwable.code == 502) {
            // Only a non-empty list goes to the dialog, filtered to RuleDelete entries. A null or
            // empty result falls through to the default error handling.
            val list = throwable.result as? List<*>
            if (list != null && list.isNotEmpty()) {
                relevanceGoodsDialog.onShow(requireSupportFragmentManager(), string(R.string.goods_delete_goods_hint), list.filterIsInstance<RuleDelete>())
                return
            }
        }
        super.handleThrowableEvent(throwable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with this request code are handed to the fragment in fcv_properties. If no
        // fragment is attached there, the result is dropped.
        if (requestCode == EDIT_SUB_CONTENT) {
            val fragment = supportFragmentManager.findFragmentById(R.id.fcv_properties)
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Leaving always asks first. Only the confirm action finishes the activity, and the edits are
     * not saved.
     */
    override fun onBackPressed() {
        confirmDialog.onShow(
            requireSupportFragmentManager(),
            string(R.string.tuichuhoubianjideneirongjiangbubaocun),
            rightAction = {
                dismiss()
                finish()
            }
        )
    }

    companion object {
        /**
         * The request code comes from Constant.offset() and is matched in onActivityResult to
         * route results to the properties fragment.
         */
        val EDIT_SUB_CONTENT = Constant.offset()
    }
}
