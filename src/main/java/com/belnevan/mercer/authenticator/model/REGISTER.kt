/*
 * Single shared VerificationCode instance constructed with the value 7.
 */
package com.belnevan.mercer.authenticator.model

object REGISTER : VerificationCode(7)
