/*
 * Shows the usage rule text received in the transfer_content extra, or empty text when the extra
 * is missing.
 */
package com.belnevan.ihk.store.ui.plan

import com.belnevan.ihk.store.databinding.StoreActivityPlanRuleOfUseBinding
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.ViewBindingActivity
import com.belnevan.mercer.core.util.info

/**
 * 配额使用规则
 */
class PlanRuleOfUseActivity : ViewBindingActivity<StoreActivityPlanRuleOfUseBinding>() {

    private val ruleDesc: String by lazy { strExtra("transfer_content", "") }

    override suspend fun StoreActivityPlanRuleOfUseBinding.initializeView() {
        tvContent.text = ruleDesc
    }

    /**
     * The event and data steps only log; the screen loads nothing beyond the extra.
     */
    override suspend fun StoreActivityPlanRuleOfUseBinding.initializeEvent() {
        info("initializeEvent")
    }

    override fun initializeData() {
        info("initializeData")
    }
}
