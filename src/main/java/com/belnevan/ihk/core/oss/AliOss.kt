package com.belnevan.ihk.core.oss

import android.net.Uri
import com.belnevan.mercer.oss.OssManager
import com.belnevan.mercer.oss.action.UpLoad
import kotlinx.coroutines.flow.Flow

object AliOss {
    /**
     * Each call asks OssManager for the UpLoad action and returns its Flow unchanged.
     */
    fun upLoad(uri: Uri): Flow<Pair<String, String>> {
        return OssManager.invoke<UpLoad>().upLoad(uri)
    }
}
