/*
 * Stateless singleton Page value that marks a page as loading.
 */
package com.belnevan.mercer.core.vm

object PageLoading : Page
