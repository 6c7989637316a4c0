/*
 * Declares no members, so implementing it only tags a type.
 */
package com.belnevan.mercer.core

interface OnAdaptiveRetrofit
