/*
 * Screen for adding or editing a single spec content entry. A Goods passed under KEY_CONTENT puts
 * it in edit mode, which prefills the name and price; without one, it adds a new entry under the
 * GoodsType passed as KEY_CATEGORY. initializeView fills the fields, and initializeEvent wires the
 * input limits, focus styling, the character counter and the save and delete actions to
 * SpecManageViewModel. A successful save or delete sets RESULT_OK and leaves the screen.
 * interceptByOnDeleteSpecContent is handed to the view model's interceptByOnDelete and suspends
 * until the user answers a confirmation dialog.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsType
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.databinding.CommonActivityEditSpecContentBinding
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.tool.inputNumberLimit
import com.belnevan.ihk.sdk.weidget.relevance.RelevanceGoodsDialogFragment
import com.belnevan.mercer.core.tool.extra.objectExtraNullable
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.getInputLength
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.info
import kotlinx.coroutines.suspendCancellableCoroutine

class EditSpecContentActivity : CommonActivity<CommonActivityEditSpecContentBinding, SpecManageViewModel>() {

    /**
     * Read from the launching intent; a null content is what selects add mode everywhere below.
     */
    private val category by objectExtraNullable<GoodsType>(KEY_CATEGORY)
    private val content by objectExtraNullable<Goods>(KEY_CONTENT)

    /**
     * Lazy, so the dialog is only built the first time a delete returns bound goods.
     */
    val relevanceGoodsDialog by lazy { RelevanceGoodsDialogFragment() }


    override suspend fun CommonActivityEditSpecContentBinding.initializeView() {
        if (content == null) {
            widgetTopNavigation.setCenterText(getString(R.string.xinzengguige))
        } else {
            widgetTopNavigation.setCenterText(getString(R.string.guigebianji))
            content?.let {
                tvPriceUnit.visible()
                etPrice.setText(it.rulePrice.toString())
                etTitle.setText(it.ruleName)
            }
            widgetTopNavigation.toggleContentStyle(1)
        }

        // Seeds the counter from the existing name, or from null in add mode; 6000 matches the
        // length filter set on etTitle.
        tvNum.text = "${getInputLength(content?.ruleName)}/6000"

        (content?.typeName ?: category?.typeName)?.let {
            tvType.text = it
        }

    }

    override suspend fun CommonActivityEditSpecContentBinding.initializeEvent() {
        // Appends to the existing filters instead of replacing them, so any filters from the
        // layout stay active.
        etTitle.filters = etTitle.filters + inputLengthLimit(6000)
        //标题获得焦点
        etTitle.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                tvContentHint.visibility = View.VISIBLE
                lineContent.setBackgroundColor(ColorUtils.getColor(R.color.color_ee1c22))
            } else {
                tvContentHint.visibility = View.INVISIBLE
                lineContent.setBackgroundColor(ColorUtils.getColor(R.color.color_e6e6e6))
            }
        }

        etPrice.filters = etPrice.filters + inputNumberLimit(0, 999.99, 2)
        etPrice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                tvPriceHint.visibility = View.VISIBLE
                linePrice.setBackgroundColor(ColorUtils.getColor(R.color.color_ee1c22))
            } else {
                tvPriceHint.visibility = View.INVISIBLE
                linePrice.setBackgroundColor(ColorUtils.getColor(R.color.color_e6e6e6))
            }
        }

        etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The unit label tracks whether the price has non-blank text, so it hides again
                // when the field is cleared after the edit-mode prefill showed it.
                tvPriceUnit.isVisible = !s.isNullOrBlank()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        widgetTopNavigation.setOnRightTextClickListener {
            // A null or empty result closes the screen with RESULT_OK; any returned goods are
            // instead listed in the relevance dialog, and the screen stays open.
            viewModel().deleteContent(content) { models ->
                if (models.isNullOrEmpty()) {
                    setResult(RESULT_OK)
                    onBackPressed()
                } else {
                    relevanceGoodsDialog.onShow(
                        requireSupportFragmentManager(),
                        StringUtils.getString(R.string.gaiguigeyibangdingyixiashangpin),
                        models
                    )
                }
            }
        }


        tvComplete.setOnClickListener {
            // Both values go to the view model as raw text, so an empty price or title is passed
            // on as an empty string.
            val price = etPrice.text.toString()
            val title = etTitle.text.toString()
            // Same null check as initializeView, so the title shown and the action taken always
            // agree.
            if (content == null) {
                //新增
                viewModel().addContent(category, title, price) {
                    setResult(Activity.RESULT_OK)
                    onBackPressed()

                }
            } else {
                //编辑
                viewModel().editContent(content, title, price) {
                    setResult(Activity.RESULT_OK)
                    onBackPressed()
                }
            }
        }

        //当edittext文字变动的时候动态修改字符数量
        etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                //动态设置字符数量
                tvNum.text = "${getInputLength(text)}/6000"
            }

        })

        ivDelete.setOnClickListener {
            // Clearing the text also fires the etTitle watcher, which resets the counter to the
            // length of an empty input.
            etTitle.setText("")
        }

        viewModel().interceptByOnDelete(::interceptByOnDeleteSpecContent)

    }

    override suspend fun SpecManageViewModel.initializeData() {
        info("initializeData")
    }

    /**
     * Resumes with true from the right action and false from the left. The try keeps an exception
     * from resumeWith, such as resuming an already resumed continuation, from escaping the click,
     * and finally dismisses the dialog either way.
     */
    suspend fun interceptByOnDeleteSpecContent() = suspendCancellableCoroutine<Boolean> { cont ->
        ConfirmInformationDialogFragment(
            string(R.string.querenshanchugaiguige),
            rightAction = {
                try {
                    cont.resumeWith(Result.success(true))
                } catch (e: Exception) {
                } finally {
                    dismiss()
                }
            },
            leftAction = {
                try {
                    cont.resumeWith(Result.success(false))
                } catch (e: Exception) {
                } finally {
                    dismiss()
                }
            }).onShow(requireSupportFragmentManager())
    }


    companion object {

        /**
         * Intent extra keys read by the category and content delegates at the top of the class.
         */
        const val KEY_CATEGORY = "KEY_CATEGORY"
        const val KEY_CONTENT = "KEY_CONTENT"

    }
}
