/*
 * Binds each string of the submitted list into the tv view of one row, built on the shared
 * CommonAdapter.
 */
package com.belnevan.ihk.core.weidget.dialog.centerList

import com.belnevan.ihk.core.weidget.STRING_CALLBACK
import com.belnevan.mercer.core.databinding.CoreItemCenterListBinding
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class CenterListAdapter :
    CommonAdapter<String, CoreItemCenterListBinding>(callback = STRING_CALLBACK) {

    override fun CoreItemCenterListBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: String?
    ) {
        // A null element returns early, so the row keeps whatever text it showed before.
        element ?: return
        tv.text = element
    }
}
