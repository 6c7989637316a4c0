/*
 * Holds the list of phone area codes and the currently selected one. The first queryAreaCodes call
 * reads the phone_code.json asset with Gson, caches the list in areaCodes and picks a default
 * selection if none exists yet. Later calls return the cached list directly. The selection is
 * exposed as LiveData and read by currentCode, which falls back to 86 when nothing is set.
 */
package com.belnevan.ihk.user.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.core.model.CountryCode
import com.belnevan.mercer.core.vm.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

class AreaCodeUseCase : UseCase() {
    private val areaCodes: MutableList<CountryCode> by lazy {
        arrayListOf<CountryCode>()
    }

    private val currentAreaCode = MutableLiveData<CountryCode>()

    fun currentAreaCode(): LiveData<CountryCode> = currentAreaCode

    fun currentCode() = currentAreaCode.value?.code ?: 86


    /**
     * Uses LiveData.setValue, so it must be called on the main thread.
     */
    fun currentAreaCode(value: CountryCode) {
        currentAreaCode.value = value
    }

    fun areaCodes(): List<CountryCode> = areaCodes

    suspend fun queryAreaCodes(value: Int? = null): Flow<List<CountryCode>> {
        return if (areaCodes.isNotEmpty()) {
            // The cached path emits the stored list without touching the current selection.
            flowOf(areaCodes)
        } else {
            flow {
                val json: String = ResourceUtils.readAssets2String("phone_code.json")
                val result: List<CountryCode> =
                    Gson().fromJson(json, object : TypeToken<List<CountryCode>>() {}.type)
                emit(result)
            }
                .onEach {
                    areaCodes.clear()
                    areaCodes.addAll(it)
                    // dropWhile followed by firstOrNull yields the first entry whose code equals
                    // value. With value null no entry matches, so the first list entry becomes the
                    // default.
                    val findFirst = areaCodes().dropWhile { it.code != value }.firstOrNull()
                    // An existing selection is never overwritten by a reload.
                    if (currentAreaCode.value == null) {
                        currentAreaCode(findFirst ?: it.first())
                    }

                }
        }
    }
}
