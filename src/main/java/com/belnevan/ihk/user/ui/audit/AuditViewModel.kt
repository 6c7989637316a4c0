/*
 * Holds the state of a merchant audit form and runs its network calls. Picture Uris and one
 * AuditInformation object live in the view model, and auditInfo must be set before audit, edit,
 * mainContent or commit are used, because the backing field is lateinit. commit uploads the
 * business licence picture, copies form fields and address codes onto that same object, checks the
 * phone length against the current area code, and submits it. Other methods load main content
 * types, area codes, stored audit information, city codes and a detail address into LiveData or
 * callbacks, and sign the user out.
 */
package com.belnevan.ihk.user.ui.audit

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belvazo.merchant.common.model.user.DetailAddress
import com.belnevan.ihk.core.model.CountryCode
import com.belnevan.ihk.core.oss.AliOss
import com.belnevan.ihk.user.R
import com.belnevan.ihk.user.model.AuditInformation
import com.belnevan.ihk.user.model.DictCodeBean
import com.belnevan.ihk.user.model.MainContentRecord
import com.belnevan.ihk.user.net.UserApi
import com.belnevan.ihk.user.usecase.AreaCodeUseCase
import com.belnevan.ihk.router.MediaPlayerHelper
import com.belnevan.jpush.JPush
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belvazo.merchant.common.ext.createApis
import com.belnevan.mercer.core.throwable.exception.ParameterError
import com.belnevan.mercer.core.throwable.exception.ParameterException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.usecase.RememberUserUseCase
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.VModel

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class AuditViewModel : VModel() {

    companion object {

        /**
         * checkMainContentType compares busType with this value as the string "1", so it is true
         * after mainContent(1L, name).
         */
        const val CUSTOMIZE = 1L

    }

    fun auditInfo(value: AuditInformation?) {

        // A null argument falls back to the lazily built record with auditStatus 0, and the same
        // instance is reused on every null, so edits made through edit() stay on it for this view
        // model.
        auditInfo = value ?: DEFAULT_AUDIT_INFO

    }

    override fun initialize() {
        super.initialize()

        // currentAreaCode, areaCodes, queryAreaCodes and loggedOut look these use cases up by
        // class and cast them, so both must be registered here first.
        useCase(AreaCodeUseCase())

        useCase(RememberUserUseCase())

    }

    private val DEFAULT_AUDIT_INFO by lazy {

        AuditInformation(auditStatus = 0)

    }

    /**
     * These picture Uris are set and read through the paired functions below, and busLicense is
     * the only one commit reads.
     */
    private var busAvatar: Uri? = null

    private var shopCover: Uri? = null

    private var busLicense: Uri? = null

    private var mainPicture: Uri? = null

    /**
     * Used by commit, queryInformation and detailAddress, while the other requests fetch UserApi
     * through ApiLocator each time.
     */
    internal val userApi by createApis<UserApi>()

    fun busAvatar(value: Uri?) {

        busAvatar = value
    }

    fun shopCover(value: Uri?) {

        shopCover = value
    }

    fun busLicense(value: Uri?) {

        busLicense = value
    }

    fun mainPicture(value: Uri?) {

        mainPicture = value
    }

    fun busAvatar(): Uri? = busAvatar

    fun shopCover(): Uri? = shopCover

    fun busLicense(): Uri? = busLicense

    fun mainPicture(): Uri? = mainPicture

    /**
     * Reading audit() before auditInfo(...) has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var auditInfo: AuditInformation

    fun audit() = auditInfo

    fun edit(block: AuditInformation.() -> Unit) {

        // The block changes the shared AuditInformation in place, and commit later submits this
        // same object, so these edits are what gets sent.
        audit().run(block)
    }

    fun mainContent(type: Long, typeName: String) {

        edit {
            busType = type.toString()
            busTypeName = typeName
        }
    }

    fun mainContentTypeName(): String? {

        return audit().busTypeName
    }

    fun checkMainContentType(): Boolean {

        return audit().busType == CUSTOMIZE.toString()

    }

    private val mainContents = SingleLiveEvent<List<MainContentRecord>>()

    fun mainContents(): LiveData<List<MainContentRecord>> = mainContents

    fun queryMainContents(): Job {

        // Reuse the cached list when it has already been loaded
        val contents = if (mainContents.value != null) {

            flow {

                emit(mainContents.value!!)

            }

        } else {

            // Only the first load goes to the network, and a null result becomes an empty list, so
            // the cache is non-null after any successful load.
            ApiLocator.get(UserApi::class.java).mainContents().checkCode().conversionResult().handleThrowable().map {

                it.orEmpty()

            }

        }

        // Both branches post the list, so observers receive it again even when it comes from the
        // cache.
        return contents.onEach {

            mainContents.postValue(it)

        }.launchIn(requireLifecycleScope())

    }

    fun currentAreaCode() =
        (exportUseCases()[AreaCodeUseCase::class.java] as AreaCodeUseCase).currentAreaCode()

    fun currentAreaCode(value: CountryCode) {

        (exportUseCases()[AreaCodeUseCase::class.java] as AreaCodeUseCase).currentAreaCode(value)
    }

    fun areaCodes() = (exportUseCases()[AreaCodeUseCase::class.java] as AreaCodeUseCase).areaCodes()

    suspend fun queryAreaCodes(value: Int?, block: suspend () -> Unit): Job {

        // block runs in onCompletion, so it is called when the query flow finishes, whether it
        // ends normally or is cancelled.
        return (exportUseCases()[AreaCodeUseCase::class.java] as AreaCodeUseCase).queryAreaCodes(value)
            .handleThrowable().onCompletion {
                block()
            }.launchIn(requireLifecycleScope())

    }

    fun commit(
        busNameZh: String,
        storeName: String,
        phone: String,
        landline: String,
        address: String,
        unifiedSocialCreditCode: String,
        addressList: List<com.belvazo.merchant.common.model.user.Address>,
        block: () -> Unit
    ): Job {

        return flow<AuditInformation> {

            val information = audit()

            // The upload runs first. When busLicense is null, nothing is uploaded and busImg keeps
            // its earlier value, and an upload error ends the flow before anything is submitted.
            upLoadPicture(busLicense) {

                information.busImg = it

            }

            information.busName = busNameZh.trim()

            information.storeName = storeName

            information.landline = landline

            information.busAddress = address

            information.unifiedSocialCreditCodes = unifiedSocialCreditCode

            // Positions 0 to 3 set province, city, area and address ids. Entries past index 3 are
            // ignored, and a shorter list leaves the remaining ids unchanged.
            addressList.forEachIndexed { index, address ->

                when (index) {
                    0 -> information.provinceId = address.addressCode
                    1 -> information.cityId = address.addressCode
                    2 -> information.areaId = address.addressCode
                    3 -> information.addressId = address.addressCode
                }
            }

            emit(information)

        }
            .map {

                // An unknown area code becomes 0, which gets the 11-digit rule. For example, code
                // 852 with "12345678" passes, while "1234567" throws ParameterException and the
                // request is never sent.
                verifyPhoneLength(currentAreaCode().value?.code ?: 0, phone.trim())

                // The phone is stored trimmed, or null when blank.
                it.phone = phone.effective()

                it

            }
            .map {

                userApi.submitInformation(it)

            }
            .loadingEvent()
            .checkCode()
            .onEach {

                // block runs for each response that passes checkCode, after the loading event has
                // been raised.
                block()

            }
            .handleThrowable { loadingEvent(false) }
            .launchIn(
                requireLifecycleScope()
            )
    }

    internal fun String?.effective(): String? {

        return if (isNullOrBlank()) null else trim()
    }

    @Throws(ParameterException::class)
    internal fun verifyPhoneLength(code: Int, phone: String) {

        val length = when (code) {
            86 -> 11 // 大陆
            886 -> 9 // 台湾
            852, 853 -> 8 // 港澳
            else -> {
                11
            }
        }

        // The length must match exactly, so a 12-digit mainland number fails as well as a 10-digit
        // one.
        val check = phone.length == length

        if (!check) {

            throw ParameterException(string(R.string.contact_information, ParameterError.ERROR))

        }

    }

    private suspend fun upLoadPicture(value: Uri?, block: (String) -> Unit) {

        if (value == null) return

        // The deferred joins the upload flow to this suspend function. Each emitted pair passes
        // its second value to block, and await rethrows any error caught from the upload.
        CompletableDeferred<Unit>().also { deferred ->

            AliOss.upLoad(value)
                .catch {

                    deferred.completeExceptionally(it)
                }
                .collect {

                    block(it.second)

                    deferred.complete(Unit)

                }

            deferred.await()
        }

    }

    suspend fun userLogout(ctx: Context): Job {

        return authenticator.loginOut(ctx).loadingEvent().onEach {

            // Cleanup runs only when the result is exactly true, and false or null leaves alerts,
            // notifications and the remembered user as they were.
            if (it == true) {

                loggedOut(ctx)
            }

        }.handleThrowable().launchIn(requireLifecycleScope())

    }

    /** What the settings' logout also does once signed out: no alert, no notification, no remembered user. */
    private fun loggedOut(ctx: Context) {
        MediaPlayerHelper.stopAlarm()
        JPush.clearAllNotifications(ctx)
        useCase<RememberUserUseCase>().clean()
    }

    private var auditInformation = MutableLiveData<AuditInformation>()

    fun auditInformation(): LiveData<AuditInformation> = auditInformation

    fun queryInformation(): Job {

        return flow {

            emit(Unit)

        }
            .map {

                // The business id is read when the flow is collected, not when queryInformation is
                // called.
                userApi.queryInformation(store.businessId())

            }
            .pageEvent()
            .checkCode()
            .conversionResult()
            .onEach {

                // postValue lets the result be set from whichever thread the flow runs on.
                auditInformation.postValue(it)

            }
            .handleThrowable()
            .launchIn(
                requireLifecycleScope()
            )
    }

    fun updateSeen(): Job {

        // One updateSeen request is sent for each business id the store flow emits.
        return store.businessIdAsFlow()
            .map {

                ApiLocator.get(UserApi::class.java).updateSeen(it)

            }
            .checkCode()
            .handleThrowable()
            .launchIn(
                requireLifecycleScope()
            )
    }

    private val _cityCode = MutableLiveData<List<DictCodeBean>>()

    fun cityCodeObserve(): LiveData<List<DictCodeBean>> = _cityCode

    fun getCityCode(): Job {

        return flow {

            // The response goes through checkCode and conversionResult before the list reaches
            // _cityCode.
            emit(ApiLocator.get(UserApi::class.java).getHKChildCode())

        }
            .checkCode()
            .conversionResult()
            .onEach {

                _cityCode.postValue(
                    it

                )
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }

    fun detailAddress(success: (DetailAddress) -> Unit) {

        apiRequest(
            block = { userApi.getDetailAddress() }
        ) {
            // A null detail address means success is never called.
            it?.let(success)
        }

    }

    /**
     * Maps an audit status to a position, e.g. 0 to 0, 1 to 1, 3 to 1 and 4 to 2, while 2 and any
     * other value give 0.
     */
    fun fixStatusToPosition(value: Int): Int {

        return when (value) {

            0, 1 -> value

            3 -> 1

            4 -> 2

            else -> 0
        }

    }

}
