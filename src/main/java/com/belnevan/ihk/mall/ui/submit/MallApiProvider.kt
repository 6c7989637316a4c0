package com.belnevan.ihk.mall.ui.submit

import com.belnevan.ihk.mall.network.MallApi
import com.belnevan.mercer.core.Peach

class MallApiProvider(private val url: String?) : () -> MallApi {
  /**
   * A null or empty url falls back to the default MallApi instance.
   */
  override fun invoke(): MallApi = if (url.isNullOrEmpty()) {
    Peach[MallApi::class.java]
  } else {
    Peach[MallApi::class.java, url]
  }
}
