/*
 * Shows a searchable, paged list of wifi records with pull-to-refresh and load-more, and lets the
 * user add, edit, delete and preview each record. Paging is delegated to RefreshLoadMore, whose
 * current page number, together with the trimmed search text, goes into every request to the view
 * model. Results come back through observed view-model data: wifiList fills the adapter and
 * deleteSucceed removes one row. Edits return as an activity result carrying a position and an
 * updated record, which are patched into the list in place, while adding a record reloads from the
 * first page.
 */
package com.belnevan.ihk.store.ui.wifi

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.utils.MDUtil
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.core.ui.proxy.IRefreshLoadMore
import com.belnevan.ihk.core.ui.proxy.RefreshLoadMore
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.sdk.ui.observe
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.ActivityWifiListBinding
import com.belnevan.ihk.store.model.WifiRecord
import com.belnevan.ihk.store.model.update
import com.belnevan.mercer.core.extension.textChangeFlow
import com.belnevan.mercer.core.ui.CommonActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.LazyThreadSafetyMode

/**
 * wifi列表展示页面
 */

class WifiListActivity : CommonActivity<ActivityWifiListBinding, WifiViewModel>(), IRefreshLoadMore by RefreshLoadMore() {

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { WifiListAdapter() }

    /**
     * Edit results are applied locally instead of reloading. The returned position is checked
     * against the adapter's current indices, so the missing-extra default of -1, or any index past
     * the end, is ignored.
     */
    private val editWifiLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                val position = intent.getIntExtra("transfer_position", -1)
                if (position in adapter.data.indices) {
                    intent.getParcelableExtra<WifiRecord>("transfer_obj")?.also { wifi ->
                        adapter.getItem(position).update(wifi)
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * Where a new record falls in the list is not known here, so after a successful add the whole
     * list reloads from the first page.
     */
    private val addWifiLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            refreshWifiList()
        }
    }

    override suspend fun ActivityWifiListBinding.initializeView() {
        bindSmartRefreshLayout(srlContent)
        // Both refresh and load-more from the layout run this request with the current page number
        // and the trimmed search text, which is null when the field has no text.
        setPageNumberChangeListener { viewModel().requestWifiList(currentPageNumber(), etSearch.text?.toString()?.trim()) }
        widgetTopNavigation.setOnRightTextClickListener {
            addWifiLauncher.launch(Intent(this@WifiListActivity, WifiEditActivity::class.java))
        }
        // A reload runs only after the text has stayed unchanged for 300 ms, so rapid typing sends
        // one request. Collection is tied to lifecycleScope.
        etSearch.textChangeFlow().debounce(300).onEach {
            refreshWifiList()
        }.launchIn(lifecycleScope)
        // Only the search action is consumed; any other editor action returns false and is left to
        // default handling.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshWifiList()
                true
            } else {
                false
            }
        }
        // The check keeps a repeated call from adding a second footer. The footer is an empty
        // spacer 20dp tall below the last row.
        if (adapter.hasFooterLayout().not()) {
            val footerView = View(this@WifiListActivity)
            footerView.layoutParams = ViewGroup.LayoutParams(-1, MDUtil.run { footerView.dimenPx(R.dimen.dp_20) })
            adapter.addFooterView(footerView)
        }
        rvList.adapter = adapter
        rvList.setHasFixedSize(true)
        // With no item animator, notifyItemChanged and removeAt update rows without animation.
        rvList.itemAnimator = null
        adapter.setOnDeleteAction { position, item ->
            val id = item.id ?: return@setOnDeleteAction
            // Deletion starts only after the dialog is confirmed. The position is passed along so
            // deleteSucceed can name the row to remove.
            ConfirmInformationDialogFragment(
                    content = StringUtils.getString(R.string.tips_delete_wifi),
                    rightAction = {
                        dismiss()
                        viewModel().delete(position, id)
                    },
            ).show(supportFragmentManager, "ConfirmInformationDialogFragment")
        }.setOnEditAction { position, item ->
            Intent(this@WifiListActivity, WifiEditActivity::class.java).also { intent ->
                intent.putExtra("transfer_position", position)
                intent.putExtra("transfer_obj", item)
                editWifiLauncher.launch(intent)
            }
        }.setOnPreviewCode { item ->
            Intent(this@WifiListActivity, WifiCodeActivity::class.java).apply { putExtra("transfer_obj", item) }.also { startActivity(it) }
        }
    }

    override suspend fun ActivityWifiListBinding.initializeEvent() {
        // A null list is handled as empty, and handlerListData is told whether the current page is
        // the first.
        observe(viewModel().wifiList) { list ->
            handlerListData(list ?: emptyList(), currentPageNumber() == 1, adapter, srlContent, tvNoData, 20)
        }
        observe(viewModel().deleteSucceed) {
            if (it != null) {
                adapter.removeAt(it)
                // After the removal, the empty-state text is shown once no rows remain.
                tvNoData.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override suspend fun WifiViewModel.initializeData() {
        refreshWifiList()
    }

    /**
     * Resetting to the first page before each request makes a changed search or an added record
     * load fresh results instead of a later page of the old ones.
     */
    private fun refreshWifiList() {
        resetPageNumber()
        viewModel().requestWifiList(currentPageNumber(), viewBinding().etSearch.text?.toString()?.trim())
    }

}
