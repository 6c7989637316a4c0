/*
 * Keeps kitchen and cashier print-area lists as LiveData and sends query and add requests to
 * StoreApi. queryPrintArea starts its own flow in the lifecycle scope and posts each converted
 * result into the list chosen by type. addPrintArea instead returns a cold flow, so nothing is
 * sent until the caller collects it.
 */
package com.belnevan.ihk.store.ui.printArea

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.model.PrintAreaRecord
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.ParameterException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResultNullable
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PrintAreaViewModel : VModel() {

	/**
	 * Internal so module code can write to it, while kitchenArea() exposes it read-only.
	 */
	internal val kitchenArea: MutableLiveData<List<PrintAreaRecord>> = MutableLiveData()

	internal val cashierArea: MutableLiveData<List<PrintAreaRecord>> = MutableLiveData()

	fun kitchenArea(): LiveData<List<PrintAreaRecord>> = kitchenArea

	fun cashierArea(): LiveData<List<PrintAreaRecord>> = cashierArea

	fun queryPrintArea(type: Int) {
		flow {
			emit(ApiLocator.get(StoreApi::class.java).queryPrintArea(type, 1))
		}
			.loadingEvent()
			.checkCode()
			.conversionResultNullable()
			.handleThrowable()
			.onEach {
				// Type 1 fills the kitchen list; any other value, such as 2, fills the cashier
				// list.
				if (type == 1) {
					// postValue lets the result be set from any thread.
					kitchenArea.postValue(it)
				} else {
					cashierArea.postValue(it)
				}
			}
			.launchIn(requireLifecycleScope())
	}

	fun addPrintArea(area: Int, areaName: String): Flow<NetResult<Any>> {
		return flow {
			// The check runs before loading is shown, and the exception is raised inside the flow,
			// so it reaches handleThrowable.
			if (areaName.isBlank()) {
				throw ParameterException.canNotBeNull(string(R.string.quyumingcheng))
			}
			loadingEvent(true)
			val api = ApiLocator.get(StoreApi::class.java)
			// The finally block hides loading even when the request throws.
			val result = try {
				api.addPrintArea(area, areaName)
			} finally {
				loadingEvent(false)
			}
			emit(result)
		}.checkCode().handleThrowable()
	}
}
