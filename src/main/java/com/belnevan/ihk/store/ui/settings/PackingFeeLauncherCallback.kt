/*
 * A function object that asks the view model to query store models again each time it is invoked.
 */
package com.belnevan.ihk.store.ui.settings

internal class PackingFeeLauncherCallback(
    private val model: StoreSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        model.queryStoreModels()
    }
}
