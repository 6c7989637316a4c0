package com.belnevan.mercer.oss

import com.google.gson.Gson
import com.belnevan.mercer.oss.action.OnOssEntityManager
import com.belnevan.mercer.oss.action.UpLoad
import com.belnevan.mercer.oss.impl.DefaultUpLoadImpl
import com.belnevan.mercer.oss.model.OssEntity
import com.belnevan.mercer.oss.util.KEY_ALI_OSS_TOKEN
import com.tencent.mmkv.MMKV

/**
 * Hands out the OSS actions. Their STS credentials come from the callback set with
 * [ossEntityRemoteCallBack] and are kept locally until they expire.
 */
object OssManager : OnOssEntityManager {

    private val gson = Gson()

    private var remote: suspend () -> OssEntity? = { null }

    @Suppress("UNCHECKED_CAST")
    operator fun <T : UpLoad<*>> invoke(): T = DefaultUpLoadImpl as T

    override fun ossEntityRemoteCallBack(block: suspend () -> OssEntity?) {
        remote = block
    }

    override suspend fun loadEntityForRemote(): OssEntity? = remote()

    /**
     * The saved credentials while fewer than their expires seconds have passed since their
     * timestamp, else null.
     */
    override fun loadEntityForLocal(): OssEntity? = MMKV.defaultMMKV().decodeString(KEY_ALI_OSS_TOKEN)
        ?.let { gson.fromJson(it, OssEntity::class.java) }
        ?.takeIf { (System.currentTimeMillis() - it.timestamp) / 1000 < it.expires }

    override fun saveResponseToLocal(response: OssEntity) {
        MMKV.defaultMMKV().encode(KEY_ALI_OSS_TOKEN, gson.toJson(response))
    }

    internal suspend fun entity(): OssEntity = loadEntityForLocal()
        ?: loadEntityForRemote()?.also { saveResponseToLocal(it) }
        ?: throw NullPointerException("can not found oss token.")
}
