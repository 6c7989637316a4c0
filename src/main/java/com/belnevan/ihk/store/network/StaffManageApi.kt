/*
 * Declares Retrofit endpoints for merchant staff: paging the staff list, changing a staff member's
 * status, saving a staff member's details and authorities, deleting one, and fetching the
 * authority configuration. Each method is a suspend function returning a NetResult, so callers get
 * the result directly from a coroutine instead of awaiting a Deferred.
 */
package com.belnevan.ihk.store.network

import com.belnevan.ihk.store.model.Staff
import com.belnevan.ihk.store.model.StaffPermission
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.model.PagingWrapper
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Paths start with a slash, so Retrofit resolves each against the host of the base url and drops
 * any path the base url carries; requestAuthority's _t defaults to the current milliseconds, so
 * each of its calls has a different URL.
 */
interface StaffManageApi {
  /**
   * pageSize defaults to 10, so a call with only pageNo = 2 requests
   * merchantUserPage?pageNo=2&pageSize=10.
   */
  @GET("/account/acc/business/merchantUserPage")
  suspend fun requestStaffList(
    @Query("pageNo") pageNo: Int,
    @Query("pageSize") pageSize: Int = 10
  ): NetResult<PagingWrapper<Staff>>

  /**
   * 接口: 员工状态修改
   *
   * dematerialize 接口: /account/acc/business/updateUserStatus
   */
  @PUT("/account/acc/business/updateUserStatus")
  suspend fun updateStaffStatus(
    id: String,
    status: String
  ): NetResult<Any>


  /**
   * 接口: 员工信息编辑
   *
   * dematerialize 接口: /account/acc/business/merchant/userSave
   */
  @GET("/account/acc/business/merchant/userSave")
  suspend fun saveStaff(
    @Query("id") id: String?,
    @Query("username") userName: String?,
    @Query("realname") realName: String,
    @Query("password") password: String,
    @Query("roleCode") roleCode: String,
    @Query("roleName") roleName: String,
    @Query("merchantMenuAuthority") merchantMenuAuthority: String?,
    @Query("merchantFunctionAuthority") merchantFunctionAuthority: String?,
    @Query("machineMenuAuthority") machineMenuAuthority: String?,
    @Query("machineFunctionAuthority") machineFunctionAuthority: String?
  ): NetResult<Any>

  /**
   * 接口: 删除员工
   *
   * dematerialize 接口: /account/accuser/delBusUser
   */
  @DELETE("/account/accuser/delBusUser")
  suspend fun deleteStaff(
    @Query("id") id: String
  ): NetResult<Any>

  /**
   * 接口: 权限配置
   *
   * dematerialize 接口: /admin/sys/dict/app/authority
   */
  @GET("/admin/sys/dict/app/authority")
  suspend fun requestAuthority(
    @Query("_t") time: Long = System.currentTimeMillis()
  ): NetResult<StaffPermission>


}
