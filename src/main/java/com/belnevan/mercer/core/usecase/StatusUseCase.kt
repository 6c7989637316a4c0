package com.belnevan.mercer.core.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnevan.mercer.core.vm.UseCase

open class StatusUseCase(value: Boolean) : UseCase() {
    private val status = MutableLiveData(value)
    fun status(): LiveData<Boolean> = status
    fun status(value: Boolean) = status.postValue(value)
    fun toggle() = status(!(status.value ?: false))
}
