/*
 * Empty marker interface that every ranks provider extends, so that OnTransfer can return any of
 * them.
 */
package com.belnevan.ihk.order.ui.ranks

interface Provider
