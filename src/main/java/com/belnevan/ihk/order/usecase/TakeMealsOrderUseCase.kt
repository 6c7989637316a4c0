/*
 * Marks a take-meal order as finished, either as a flow that shows loading, checks the code and
 * posts a list-refresh event, or as a plain suspend call.
 */
package com.belnevan.ihk.order.usecase

import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.vm.UseCase
import kotlinx.coroutines.flow.onEach

class TakeMealsOrderUseCase : UseCase() {

  /**
   * Nothing runs until the caller collects this flow.
   */
  fun action(id: Long) = ApiLocator.get(OrderApi::class.java).finishTakeMealAsFlow(id)
    .loadingEvent()
    .checkCode()
    .onEach {
      // The Unit payload carries no data; the post only tells observers of this key to reload.
      LiveEventBus.get<Any>("event_update_take_way_list").post(Unit)
    }

  suspend fun action2(id: Long) = ApiLocator.get(OrderApi::class.java).finishTakeMeal(id)
}
