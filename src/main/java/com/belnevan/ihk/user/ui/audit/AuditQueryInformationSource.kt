/*
 * Emits the business id read from store to this Long collector.
 */
package com.belnevan.ihk.user.ui.audit

import com.belnevan.mercer.authenticator.store

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<@JvmSuppressWildcards Long>.emitBusinessId() = emit(store.businessId())
