package com.belnevan.ihk.store.ui.combos.vm

import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.core.ApiLocator

/**
 * Resolves StoreApi through ApiLocator on every call and keeps no instance of its own.
 */
internal object CombosVMApiService : () -> StoreApi {

  override fun invoke(): StoreApi {
    return ApiLocator.get(StoreApi::class.java)
  }
}
