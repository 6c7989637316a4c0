/*
 * Chooses an agreement or privacy-policy address from the authenticator's current language and
 * publishes it for observers to navigate to. Each rule method builds a one-shot flow that reads
 * the language, maps it to an entry of its list, posts that entry to one shared LiveData, and
 * launches in the lifecycle scope, returning the Job.
 */
package com.belnevan.ihk.user.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.vm.UseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ProtocolUseCase : UseCase() {

    /**
     * Built on first access; indexed 0 to 2 by language below.
     */
    private val userRules by lazy {
        arrayListOf(
            "https://www.vendor.example/agreement?lang=zh_CN",
            "https://www.vendor.example/agreement?lang=zh_CN",
            "https://www.vendor.example/agreement?lang=zh_CN",
        )
    }

    private val privateRules by lazy {
        arrayListOf(
            "https://www.vendor.example/privacypolicy?lang=zh_CN",
            "https://www.vendor.example/privacypolicy?lang=zh_CN",
            "https://www.vendor.example/privacypolicy?lang=zh_CN",
        )
    }

    /**
     * Shared by both rule methods, so observers see only the latest address, not which rule
     * produced it.
     */
    private val navigationLiveData = MutableLiveData<String>()

    fun userRule(): Job = flow { emit(authenticator.language()) }
        .map {
            // "en_US" picks index 0 and "zh_CN" index 1; any other code falls to index 2, so each
            // list needs three entries.
            when (it) {
                "en_US" -> userRules[0]
                "zh_CN" -> userRules[1]
                else -> userRules[2]
            }
        }
        .onEach {
            // postValue may be called from any thread; if two posts arrive before the main thread
            // runs, observers receive only the last one.
            navigationLiveData.postValue(it)
        }
        .handleThrowable()
        .launchIn(requireLifecycleScope())

    fun privateRule(): Job = flow { emit(authenticator.language()) }
        .map {
            when (it) {
                "en_US" -> privateRules[0]
                "zh_CN" -> privateRules[1]
                else -> privateRules[2]
            }
        }
        .onEach {
            navigationLiveData.postValue(it)
        }
        .handleThrowable()
        .launchIn(requireLifecycleScope())

    /**
     * Exposed as read-only LiveData so only this class posts values.
     */
    fun navigation(): LiveData<String> = navigationLiveData
}
