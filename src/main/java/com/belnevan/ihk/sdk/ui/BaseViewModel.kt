/*
 * Runs network calls in viewModelScope and reports each outcome through two LiveData streams, each
 * value tagged with a caller-chosen int flag. A host calls attch with an OnDialogAction before
 * using the helpers that show a view. Those helpers call onShow before the request and onCancel
 * when it ends. By default, successful results go to completeLiveData, and failures and exceptions
 * go to throwableLiveData.
 */
package com.belnevan.ihk.sdk.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.belnevan.ihk.sdk.model.NetResponse
import com.belnevan.ihk.sdk.model.NetResponse2
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.util.ErrorCode
import kotlinx.coroutines.launch
import retrofit2.HttpException

open class BaseViewModel : ViewModel() {
    /**
     * Must be set through attch before tryCatch or launchCatch runs, because their first step
     * reads it outside the try block.
     */
    protected lateinit var view: OnDialogAction<*, *>

    /**
     * Holds (flag, error) pairs, so one observer can tell which request failed.
     */
    private val throwableLiveData = SingleLiveEvent<Pair<Int, Throwable>>()
    /**
     * Holds (flag, result) pairs; the second type is a star because each request's result type
     * differs.
     */
    private val completeLiveData = MutableLiveData<Pair<Int, *>>()

    fun attch(v: OnDialogAction<*, *>) {
        this.view = v
    }

    fun getThrowableLiveData(): SingleLiveEvent<Pair<Int, Throwable>> {
        return throwableLiveData
    }

    fun getCompleteLiveData(): MutableLiveData<Pair<Int, *>> {
        return completeLiveData
    }

    /**
     * For NetResponse: a failed response with ErrorCode.LOGIN_OUT_CODE, or an HTTP 401, opens
     * login instead of posting an error, so observers get nothing for that flag.
     */
    protected fun <T> tryCatch(
        flag: Int,
        block: suspend () -> NetResponse<T>,
        after: (NetResponse<T>) -> Unit = { completeLiveData.postValue(flag to it.result) },
    ) {
        viewModelScope.launch {
            view.onShow()
            try {
                val response = block()
                when (response.success) {
                    true -> after(response)
                    else -> when (response.code) {
                        ErrorCode.LOGIN_OUT_CODE -> authenticator.navigationLogin(Utils.getApp())
                        else -> throwableLiveData.postValue(flag to LocalException(response.message))
                    }
                }
                // Reached only when block and after did not throw; otherwise the catch calls
                // onCancel instead.
                view.onCancel()
            } catch (e: Exception) {
                view.onCancel()
                when (e) {
                    is HttpException -> {
                        when (e.code()) {
                            401 -> authenticator.navigationLogin(Utils.getApp())
                            else -> throwableLiveData.postValue(flag to e)
                        }
                    }

                    else -> throwableLiveData.postValue(flag to e)
                }
            }
        }
    }

    /**
     * Same flow as tryCatch for NetResponse2, but with no login redirect. A failed response posts
     * a LocalException, and every exception, HTTP ones included, goes to handleException.
     */
    protected fun <T> launchCatch(
        flag: Int,
        block: suspend () -> NetResponse2<T>,
        handle: (NetResponse2<T>) -> Unit = { response -> completeLiveData.postValue(flag to response.result) },
        handleException: (Exception) -> Unit = { e ->
            throwableLiveData.postValue(flag to e)
        }
    ) {
        viewModelScope.launch {
            view.onShow()
            try {
                val response = block()
                when (response.success) {
                    true -> handle(response)
                    else -> throwableLiveData.postValue(flag to LocalException(response.message))
                }
                view.onCancel()
            } catch (e: Exception) {
                view.onCancel()
                handleException(e)
            }
        }
    }

    /**
     * Same as launchCatch without onShow or onCancel, so it never reads the view and works without
     * attch.
     */
    protected fun <T> launchCatchWithOutView(
        flag: Int,
        block: suspend () -> NetResponse2<T>,
        handle: (NetResponse2<T>) -> Unit = { response -> completeLiveData.postValue(flag to response.result) },
        handleException: (Exception) -> Unit = { e ->
            throwableLiveData.postValue(flag to e)
        }
    ) {
        viewModelScope.launch {
            try {
                val response = block()
                when (response.success) {
                    true -> handle(response)
                    else -> throwableLiveData.postValue(flag to LocalException(response.message))
                }
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

}
