/*
 * A stateless singleton click handler that opens the route "/store/StoreWorkStatusActivity".
 */
package com.belnevan.ihk.store.ui.settings

import android.view.View
import com.belnevan.mercer.core.tool.route

internal object WorkStatusListener : (View) -> Unit {
    override fun invoke(view: View) {
        route("/store/StoreWorkStatusActivity").navigation()
    }
}
