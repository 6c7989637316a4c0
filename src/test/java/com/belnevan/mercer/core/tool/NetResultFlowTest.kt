/*
 * Checks the NetResult flow operators. checkCode passes results with code 200. For any other code
 * it calls its error callback and then throws NetException, or, with throwException set to false,
 * drops that item. conversionResult unwraps the value.
 */
package com.belnevan.mercer.core.tool

import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.NetException
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NetResultFlowTest {

    private val ok = NetResult(200, "ok", "value")
    private val failure = NetResult<String>(500, "server said no", null)

    @Test
    fun successPassesItsResult() = runBlocking {
        assertEquals(listOf("value"), flowOf(ok).checkCode().conversionResult().toList())
    }

    @Test
    fun failureCodeGoesToErrorThenFailsTheFlow() = runBlocking {
        val reported = mutableListOf<Pair<Int, String>>()
        // The callback runs before the exception, so reported is filled even though the flow
        // fails.
        val thrown = runCatching { flowOf(failure).checkCode { code, msg -> reported += code to msg }.toList() }
            .exceptionOrNull()
        assertEquals(listOf(500 to "server said no"), reported)
        assertTrue(thrown is NetException)
        assertEquals(500, (thrown as NetException).code)
        assertEquals("server said no", thrown.message)
    }

    @Test
    fun failureWithoutThrowIsDropped() = runBlocking {
        // The 500 result is dropped, so only the 200 result's value reaches the list.
        assertEquals(listOf("value"), flowOf(failure, ok).checkCode(throwException = false).conversionResult().toList())
    }

}
