/*
 * Contract for reading an OssEntity locally, registering a suspending remote loader and calling
 * it, and saving a fetched entity locally.
 */
package com.belnevan.mercer.oss.action

import com.belnevan.mercer.oss.model.OssEntity

interface OnOssEntityManager {
    fun loadEntityForLocal(): OssEntity?
    fun ossEntityRemoteCallBack(block: suspend () -> OssEntity?)
    suspend fun loadEntityForRemote(): OssEntity?
    fun saveResponseToLocal(response: OssEntity)

}
