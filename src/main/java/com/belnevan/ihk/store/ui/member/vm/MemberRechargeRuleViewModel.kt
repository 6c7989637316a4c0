/*
 * Drives a member recharge rules screen: each public method wraps one rules API call in a flow
 * launched in viewModelScope, so requests end with the view model. On success a result goes to a
 * LiveData the view observes; on failure the response message is shown as a toast. Saving posts
 * nothing itself but reloads the list, so the view gets the saved rules through
 * memberRechargeRuleList. Delete and rename post back the caller's position, plus the new name,
 * rather than a fresh list, so the view must update its own list at that index.
 */
package com.belnevan.ihk.store.ui.member.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.member.MemberRechargeFlow
import com.belvazo.merchant.common.model.member.MemberRechargeRulePreview
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.network.MemberRechargeRuleApis
import com.belnevan.ihk.store.ui.member.adapter.MemberRechargeRuleEntity
import com.belnevan.ihk.store.ui.member.adapter.toAdapterEntityListMemberRechargeRule
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MemberRechargeRuleViewModel : VModel() {
    /**
     * Resolved on first use rather than at construction.
     */
    private val api by lazy {
        ApiLocator[MemberRechargeRuleApis::class.java]
    }

    private val _memberRechargeRuleList = SingleLiveEvent<List<MemberRechargeRuleEntity>>()
    val memberRechargeRuleList: LiveData<List<MemberRechargeRuleEntity>> = _memberRechargeRuleList

    private val _deletedRulePosition = SingleLiveEvent<Int>()
    val deletedRulePosition: LiveData<Int> = _deletedRulePosition

    private val _updateRuleName = SingleLiveEvent<Pair<Int, String>>()
    val updateRuleName: LiveData<Pair<Int, String>> = _updateRuleName

    private val _memberRechargeStatisticsList = SingleLiveEvent<List<MemberRechargeFlow>>()
    val memberRechargeStatisticsList: LiveData<List<MemberRechargeFlow>> = _memberRechargeStatisticsList

    fun requestMemberRechargeRuleList() {
        flow {
            emit(api.requestRules())
        }.onEach {
            if (it.success()) {
                // Replaces the whole list the view shows with the server's converted rules.
                _memberRechargeRuleList.postValue(it.result.toAdapterEntityListMemberRechargeRule())
            } else {
                it.message.showToast()
            }
        }.handleThrowable().loadingEvent().launchIn(viewModelScope)
    }

    fun saveRules(rules: List<MemberRechargeRulePreview>?) {
        // A null list sends no request and shows nothing.
        rules ?: return
        flow { emit(api.saveRules(rules)) }.onEach {
            if (it.success()) {
                // Success reloads the full list, so observers of memberRechargeRuleList see the
                // saved rules without a separate event from this method.
                requestMemberRechargeRuleList()
            } else {
                it.message.showToast()
            }
        }.handleThrowable().loadingEvent().launchIn(viewModelScope)
    }

    fun removeRule(position: Int, ruleId: String) {
        flow { emit(api.deleteRule(ruleId)) }.onEach {
            if (it.success()) {
                // Posts the position the caller passed, not anything from the response, so it must
                // still match the item's index in the view's list.
                _deletedRulePosition.postValue(position)

                R.string.shanchuchenggong.showToast()

            } else {
                it.message.showToast()
            }
        }.handleThrowable().loadingEvent().launchIn(viewModelScope)
    }

    fun updateRuleName(
        position: Int, ruleId: String, ruleName: String
    ) {
        flow { emit(api.editRuleName(ruleId, ruleName)) }.onEach {
            if (it.success()) {
                // Posts the name sent to the server, paired with the caller's position, rather
                // than a value read back from the response.
                _updateRuleName.postValue(Pair(position, ruleName))
            } else {
                it.message.showToast()
            }
        }.handleThrowable().loadingEvent().launchIn(viewModelScope)
    }

    fun requestRechargeStatisticsList(pageNo: Int, ruleId: String?) {
        // A null ruleId sends no request.
        ruleId ?: return
        flow {
            emit(
                api.requestMemberRechargeRulesStatistics(
                    ruleId,
                    pageNo
                )
            )
        }.onEach {
            if (it.success()) {
                // Posts only the records of the requested page, and null if the result is null, so
                // observers must accept a null list.
                _memberRechargeStatisticsList.postValue(it.result?.records)
            } else {
                it.message.showToast()
            }
        }.handleThrowable().loadingEvent().launchIn(viewModelScope)
    }

}
