/*
 * Shows the member vouchers, lets the user check up to five and hand them back to the caller,
 * opens another screen to add a voucher and deletes one on long-press. The incoming extra holds
 * voucher ids split on commas into selectList, and each vouchers update from the view model
 * re-checks the rows whose id string is in that list. A confirmed delete calls deleteVouchers, and
 * the deleteSucceed update then removes the row and its id and sets hasChange. Confirming returns
 * the checked rows as JSON, and after a delete, back does the same for checked rows still in
 * selectList.
 */
package com.belnevan.ihk.store.ui.discount

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.sdk.ui.observe
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.ActivityMemberVouchersBinding
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.extra.resultFinish
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity

class MemberVouchersActivity :
    CommonActivity<ActivityMemberVouchersBinding, MemberVouchersViewModel>() {
    /**
     * Set only after a delete succeeds, so back press returns a result instead of closing
     * normally.
     */
    private var hasChange = false

    /**
     * An empty extra splits into a single empty entry. The list is mutable so deleted ids can be
     * dropped from it.
     */
    private val selectList by lazy {
        val json = strExtra("select_coupon_list")
        json.split(",").toMutableList()
    }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { MemberVouchersAdapter() }

    /**
     * Only an OK result from the add screen reloads the list.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel().queryMemberVouchers()
        }
    }

    override suspend fun ActivityMemberVouchersBinding.initializeView() {
        rvList.adapter = adapter
        srlContent.setOnRefreshListener {
            viewModel().queryMemberVouchers()
            // Ends refresh and load-more as failed after 30000 ms if no vouchers update arrives
            // first. The vouchers observer finishes them sooner.
            srlContent.finishRefresh(30000, false, false)
                .finishLoadMore(30000, false, false)
        }
        // The position and item are captured at press time and later passed to deleteVouchers.
        adapter.setOnItemLongClickListener { _, _, position ->
            val item = adapter.getItem(position)

            ConfirmInformationDialogFragment(
                rightText = StringUtils.getString(R.string.queding),
                content = StringUtils.getString(R.string.tips_delete_member_vouchers),
                rightAction = {
                    dismissAllowingStateLoss()
                    viewModel().deleteVouchers(position, item.id)
                },
            ).show(supportFragmentManager, null)
            // Returning true consumes the long press.
            true
        }
    }

    override suspend fun MemberVouchersViewModel.initializeData() {
        queryMemberVouchers()
    }

    override suspend fun ActivityMemberVouchersBinding.initializeEvent() {
        widgetTopNavigation.setOnLeftClickListener {
            onBackPressed()
        }
        widgetTopNavigation.setOnRightTextClickListener {
            confirmSelected()
        }
        ivAddDiscount.singleClick {
            val intent = Intent(this@MemberVouchersActivity, EditDiscountActivity::class.java)
            intent.putExtra("IS_ADD_MEMBER_VOUCHERS", true)
            launcher.launch(intent)
        }

        // The pair's first value is used as the adapter position and its second as the id. indexOf
        // gives -1 for an id not in the list, which the range check skips.
        observe(viewModel().deleteSucceed) {
            if (it != null) {
                adapter.removeAt(it.first)
                val idx = selectList.indexOf(it.second.toString())
                if (idx in selectList.indices) {
                    selectList.removeAt(idx)
                }
                hasChange = true
            }
        }
        // Rebuilding checked state from selectList keeps selections across reloads. A null or
        // empty list shows the empty view.
        observe(viewModel().vouchers) {
            it?.forEach { c ->
                c.checkedStatus = selectList.contains(c.id.toString())
            }
            adapter.setList(it)
            srlContent.finishRefresh().finishLoadMore()
            tvNoData.isVisible = it.isNullOrEmpty()
        }
    }

    /**
     * Six checked rows, for example, show a toast and keep the screen open.
     */
    private fun confirmSelected() {
        val selected = adapter.data.filter { it.checkedStatus }
        if (selected.size > 5) {
            showToast(R.string.store_max_select_coupon)
            return
        }
        resultFinish {
            putExtra("select_coupon_list", selected.asJson())
        }
    }

    /**
     * Checked rows whose ids were not in the incoming list are left out here.
     */
    override fun onBackPressed() {
        if (hasChange) {
            val selected = adapter.data.filter { it.checkedStatus && selectList.contains(it.id.toString()) }
            resultFinish {
                putExtra("select_coupon_list", selected.asJson())
            }
            return
        }
        super.onBackPressed()
    }
}
