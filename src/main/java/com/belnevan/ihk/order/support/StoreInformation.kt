/*
 * Declares one operation that shows merchant audit details on the take-away screen, given the
 * binding, view model, current AuditInformation and a launcher that accepts it.
 */
package com.belnevan.ihk.order.support

import androidx.activity.result.ActivityResultLauncher
import com.belnevan.ihk.order.databinding.OrderFragmentTakeAwayBinding
import com.belnevan.ihk.order.ui.takeaway.TakeAwayViewModel
import com.belnevan.ihk.user.model.AuditInformation

interface StoreInformation {
    fun submitInformation(
        launcher: ActivityResultLauncher<AuditInformation?>,
        binding: OrderFragmentTakeAwayBinding,
        auditInformation: AuditInformation,
        viewModel: TakeAwayViewModel,
    )
}
