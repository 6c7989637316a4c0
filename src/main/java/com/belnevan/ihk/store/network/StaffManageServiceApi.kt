/*
 * Declares the Retrofit endpoints behind StaffManageApiImpl. Each method returns a Deferred that
 * the implementation awaits, and every call except updateStaffStatus sends its data as query
 * parameters.
 */
package com.belnevan.ihk.store.network

import com.belnevan.ihk.store.model.Staff
import com.belnevan.ihk.store.model.StaffPermission
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.model.PagingWrapper
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

interface StaffManageServiceApi {

    @GET("/account/acc/business/merchantUserPage")
    fun requestStaffList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): Deferred<NetResult<PagingWrapper<Staff>>>

    /**
     * Parameter names differ from the query keys: userName is sent as username and realName as
     * realname. Retrofit leaves out any query parameter whose value is null, so a null id or
     * authority string is simply omitted.
     */
    @GET("/account/acc/business/merchant/userSave")
    fun saveStaff(
        @Query("id") id: String?,
        @Query("username") userName: String?,
        @Query("realname") realName: String,
        @Query("password") password: String,
        @Query("roleCode") roleCode: String,
        @Query("roleName") roleName: String,
        @Query("merchantMenuAuthority") merchantMenuAuthority: String?,
        @Query("merchantFunctionAuthority") merchantFunctionAuthority: String?,
        @Query("machineMenuAuthority") machineMenuAuthority: String?,
        @Query("machineFunctionAuthority") machineFunctionAuthority: String?,
    ): Deferred<NetResult<Any>>

    @DELETE("/account/accuser/delBusUser")
    fun deleteStaff(@Query("id") id: String): Deferred<NetResult<Any>>

    /**
     * The body is the String built by the implementation's converter; this header sets the content
     * type it is sent with.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @PUT("/account/acc/business/updateUserStatus")
    fun updateStaffStatus(@Body body: String): Deferred<NetResult<Any>>

    @GET("/admin/sys/dict/app/authority")
    fun requestAuthority(@Query("_t") time: Long): Deferred<NetResult<StaffPermission>>
}
