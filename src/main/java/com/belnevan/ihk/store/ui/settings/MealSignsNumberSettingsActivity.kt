/*
 * Shows a paged, pull-to-refresh list of meal sign numbers and lets the user add, edit and delete
 * entries through dialogs. Add and edit share one dialog field, and saves go to the view model.
 * When the view model's shouldRefresh signal is true, the open dialog closes. On every emission of
 * that signal, paging resets and the list reloads from the first page. Page results arrive through
 * mealSignsNumberList and go to the list helper delegated from RefreshLoadMore.
 */
package com.belnevan.ihk.store.ui.settings

import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.core.ui.proxy.IRefreshLoadMore
import com.belnevan.ihk.core.ui.proxy.RefreshLoadMore
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.ActivityMealSignsNumberSettingsBinding
import com.belnevan.mercer.core.extension.addFooterEmptyView
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.ui.CommonActivity
import kotlin.LazyThreadSafetyMode

class MealSignsNumberSettingsActivity : CommonActivity<ActivityMealSignsNumberSettingsBinding, MealSignsNumberSettingsViewModel>(),
    IRefreshLoadMore by RefreshLoadMore() {

    /**
     * Holds the add or edit dialog shown last, so the refresh observer can dismiss it after a
     * save; each new dialog replaces the reference.
     */
    private var dialog: MealSignsNumberInfoDialog? = null
    private val adapter: MealSignsNumberAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MealSignsNumberAdapter()
    }

    override suspend fun ActivityMealSignsNumberSettingsBinding.initializeView() {
        bindSmartRefreshLayout(srlContent)
        // The paging helper calls back with the page number to load, and the view model fetches
        // that page.
        setPageNumberChangeListener {
            viewModel().requestMealSignsNumberList(it)
        }
        adapter.setOnEdit { id, oldContent ->
            dialog = MealSignsNumberInfoDialog(oldContent, { content ->
                viewModel().updateMealSignsNumber(id, content)
            })
            dialog?.show(supportFragmentManager, null)
        }
        adapter.setOnDelete {
            ConfirmInformationDialogFragment(
                content = StringUtils.getString(R.string.tips_delete_meal_signs),
                rightText = StringUtils.getString(R.string.queding),
                rightAction = {
                    dismissAllowingStateLoss()
                    viewModel().deleteMealSignsNumber(it)
                }
            ).show(supportFragmentManager, null)
        }
        adapter.addFooterEmptyView(this@MealSignsNumberSettingsActivity)
        rvList.itemAnimator = null
        rvList.adapter = adapter
    }

    override suspend fun ActivityMealSignsNumberSettingsBinding.initializeEvent() {
        widgetTopNavigation.setOnRightTextClickListener {
            dialog = MealSignsNumberInfoDialog(onConfirm = { content ->
                viewModel().saveMealSignsNumber(content)
            })
            dialog?.show(supportFragmentManager, null)
        }

        // Even when the value is false or null, paging resets and page one reloads; only true
        // closes the dialog.
        observeNullable(viewModel().shouldRefresh) {
            if (it == true) {
                dialog?.dismissAllowingStateLoss()
            }
            resetPageNumber()
            viewModel().requestMealSignsNumberList(currentPageNumber())
        }
        // Whether the current page is the first tells the helper whether the list is loading its
        // first page or a later one.
        observeNullable(viewModel().mealSignsNumberList) { data ->
            handlerListData(data, currentPageNumber() == 1, adapter, srlContent, tvNoData, 40)
        }
    }

    override suspend fun MealSignsNumberSettingsViewModel.initializeData() {
        // The first load asks for page 1 directly.
        viewModel().requestMealSignsNumberList(1)
    }
}
