/*
 * Creates or edits a single spec entry on a Goods record. analyze must run first: it turns the
 * bundle's JSON into specContent, which initializeView and every later handler read. An empty
 * ruleName means a new spec, and it decides the screen title, whether fields are prefilled, and
 * whether complete adds or updates. Saving and deleting go through the activity-scoped
 * SpecViewModel, and its events report the results back. On success the fragment sets RESULT_OK
 * and navigates back.
 */
package com.belnevan.ihk.ihkbusiness.ui.store.spec

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.belnevan.ihk.goods.weidget.relevanceGoods.RelevanceGoodsDialogFragment
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.databinding.FragmentEditSpecContentBinding
import com.belnevan.ihk.printer.sp.format
import com.belnevan.ihk.sdk.ui.CommonFragment
import com.belnevan.ihk.sdk.ui.observe
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.ihk.sdk.weidget.dialog.ConfirmInformationDialog
import com.belnevan.ihk.store.model.Goods
import com.belnevan.mercer.core.tool.getInputLength

class EditSpecContentFragment : CommonFragment<FragmentEditSpecContentBinding>() {

    companion object {

        /**
         * Bundle key whose value is the Goods as JSON; analyze throws if it is absent.
         */
        const val KEY_SPEC_CONETNT = "KEY_SPEC_CONETNT"

        /**
         * Caps the title's input length and is the denominator of the character counter.
         */
        private const val MAX_COUNT = 6000
    }

    /**
     * Assigned only in analyze; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var specContent: Goods

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    internal val specViewModel: SpecViewModel by activityViewModels()

    /**
     * Lazy so that requireContext is only called when the delete action first shows the dialog,
     * once the fragment is attached.
     */
    val confrimDialog: ConfirmInformationDialog by lazy {
        ConfirmInformationDialog(
            object : ConfirmInformationDialog.OnProvider {
                override fun onProvider(): ConfirmInformationDialog.DialogReveal {
                    return ConfirmInformationDialog.DialogReveal(requireContext(), "确认删除该类", "")
                }

                override fun onLeftAction(dialog: Dialog, view: View) {
                    dialog.dismiss()
                }

                // The delete result is not returned here; it arrives later through deleteEvent.
                override fun onRightAction(dialog: Dialog, view: View) {
                    dialog.dismiss()
                    specViewModel.deleteSpecContent(specContent, this@EditSpecContentFragment)
                }
            }, requireContext()
        )
    }

    /**
     * Prefix that complete strips from the price text before submitting.
     */
    private val priceUnit: String by lazy { "￥ " }

    private val relevanceGoodsDialog: RelevanceGoodsDialogFragment by lazy {
        RelevanceGoodsDialogFragment()
    }

    override fun FragmentEditSpecContentBinding.initializeView() {
        tvType.text = specContent.typeName
        if (specContent.ruleName.isNullOrEmpty()) {
            widgetTopNavigation.setCenterText(getString(R.string.xinzengguge))
        } else {
            widgetTopNavigation.setCenterText(getString(R.string.guigebianji))
            etPrice.setText(specContent.rulePrice.format())
            etTitle.setText(specContent.ruleName)
            widgetTopNavigation.toggleContentStyle(1)
        }
        // Seeds the counter from the existing name, so an edited spec opens with its current
        // length.
        tvNum.text = "${specContent.ruleName.getInputLength()}/$MAX_COUNT"
    }

    override fun FragmentEditSpecContentBinding.initializeEvent() {
        widgetTopNavigation.setOnLeftClickListener { requireActivity().onBackPressed() }
        etTitle.filters =
            etTitle.filters.plus(inputLengthLimit(MAX_COUNT))// 输入框长度限制
        etTitle.setOnFocusChangeListener { _, hasFocus ->
            edTitleFocus(hasFocus)
        }

        etPrice.filters =
            etPrice.filters.plus(inputNumberLimit(0, 999, 0))// 输入数值限制

        etPrice.setOnFocusChangeListener { _, hasFocus ->
            edPriceFocus(hasFocus)
        }

        etPrice.addTextChangedListener(
            onTextChanged = { s, _, _, _ ->
                tvPriceUnit.isVisible = !s.isNullOrBlank()
            })

        widgetTopNavigation.setOnRightTextClickListener {
            confrimDialog.show()
        }

        tvComplete.setOnClickListener {
            complete()
        }

        // Null events are ignored. Success returns RESULT_OK so the caller can react, and any
        // other result is shown as a prompt while the user stays on the screen.
        specViewModel.contentCompleteEvent.observe(this@EditSpecContentFragment) {
            if (null == it) {
                return@observe
            }
            if (it.success) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().onBackPressed()
                return@observe
            }
            onPrompt(it)
        }

