/*
 * Adapts StaffManageServiceApi to the suspending StaffManageApi interface for staff paging,
 * saving, deletion, status changes and the authority lookup. Instances come only from the
 * companion invoke operators, which keep one per base URL in CACHE_MAP. Each method forwards to
 * the matching service call and suspends on its Deferred. updateStaffStatus is the exception: it
 * first turns its arguments into a String body through a cached converter.
 */
package com.belnevan.ihk.store.network

import com.belnevan.ihk.store.model.Staff
import com.belnevan.ihk.store.model.StaffPermission
import com.belnevan.mercer.core.OnAdaptiveRetrofit
import com.belnevan.mercer.core.ParameterValueConverter
import com.belnevan.mercer.core.ParameterValueConverterImpl
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.model.PagingWrapper
import com.belnevan.mercer.core.net.BaseUrlProvider

class StaffManageApiImpl private constructor(private val url: String) :
    OnAdaptiveRetrofit,
    StaffManageApi {

    /**
     * Obtained from RetrofitClient.inClient on the first API call, not at construction, so a
     * cached instance that is never used never asks for a service.
     */
    private val api: StaffManageServiceApi by lazy {
        RetrofitClient.inClient<StaffManageServiceApi>(url)
    }

    private val converters: HashMap<String, ParameterValueConverter> by lazy {
        HashMap<String, ParameterValueConverter>()
    }

    // Converters are cached by the canonical name of the requested converter type
    private inline fun <reified T> converter(primeval: Any): String =
        converters.getOrPut(T::class.java.canonicalName!!) {
            // Whatever T is, the stored entry is a ParameterValueConverterImpl; getOrPut creates
            // it on the first call and later calls reuse that same instance.
            ParameterValueConverterImpl()
        }.convert(primeval)

    override suspend fun saveStaff(
        id: String?,
        userName: String?,
        realName: String,
        password: String,
        roleCode: String,
        roleName: String,
        merchantMenuAuthority: String?,
        merchantFunctionAuthority: String?,
        machineMenuAuthority: String?,
        machineFunctionAuthority: String?,
    ): NetResult<Any> = api.saveStaff(
        id = id,
        userName = userName,
        realName = realName,
        password = password,
        roleCode = roleCode,
        roleName = roleName,
        merchantMenuAuthority = merchantMenuAuthority,
        merchantFunctionAuthority = merchantFunctionAuthority,
        machineMenuAuthority = machineMenuAuthority,
        machineFunctionAuthority = machineFunctionAuthority
    ).await()

    /**
     * pageNo and pageSize are passed on unchanged as query parameters; no range check happens
     * here.
     */
    override suspend fun requestStaffList(
        pageNo: Int,
        pageSize: Int,
    ): NetResult<PagingWrapper<Staff>> = api.requestStaffList(pageNo, pageSize).await()

    override suspend fun deleteStaff(id: String): NetResult<Any> =
        api.deleteStaff(id).await()

    /**
     * Unlike the other calls, these two fields travel in a request body. A map with keys id and
     * userStatus is converted to a String and sent by PUT.
     */
    override suspend fun updateStaffStatus(
        id: String,
        status: String,
    ): NetResult<Any> = api.updateStaffStatus(converter<ParameterValueConverterImpl>(HashMap<String, Any>().also {
        it["id"] = id
        it["userStatus"] = status
    })).await()

    override suspend fun requestAuthority(time: Long): NetResult<StaffPermission> =
        api.requestAuthority(time).await()

    companion object {

        private val CACHE_MAP: HashMap<String, StaffManageApi> by lazy {
            HashMap<String, StaffManageApi>()
        }

        @JvmStatic
        operator fun invoke(url: String): StaffManageApi {
            // An empty or whitespace-only URL fails here with NullPointerException before anything
            // is cached.
            if (url.isBlank()) throw NullPointerException("url can not be null or blank")
            // Lookup is by exact string, so two URLs that differ only by a trailing slash get
            // separate instances.
            val cache = CACHE_MAP[url]
            return cache ?: StaffManageApiImpl(url).also {
                CACHE_MAP[url] = it
            }
        }

        @JvmStatic
        operator fun invoke(): StaffManageApi {
            // Delegates to invoke(url) with the URL from BaseUrlProvider, so it shares the same
            // cache and blank check.
            return invoke(BaseUrlProvider().provider())
        }
    }
}
