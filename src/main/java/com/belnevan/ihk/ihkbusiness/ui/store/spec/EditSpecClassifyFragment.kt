/*
 * Lets the user create a goods spec classification or rename and delete an existing one, sharing
 * SpecViewModel with its host activity. The classification arrives as a JSON string argument, and
 * analyze parses it into spec. Whether spec is null then picks add or edit mode for the title bar,
 * the delete action and the complete button. Requests go to the view model, and results come back
 * through classifyCompleteEvent and deleteEvent. Those results either close the screen with
 * RESULT_OK, show a prompt, or list the goods that block a delete.
 */
package com.belnevan.ihk.ihkbusiness.ui.store.spec

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.belnevan.ihk.goods.weidget.relevanceGoods.RelevanceGoodsDialogFragment
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.databinding.FragmentEditSpecClassifyBinding
import com.belnevan.ihk.sdk.ui.CommonFragment
import com.belnevan.ihk.sdk.ui.observe
import com.belnevan.ihk.sdk.weidget.dialog.ConfirmInformationDialog
import com.belnevan.ihk.store.model.GoodsType
import com.belnevan.mercer.core.tool.getInputLength
import com.belnevan.mercer.core.tool.inputLengthLimit
import kotlinx.coroutines.launch

/*
    编辑
*/
class EditSpecClassifyFragment : CommonFragment<FragmentEditSpecClassifyBinding>() {

    companion object {
        const val MAX_LENGTH = 10


        /**
         * The string is expected to be GoodsType JSON, since analyze parses it with Gson; a null
         * spec leaves the bundle empty, which opens the fragment in add mode.
         */
        fun editSpecClassify(spec: String?): EditSpecClassifyFragment {
            val fragment = EditSpecClassifyFragment()
            val bundle = Bundle()
            spec?.let {
                bundle.putString("KEY_SPEC_CLASSIFY", spec)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null means add mode; it is only set by analyze, so both initializers read the mode from it
     * and rely on analyze having run first.
     */
    private var spec: GoodsType? = null
    private val specViewModel: SpecViewModel by activityViewModels()
    /**
     * Built lazily on first show because it needs requireContext, which is only valid once the
     * fragment is attached.
     */
    val confrimDialog: ConfirmInformationDialog by lazy {

        ConfirmInformationDialog(object : ConfirmInformationDialog.OnProvider {
            override fun onProvider(): ConfirmInformationDialog.DialogReveal {
                return ConfirmInformationDialog.DialogReveal(requireContext(), "确认删除该类", "")
            }

            override fun onLeftAction(dialog: Dialog, view: View) {
                dialog.dismiss()
            }

            // The right-text listener that shows this dialog is only attached when spec is
            // non-null, so spec!! holds here; the outcome arrives later through deleteEvent.
            override fun onRightAction(dialog: Dialog, view: View) {
                dialog.dismiss()
                specViewModel.deleteSpecClassify(
                    spec!!,
                    this@EditSpecClassifyFragment
                )
            }
        }, requireContext())
    }

    private val relevanceGoodsDialog: RelevanceGoodsDialogFragment by lazy {
        RelevanceGoodsDialogFragment()
    }

    override fun FragmentEditSpecClassifyBinding.initializeView() {

        if (spec == null) {
            widgetTopNavigation.toggleContentStyle(0)
            widgetTopNavigation.setCenterText(getString(R.string.tianjiafenlei))
        } else {
            widgetTopNavigation.setCenterText(getString(R.string.fenleibinaji))
            widgetTopNavigation.toggleContentStyle(1)
        }

    }

    override fun initializeData() {

    }

    override fun FragmentEditSpecClassifyBinding.initializeEvent() {

        widgetTopNavigation.setOnLeftClickListener {
            requireActivity().onBackPressed()
        }

        if (spec != null) {
            widgetTopNavigation.setOnRightTextClickListener {
                confrimDialog.show()
            }
        }
        // With no spec the text is added as a new classification; otherwise the existing spec is
        // updated inside lifecycleScope, so that work is cancelled with the fragment's lifecycle.
        tvComplete.setOnClickListener {
            if (spec == null) {
                specViewModel.addSpecClassify(binding.etTitle.text.toString(), this@EditSpecClassifyFragment)
            } else {
                lifecycleScope.launch {
                    specViewModel.updateSpecClassify(
                        spec!!,
                        binding.etTitle.text.toString(), this@EditSpecClassifyFragment
                    )
                }
            }
        }
        // The prefilled name is set before the watcher is attached, so in edit mode the button
        // stays disabled until the user changes the text.
        tvComplete.isEnabled = false
        etTitle
            .setText(spec?.typeName ?: "")
        // Shows the current length against the 6000 cap, for example "0/6000" in add mode, where
        // typeName is null.
        tvNum.text = "${getInputLength(spec?.typeName)}/6000"
        etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s.toString().let {
                    binding.tvNum.text = "${getInputLength(it)}/6000"
                    // Whitespace-only input such as "   " trims to empty and keeps the button
                    // disabled.
                    binding.tvComplete.isEnabled = it.trim().isNotEmpty()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        ivDelete.setOnClickListener {
            binding.etTitle.setText("")
        }
        // Added after setText, so this cap only applies to later edits, not to the prefilled name.
        etTitle.filters += inputLengthLimit(6000)
        // The underline turns red while the title has focus and grey otherwise.
        etTitle.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.lineContent.setBackgroundColor(
                    ColorUtils.getColor(
                        com.belnevan.ihk.ihkbusiness.R.color.color_ee1c22
                    )
                )
            } else {
                binding.lineContent.setBackgroundColor(
                    ColorUtils.getColor(
                        R.color.color_e6e6e6
                    )
                )
            }
        }

        // Null events are ignored; on success the activity result is set before navigating back,
        // so the caller can refresh.
        specViewModel.classifyCompleteEvent.observe(this@EditSpecClassifyFragment) {
            if (it == null) {
                return@observe
            }
            if (it.success) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().onBackPressed()
            } else {
                onPrompt(it.message)
            }
        }
        // A null delete result finishes the activity without setting a result; 502 shows the goods
        // in it.result, which must be deleted first, and other codes show the server message.
        this@EditSpecClassifyFragment.observe(specViewModel.deleteEvent) {
            if (it == null) {
                requireActivity().finish()
                return@observe
            }
            if (it.code == 200) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().onBackPressed()
            } else if (it.code == 502) {
                relevanceGoodsDialog.onShow(
                    requireActivity().supportFragmentManager, StringUtils.getString(
                        R.string.qingxianshanchuyixiaguige
                    ), it.result!!
                )
            } else {
                onPrompt(it.message)
            }
        }
    }

    /**
     * Rebuilds spec from the argument JSON; with a missing key spec stays null.
     */
    override fun analyze(bundle: Bundle?) {
        super.analyze(bundle)
        bundle?.let { _bundle ->
            _bundle.getString("KEY_SPEC_CLASSIFY")?.let {
                spec = Gson().fromJson(it, GoodsType::class.java)
            }
        }
    }

}
