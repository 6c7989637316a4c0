/*
 * Exposes swipe-refresh, page, throwable and loading events as LiveData streams for observers.
 */
package com.belnevan.mercer.core.vm

import androidx.lifecycle.LiveData

interface OnExportEventProvider {
    fun provideSwipeRefreshEvent(): LiveData<Boolean>

    fun providePageEvent(): LiveData<Page>

    fun providerThrowableEvent(): LiveData<Throwable>

    fun provideLoadingEvent(): LiveData<Boolean>
}
