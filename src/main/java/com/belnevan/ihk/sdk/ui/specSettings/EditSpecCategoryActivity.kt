/*
 * Screen for adding a new goods category or renaming and deleting an existing one, chosen by
 * whether a category arrived as a JSON extra. The title input drives a length counter and enables
 * the complete button. Saving, adding and deleting go through the view model with callbacks that
 * set RESULT_OK and close the screen. A delete blocked by bound goods opens a dialog listing them.
 * Deletion first waits on a suspending confirmation dialog, which is handed to the view model.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import android.app.Activity
import androidx.core.widget.addTextChangedListener
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.goods.GoodsType
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.databinding.CommonActivityEditSpecCategoryBinding
import com.belnevan.ihk.sdk.weidget.relevance.RelevanceGoodsDialogFragment
import com.belnevan.mercer.core.tool.getInputLength
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.ui.CommonActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.properties.ReadOnlyProperty

class EditSpecCategoryActivity :
    CommonActivity<CommonActivityEditSpecCategoryBinding, SpecManageViewModel>() {

    /**
     * Each read goes through the delegate and parses the intent's JSON again, so every access
     * yields a fresh object, or null when the extra is absent.
     */
    private val category: GoodsType? by objectExtraNullable<GoodsType>(KEY_CATEGORY, null)

    override suspend fun CommonActivityEditSpecCategoryBinding.initializeView() {
        // The same layout serves both modes; only the title and the content style index passed to
        // the navigation bar differ.
        if (category == null) {
            widgetTopNavigation.apply {
                toggleContentStyle(0)
                setCenterText(getString(R.string.tianjiafenlei))
            }
        } else {
            widgetTopNavigation.apply {
                setCenterText(getString(R.string.fenleibinaji))
                toggleContentStyle(1)
            }
        }
    }

    override suspend fun CommonActivityEditSpecCategoryBinding.initializeEvent() {
        // The right-text delete action is wired only in edit mode, because there is nothing to
        // delete when adding.
        category?.run {
            widgetTopNavigation.setOnRightTextClickListener {
                viewModel().deleteCategory(this) {
                    // A null or empty list means the delete went through; otherwise the list is
                    // shown in the relevance dialog and the screen stays open.
                    if (it.isNullOrEmpty()) {
                        setResult(RESULT_OK)
                        onBackPressed()
                    } else {
                        relevanceGoodsDialog.onShow(
                            requireSupportFragmentManager(),
                            StringUtils.getString(R.string.gaiguigeyibangdingyixiashangpin),
                            it
                        )
                    }

                }
            }
        }

        // Starts disabled and is re-enabled only by the text listener once the trimmed input is
        // non-empty.
        tvComplete.isEnabled = false
        // The counter limit of 6000 matches the input filter added below.
        tvNum.text = "${category?.typeName.getInputLength()}/6000"
        etTitle.addTextChangedListener {
            val editContent: String = it.toString()
            tvNum.text = "${editContent.getInputLength()}/6000"
            tvComplete.isEnabled = if(editContent.trim().isEmpty()) {
                false
            } else {
                editContent.trim().isNotEmpty()
            }
        }

        ivDelete.setOnClickListener {
            etTitle.setText("")
        }
        // Appends to the existing filters rather than replacing them, so any filters from the
        // layout stay active.
        etTitle.filters = etTitle.filters + inputLengthLimit(6000)
        etTitle.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                lineContent.setBackgroundColor(ColorUtils.getColor(R.color.color_ee1c22))
            } else {
                lineContent.setBackgroundColor(ColorUtils.getColor(R.color.color_e6e6e6))
            }
        }
        tvComplete.setOnClickListener {
            val content = etTitle.text.toString()
            // The mode check decides between editing the passed category and adding a new one with
            // the typed name.
            if(category != null) {
                viewModel().editCategory(category!!, content) {
                    setResult(RESULT_OK)
                    onBackPressed()
                }
            } else {
                viewModel().addCategory(content) {
                    setResult(RESULT_OK)
                    onBackPressed()
                }
            }
        }
        // The view model receives the confirmation function as a reference.
        viewModel().interceptByOnDelete(::interceptByOnDeleteSpecCategory)
    }

    override suspend fun SpecManageViewModel.initializeData() {
        // If the text listener is already attached, this setText also refreshes the counter and
        // the complete button.
        viewBinding().etTitle.setText(category?.typeName ?: "")
    }

    // Shows a confirmation dialog and resumes with true only when the deletion is confirmed.
    internal suspend fun interceptByOnDeleteSpecCategory() = suspendCancellableCoroutine<Boolean> { cont ->
         ConfirmInformationDialogFragment (
            content = string(R.string.querenshanchugailei),
            leftAction = {
                try {
                    // Resuming an already resumed continuation throws; the catch absorbs that, and
                    // finally dismisses the dialog either way.
                    cont.resume(false)
                } catch (e: Exception) {
                } finally {
                    dismiss()
                }
            },
            rightAction = {
                try {
                    cont.resume(true)
                } catch (e: Exception) {
                } finally {
                    dismiss()
                }
            }
        ).onShow(requireSupportFragmentManager())
    }

    /**
     * One dialog instance is created on first use and reused for every blocked delete.
     */
    private val relevanceGoodsDialog: RelevanceGoodsDialogFragment by lazy {
        RelevanceGoodsDialogFragment()
    }

    /**
     * The anonymous TypeToken subclass captures the reified type, so Gson can build generic types
     * such as lists, not only raw classes.
     */
    private inline fun <reified T> Activity.objectExtraNullable(
        key: String? = null,
        default: T?,
    ): ReadOnlyProperty<Activity, T?> = ObjectExtraNullableDelegate<T?>(
        key,
        object : TypeToken<T>() {}.type,
        default,
    )


    companion object {
        const val KEY_CATEGORY = "KEY_CATEGORY"
    }
}
