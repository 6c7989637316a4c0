/*
 * Models a staff account with its role, status and four authority strings, and implements
 * Parcelable by hand so it can travel in Intents or Bundles. writeToParcel writes all eleven
 * fields in constructor order, and CREATOR reads them back in that same order. Adding or
 * reordering a field therefore means changing both together.
 */
package com.belnevan.ihk.store.model

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.belnevan.ihk.finance.R

data class Staff(
    var id: String,
    //员工登录用户名
    var username: String?,
    //员工真实姓名
    var realname: String?,
    /*员工角色代码 1：收银员 2：服务员*/
    var roleCode: String?,
    var roleName: String?,
    /*
    * 状态 0 可用
    * */
    var status: String?,

    /* 商户权限 */
    var merchantMenuAuthority: String?,
    var merchantFunctionAuthority: String?,
    var machineMenuAuthority: String?,
    var machineFunctionAuthority: String?,
    var areaCode: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Staff> = object : Parcelable.Creator<Staff> {
            // Only id is forced non-null, so a null first string throws NullPointerException; the
            // other ten fields may be null.
            override fun createFromParcel(parcel: Parcel) = Staff(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<Staff?> = arrayOfNulls(size)
        }
    }

    /**
     * A null status, or any code other than "0", counts as not normal.
     */
    val isNormal get() = status == "0"

    /**
     * Built from roleCode, not from the stored roleName; an unknown or null code gives null.
     */
    fun obtainRoleName(): String? {
        val roleNameId: Int? = when (roleCode) {
            "1" -> R.string.cashier//收银员
            "2" -> R.string.waiter//服务员
            else -> null
        }
        return roleNameId?.let { StringUtils.getString(it) }
    }
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(username)
        writeString(realname)
        writeString(roleCode)
        writeString(roleName)
        writeString(status)
        writeString(merchantMenuAuthority)
        writeString(merchantFunctionAuthority)
        writeString(machineMenuAuthority)
        writeString(machineFunctionAuthority)
        writeString(areaCode)
        Unit
    }
}
