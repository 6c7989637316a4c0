/*
 * Stateless singleton Page value that marks a page as succeeded.
 */
package com.belnevan.mercer.core.vm

object PageSuccess : Page