        // A null delete result closes the whole activity. Code 200 means deleted, 502 lists the
        // goods still bound to this spec, and any other code shows its message.
        this@EditSpecContentFragment.observe(specViewModel.deleteEvent) {
            if (null == it) {
                requireActivity().finish()
                return@observe
            }

            when (it.code) {
                200 -> {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().onBackPressed()
                }
                // 规格已绑定商品，展示关联商品
                502 -> {
                    val activity = requireActivity().supportFragmentManager
                    relevanceGoodsDialog.onShow(
                        activity,
                        StringUtils.getString(R.string.gaiguigeyibangdingyixiashangpin),
                        it.result!!
                    )
                }
                else -> {
                    onPrompt(it.message)
                }
            }
        }
        // Updates the counter on every edit, including when the text is cleared through ivDelete.
        etTitle.addTextChangedListener(afterTextChanged = {
            binding.tvNum.text = "${it.toString().getInputLength()}/$MAX_COUNT"
        })

        ivDelete.setOnClickListener {
            binding.etTitle.setText("")
        }
    }

    /**
     * Normalises the price first: "￥ 12" becomes "12", blank becomes "0", and any other text is
     * passed through unchanged. A blank name stops submission before the view model is called.
     */
    private fun FragmentEditSpecContentBinding.complete() {
        var price = etPrice.text.toString()
        if (price.startsWith(priceUnit)) {
            price = price.substring(priceUnit.length)
        } else if (price.isBlank()) {
            price = "0"
        }

        val name = etTitle.text.toString()

        if (name.isBlank()) {
            onPrompt(
                string(R.string.guigemingbunengweikong)
            )
            return
        }

        // Uses the same empty-ruleName test as initializeView, so a new spec is added and an
        // existing one is updated.
        if (specContent.ruleName.isNullOrEmpty()) {
            specViewModel.addSpecContent(specContent, name, price, this@EditSpecContentFragment)
        } else {
            specViewModel.updateSpecContent(
                specContent,
                name,
                price,
                this@EditSpecContentFragment
            )
        }
    }

    /**
     * On focus it shows the hint and a red underline. On blur it hides the hint with INVISIBLE,
     * which keeps its layout space, and makes the underline grey.
     */
    private fun edTitleFocus(hasFocus: Boolean) {
        if (hasFocus) {
            binding.tvContentHint.visibility = View.VISIBLE
            binding.lineContent.setBackgroundColor(ColorUtils.getColor(R.color.color_ee1c22))
        } else {
            binding.tvContentHint.visibility = View.INVISIBLE
            binding.lineContent.setBackgroundColor(ColorUtils.getColor(R.color.color_e6e6e6))
        }
    }

    /**
     * Same focus styling as edTitleFocus, applied to the price hint and underline.
     */
    private fun edPriceFocus(hasFocus: Boolean) {
        if (hasFocus) {
            binding.tvPriceHint.visibility = View.VISIBLE
            binding.linePrice.setBackgroundColor(ColorUtils.getColor(R.color.color_ee1c22))
        } else {
            binding.tvPriceHint.visibility = View.INVISIBLE
            binding.linePrice.setBackgroundColor(ColorUtils.getColor(R.color.color_e6e6e6))
        }
    }

    override fun initializeData() {
        Log.i("initializeData", "数据初始化")
    }

    override fun analyze(bundle: Bundle?) {
        super.analyze(bundle)
        // Throws if either the bundle or the key is missing, so specContent is always set once
        // this returns.
        if (null == bundle?.getString(KEY_SPEC_CONETNT)) {
            throw NullPointerException("spec content can not be null.")
        }
        specContent =
            Gson().fromJson(bundle.getString(KEY_SPEC_CONETNT), Goods::class.java)
    }

}
