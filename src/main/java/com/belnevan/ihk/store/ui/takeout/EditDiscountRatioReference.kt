/*
 * Wraps the activity's suspend method interceptByEditDiscountRatio as a one-argument function that
 * takes the continuation explicitly. The reflective metadata passed to FunctionReferenceImpl gives
 * its arity, bound receiver, owner, name and JVM signature.
 */
package com.belnevan.ihk.store.ui.takeout

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [TakeOutManageActivity.interceptByEditDiscountRatio], invoked with an explicit continuation.
 */
internal class EditDiscountRatioReference(con: Any) :FunctionReferenceImpl(1,con,
    TakeOutManageActivity::class.java,"interceptByEditDiscountRatio","interceptByEditDiscountRatio(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",0)
   , Function1<Continuation<String>, Any?> {
    override operator fun invoke(p1: Continuation<String>): Any?{
        val target: suspend () -> String = (receiver as TakeOutManageActivity)::interceptByEditDiscountRatio
        // Starts the coroutine without a dispatcher. The result comes back directly if it finishes
        // at once; otherwise COROUTINE_SUSPENDED is returned and p1 is resumed later.
        return target.startCoroutineUninterceptedOrReturn(p1)
    }
}
