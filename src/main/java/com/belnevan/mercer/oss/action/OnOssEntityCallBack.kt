/*
 * Declares one suspending hook that supplies an OssEntity from a remote source, or null when there
 * is none.
 */
package com.belnevan.mercer.oss.action

import com.belnevan.mercer.oss.model.OssEntity

interface OnOssEntityCallBack {
    suspend fun loadEntityForRemote(): OssEntity?
}
