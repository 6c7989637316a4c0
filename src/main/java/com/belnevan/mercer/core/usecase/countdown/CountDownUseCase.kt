/*
 * Runs a once-per-second countdown from range to 0 and publishes each step as a Snippet through
 * LiveData. timing() starts the countdown in the scope from requireLifecycleScope() and keeps the
 * Job in cache. checkJob() and job() read that cache. Every emitted Int passes through transform
 * before postValue, so observers see labels rather than raw numbers.
 */
package com.belnevan.mercer.core.usecase.countdown

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belnevan.mercer.core.vm.UseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

class CountDownUseCase(
    private val completeLabel: String,
    private val range: Int = 60,
) : UseCase() {
    /**
     * Starts at transform(range), which is the complete label, so the idle state and the finished
     * state look the same.
     */
    private val export = MutableLiveData<Snippet>(transform(range))

    @JvmName("export")
    fun export(): LiveData<Snippet> {
        return export
    }

    fun checkJob(): Boolean {
        // A never-started countdown (null cache) counts as inactive.
        return cache?.isActive ?: false
    }

    fun job(): Job? {
        return cache
    }

    private var cache: Job? = null

    suspend fun timing(): Job {
        // A repeated call while one is running returns that Job, so two countdowns never post at
        // once.
        return if (cache?.isActive == true) {
            cache!!
        } else {
            // Counts down from range to 0, one step per second
            flow {
                var i = range
                while (i >= 0) {
                    emit(i)
                    delay(1000)
                    i--
                }
            }.take(range + 1)
                .map(it1@{
                    return@it1 transform(it)
                })
                .onEach {
                    // postValue is used so the flow may emit off the main thread.
                    export.postValue(it)
                }
                .launchIn(requireLifecycleScope())
                .let {
                    cache = it
                    it
                }
        }
    }

    /**
     * With range 60, the value 60 and the value 0 show the label, and 59 down to 1 show numbers.
     */
    internal fun transform(value: Int) = if (value == 0 || value == range) {
        CountDownComplete(completeLabel)
    } else {
        CountDownValue(value)
    }
}
