/*
 * Supplies a MallApi when invoked: a null or empty url uses ApiLocator's lookup by class alone,
 * otherwise the lookup also keyed by that url.
 */
package com.belnevan.ihk.mall.ui.submit

import com.belnevan.ihk.mall.network.MallApi
import com.belnevan.mercer.core.ApiLocator

class MallApiProvider(private val url: String?) : () -> MallApi {
  override fun invoke(): MallApi = if (url.isNullOrEmpty()) {
    ApiLocator[MallApi::class.java]
  } else {
    ApiLocator[MallApi::class.java, url]
  }
}
