/*
 * Runs the callback immediately without reading the value.
 */
package com.belnevan.ihk.store.ui.member.vm

suspend fun MemberVM.resetMemberLevel(value: String, block: () -> Unit) = block()
