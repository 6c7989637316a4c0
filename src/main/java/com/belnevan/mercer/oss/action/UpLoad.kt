package com.belnevan.mercer.oss.action

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import java.io.File

/**
 * Every upload overload takes a Uri, File or String. upLoad returns a Flow of the result pair,
 * while push suspends and returns the pair directly. The optional progress listener is called with
 * (currentSize, totalSize). prepare registers a String-to-String transform applied before the file
 * is loaded.
 */
interface UpLoad<Output> {

    /**
     * 加载文件前是否进行操作 比如转换uri
     */
    fun prepare(block: (input: String) -> String)

    /**
     * 同步上传文件
     * @param input 待上传文件
     * @param onProgressListener 同步进度回调
     */
    fun upLoad(input: Uri, onProgressListener: ((Long, Long) -> Unit)? = null): Flow<Pair<String, Output>>

    /**
     * 同步上传文件
     * @param input 待上传文件
     * @param onProgressListener 同步进度回调
     */
    fun upLoad(input: File, onProgressListener: ((Long, Long) -> Unit)? = null): Flow<Pair<String, Output>>

    /**
     * 同步上传文件
     * @param input 待上传文件
     * @param onProgressListener 同步进度回调
     */
    fun upLoad(input: String, onProgressListener: ((Long, Long) -> Unit)? = null): Flow<Pair<String, Output>>

    /**
     * 异步上传文件
     * @param input 待上传文件
     * @param onProgressListener 异步进度回调
     */
    suspend fun push(
        input: Uri,
        onProgressListener: ((currentSize: Long, totalSize: Long) -> Unit)? = null
    ): Pair<String, Output>

    /**
     * 异步上传文件
     * @param input 待上传文件
     * @param onProgressListener 异步进度回调
     */
    suspend fun push(
        input: File,
        onProgressListener: ((currentSize: Long, totalSize: Long) -> Unit)? = null
    ): Pair<String, Output>

    /**
     * 异步上传文件
     * @param input 待上传文件
     * @param onProgressListener 异步进度回调
     */
    suspend fun push(
        input: String,
        onProgressListener: ((currentSize: Long, totalSize: Long) -> Unit)? = null
    ): Pair<String, Output>

}
