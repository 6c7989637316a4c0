/*
 * Marker type for page states; PageLoading and PageSuccess implement it.
 */
package com.belnevan.mercer.core.vm

interface Page
