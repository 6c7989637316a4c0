/*
 * Holds a Boolean in LiveData that can be set from any thread or toggled.
 */
package com.belnevan.mercer.core.usecase

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnevan.mercer.core.vm.UseCase

open class StatusUseCase(value: Boolean) : UseCase() {
    private val status = MutableLiveData(value)
    fun status(): LiveData<Boolean> = status
    fun status(value: Boolean) {
        // On the main thread the value is set at once. Otherwise it is posted, so a read made
        // right after may still see the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) status.value = value else status.postValue(value)
    }
    fun toggle() = status(!(status.value ?: false))
}
