package com.belnevan.mercer.core.weidget.rv

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.belnevan.mercer.core.support.OnResourceSupport
import com.belnevan.mercer.core.support.impl.OnResourceSupportImpl

/**
 * Holds the binding of one row; its root is the item view.
 */
open class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root),
    OnResourceSupport by OnResourceSupportImpl() {

    /**
     * Runs [block] on the binding cast to [VB]; the holder must have been created with that binding.
     */
    inline fun <reified VB : ViewBinding> withBinding(block: VB.() -> Unit) = (binding as VB).block()
}
