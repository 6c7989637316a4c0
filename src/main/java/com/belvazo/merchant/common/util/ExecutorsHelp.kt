/*
 * Builds thread pools whose threads all share one name, with a 10000-slot queue per pool. Threads
 * above the core count stop after one idle second. When both the queue and the pool are full, the
 * submitting thread runs the task itself.
 */
package com.belvazo.merchant.common.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ExecutorsHelp {
    private val SINGLE_CORE_NUMBER = 1
    /**
     * Read once when the object is first used, so later changes in available processors are not
     * seen.
     */
    private val NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()
    private val KEEP_ALIVE_TIME = 1L
    private val KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS
    /**
     * Every executor built here gets its own new queue. Threads beyond the core count start only
     * after its 10000 slots are full.
     */
    private fun taskQueue() = LinkedBlockingQueue<Runnable>(10000)

    /**
     * The core size is the processor count. For 4 cores the default maximum is 8. A
     * maximumPoolSize below the core count makes the ThreadPoolExecutor constructor throw
     * IllegalArgumentException.
     */
    fun getExecutorService(threadName: String, maximumPoolSize: Int = NUMBER_OF_CORES * 2): ExecutorService {
        return ThreadPoolExecutor(NUMBER_OF_CORES, maximumPoolSize,
            KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT,
            taskQueue()
            , ThreadFactory {
                // Every thread gets the same threadName, so thread names cannot tell threads of
                // one pool apart.
                var thread = Thread(it)
                thread.name = threadName
                thread
            }
            , ThreadPoolExecutor.CallerRunsPolicy())
    }

    /**
     * Keeps one core thread. Extra threads up to maximumPoolSize start under the queue rule above.
     */
    fun getSingleExecutorService(threadName: String, maximumPoolSize: Int = NUMBER_OF_CORES * 2): ExecutorService {
        return ThreadPoolExecutor(SINGLE_CORE_NUMBER, maximumPoolSize,
            KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT,
            taskQueue()
            , ThreadFactory {
                var thread = Thread(it)
                thread.name = threadName
                thread
            }
            , ThreadPoolExecutor.CallerRunsPolicy())
    }


}
