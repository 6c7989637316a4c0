/*
 * Embeds a web page in a fragment. The host sets url and type before initializeView runs, since
 * that step reads them only once.
 */
package com.belnevan.mercer.core.ui

import com.just.agentweb.AgentWeb
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belnevan.mercer.core.databinding.CoreFragmentWebBrowseBinding
import com.belnevan.mercer.core.extension.loadUrl
import com.belnevan.mercer.core.util.info

/**
 * Shows [url]. The [type] 0 page also loads the urls that its sibling pages post under
 * "click_top_bar".
 */
class WebBrowseFragment : ViewBindingFragment<CoreFragmentWebBrowseBinding>() {

    var url: String = ""

    var type: Int = 0

    private lateinit var agentWeb: AgentWeb

    override suspend fun CoreFragmentWebBrowseBinding.initializeView() {
        agentWeb = container.agentWeb(requireActivity())
        agentWeb.loadUrl(url)
    }

    override suspend fun CoreFragmentWebBrowseBinding.initializeEvent() {
        // Bound to viewLifecycleOwner, so posted urls stop loading once the fragment's view is
        // destroyed.
        if (type == 0) viewLifecycleOwner.lifecycleObserver<String>("click_top_bar") { agentWeb.loadUrl(it) }
    }

    override fun initializeData() {
        info("initializeData")
    }
}
