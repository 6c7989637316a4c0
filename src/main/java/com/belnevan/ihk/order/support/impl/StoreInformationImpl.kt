/*
 * Renders the take-away screen's merchant-information audit panel from one AuditInformation value.
 * submitInformation builds an AuditProgressAdapter, fills it with the shared informationList and
 * attaches it to the horizontal progress list. It then calls initInformation, which uses
 * auditStatus to set the panel's button, status icon, status text and reject remark. Clicks do one
 * of two things: for unsubmitted or rejected audits they pass the AuditInformation to the caller's
 * ActivityResultLauncher; for passed audits they ask the TakeAwayViewModel to mark the result seen
 * and then hide the panel. The class keeps no state of its own.
 */
package com.belnevan.ihk.order.support.impl

import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentTakeAwayBinding
import com.belnevan.ihk.order.support.StoreInformation
import com.belnevan.ihk.order.ui.takeaway.TakeAwayViewModel
import com.belnevan.ihk.order.util.informationList
import com.belnevan.ihk.user.model.AuditInformation
import com.belnevan.ihk.user.ui.audit.AuditProgressAdapter
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.informationDecoration
import com.belnevan.mercer.core.extension.initHorizontal
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.timestamp

class StoreInformationImpl : StoreInformation {
    override fun submitInformation(
        launcher: ActivityResultLauncher<AuditInformation?>,
        binding: OrderFragmentTakeAwayBinding,
        auditInformation: AuditInformation,
        viewModel: TakeAwayViewModel,
    ) {
        // Both the adapter and the list decoration below get auditStatus, so the list is drawn
        // from a single status value.
        val information = AuditProgressAdapter(auditInformation.auditStatus)
        information.submitList(informationList)

        with(binding.submitInformation) {
            rvProgress.initHorizontal(binding.root.context, information)
            rvProgress.informationDecoration(auditInformation.auditStatus)
            informationTips.visible()
            // Runs after the list is set up and the tips are shown, so the status-specific views
            // are set last.
            initInformation(binding, launcher, auditInformation, viewModel)
        }
    }

    private fun initInformation(
        binding: OrderFragmentTakeAwayBinding,
        launcher: ActivityResultLauncher<AuditInformation?>,
        information: AuditInformation,
        viewModel: TakeAwayViewModel,
    ) {
        val submit = binding.submitInformation
        // Handled codes are 0 (not submitted), 1 (under review), 3 (rejected) and 4 (passed). Any
        // other value falls to the empty else and leaves every view as the layout or an earlier
        // call left it.
        when (information.auditStatus) {
            //未提交
            0 -> {
                // Each handled branch sets tvNext, groupStatus and tvRejectRemark, so calling
                // again with a new status replaces how those three views were laid out before.
                submit.tvNext.visibility = View.VISIBLE
                submit.groupStatus.visibility = View.GONE
                submit.tvRejectRemark.visibility = View.GONE
                submit.tvNext.text = R.string.tijiaoziliao.string()
                submit.tvNext.setOnClickListener {
                    Log.e("start-time",timestamp().toString())
                    // Passes the whole AuditInformation to the launcher; handling the result
                    // belongs to whoever registered it.
                    launcher.launch(information)
                }
            }

            //审核中
            1 -> {
                submit.tvNext.visibility = View.GONE
                submit.groupStatus.visibility = View.VISIBLE
                submit.tvRejectRemark.visibility = View.GONE
                submit.ivStatus.setImageResource(R.drawable.ic_under_review)
                submit.tvStatus.text = R.string.shangjiaxinxishenhezhong.string()
                submit.tvNext.gone()
            }

            //通过
            4 -> {
                submit.tvNext.visibility = View.VISIBLE
                submit.groupStatus.visibility = View.VISIBLE
                submit.tvRejectRemark.visibility = View.GONE
                submit.ivStatus.setImageResource(R.drawable.ic_passed)
                submit.tvStatus.text = R.string.shangjiaxinxishenheyitongguo.string()
                submit.tvNext.text = R.string.kaishiyingye.string()
                submit.tvNext.setOnClickListener {
                    // The panel is hidden only inside the callback given to updateSeen, so it
                    // stays on screen until the view model runs that callback.
                    viewModel.updateSeen {
                        // Posts the click_new_take_out_order event before the panel is hidden.
                        postUnit("click_new_take_out_order")
                        binding.submitInformation.root.gone()
                    }
                }
            }

            //驳回
            3 -> {
                submit.tvNext.visibility = View.VISIBLE
                submit.groupStatus.visibility = View.VISIBLE
                submit.tvRejectRemark.visibility = View.VISIBLE
                submit.ivStatus.setImageResource(R.drawable.ic_audit_failed)
                submit.tvStatus.text = R.string.shangjiaxinxishenheweitongguo.string()
                submit.tvNext.text = R.string.xiugaiziliao.string()
                // Example: with an auditContent of "photo unclear", the remark shows the
                // bohuiliyou string formatted with that text as its argument.
                submit.tvRejectRemark.text =
                    string(R.string.bohuiliyou, information.auditContent)
                submit.tvNext.setOnClickListener {
                    Log.e("start-time",timestamp().toString())
                    // Rejected audits take the same launch path as status 0, again passing the
                    // current information unchanged.
                    launcher.launch(information)
                }
            }

            else -> {}
        }


    }
}
