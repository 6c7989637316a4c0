/*
 * Shows member recharge rules in a list that mixes saved rules from the view model with local
 * preview rules the user adds. Adapter callbacks open dialogs to rename or delete a rule. Preview
 * rules are changed directly in the adapter. Saved rules go through the view model, whose results
 * come back as positions that the observers apply to the adapter. A bus event under
 * KEY_SUBMIT_DATA saves the adapter's preview entity, and resume or pull-to-refresh reloads the
 * list.
 */
package com.belnevan.ihk.store.ui.member.fragment

import android.text.InputFilter
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.CommonEditDialogFragment
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.sdk.ui.observe
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreFragmentRechargeManagementBinding
import com.belnevan.ihk.store.ui.member.adapter.MemberRechargeRuleAdapter
import com.belnevan.ihk.store.ui.member.callback.MemberRechargeRuleCallback
import com.belnevan.ihk.store.ui.member.vm.MemberRechargeRuleViewModel
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment

class RechargeManagementFragment : CommonFragment<StoreFragmentRechargeManagementBinding, MemberRechargeRuleViewModel>() {

    /**
     * The fragment addresses this adapter's items by position throughout, so view model results
     * must refer to the same ordering.
     */
    internal val adapter: MemberRechargeRuleAdapter by lazy {
        MemberRechargeRuleAdapter().apply {
            setDiffCallback(MemberRechargeRuleCallback())
        }
    }

    override suspend fun StoreFragmentRechargeManagementBinding.initializeView() {
        rvList.initVertical(requireContext(), adapter)
        srlContent.setOnRefreshListener {
            viewModel().requestMemberRechargeRuleList()
            // Fallback: the list observer normally ends the refresh earlier
            srlContent.finishRefresh(30000, true, false)
        }
    }

    override suspend fun StoreFragmentRechargeManagementBinding.initializeEvent() {
        LiveEventBus.get(KEY_SUBMIT_DATA, Unit::class.java)
            .observe(this@RechargeManagementFragment, Observer<Unit> {
                // The event carries no payload; what gets saved is whatever obtainPreviewEntity
                // returns when the event arrives.
                viewModel().saveRules(adapter.obtainPreviewEntity())
            })

        adapter.onUpdateRuleNameAction = setOnUpdateRuleNameAction@{ isPreviewItem, position, ruleId, currentName ->
            // Saved rules can only be renamed through their id
            if (!isPreviewItem && ruleId == null) {
                return@setOnUpdateRuleNameAction
            }

            CommonEditDialogFragment.newInstance(
                StringUtils.getString(R.string.edit_rule_name),
                StringUtils.getString(R.string.plz_enter_rule_name),
                {
                    // Limits input to 15 via inputLengthLimit and keeps it on one line, so a name
                    // cannot contain line breaks.
                    it.filters = arrayOf<InputFilter>(inputLengthLimit(15))
                    it.maxLines = 1
                    it.setSingleLine()
                },
                { dialog, newName ->
                    dialog.dismiss()
                    // Hides the keyboard the edit field raised once the dialog is gone.
                    KeyboardUtils.hideSoftInput(requireActivity())
                    if (isPreviewItem) {
                        adapter.updateLocalRuleName(position, newName)
                    } else {
                        // ruleId cannot be null here, because the early return above exits for
                        // saved items without an id.
                        viewModel().updateRuleName(position, checkNotNull(ruleId), newName)
                    }
                })
                .onShow(parentFragmentManager, currentName)
        }

        adapter.onLaunchStatistics = { id ->
            route("/store/RechargeStatisticsActivity") {
                // The statistics screen receives the rule id under the key "id".
                withString("id", id)
            }
        }

        adapter.onDeleteRuleAction = { position, ruleId, ruleName ->
            ConfirmInformationDialogFragment(
                title = string(R.string.tishi),
                content = StringUtils.getString(R.string.format_delete_member_recharge_rule, ruleName ?: ""),
                rightAction = {
                    dismissAllowingStateLoss()
                    // Preview rules without an id only exist locally
                    if (ruleId == null) {
                        adapter.removeAt(position)
                    } else {
                        // The removal shows up in the list only when deletedRulePosition reports
                        // the position back.
                        viewModel().removeRule(position, ruleId)
                    }
                }
            ).onShow(parentFragmentManager)
        }

        tvAddPreviewRule.singleClick {
            adapter.addPreviewRule()
            // Posted so the scroll runs after the new row is laid out; scrolling at once could
            // stop above it.
            nsvContent.post {
                nsvContent.fullScroll(View.FOCUS_DOWN)
            }
            // Drops focus from any field being edited when the new preview row is added.
            activity?.currentFocus?.clearFocus()
        }

        viewModel().apply {
            this@RechargeManagementFragment.observe(memberRechargeRuleList) { ruleList ->
                srlContent.finishRefresh()
                // Replaces the whole list, including any preview rules in the adapter.
                adapter.setList(ruleList)
            }

            this@RechargeManagementFragment.observe(deletedRulePosition) {
                // A null value carries no deletion, so nothing is removed.
                if (it == null) {
                    return@observe
                }
                adapter.removeAt(it)
            }

            this@RechargeManagementFragment.observe(updateRuleName) {
                if (it == null) {
                    return@observe
                }
                // For example, the pair (2, "Gold") renames the rule at position 2 to "Gold".
                val (position, newName) = it
                adapter.updateLocalRuleName(position, newName)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Keep unsaved preview rules instead of reloading over them
        if (!adapter.hasPreviewItem()) {
            viewModel().requestMemberRechargeRuleList()
        }
    }

    companion object {
        /**
         * Other components post a Unit under this key on LiveEventBus to make this fragment save.
         */
        const val KEY_SUBMIT_DATA = "key_submit_data"
    }
}
