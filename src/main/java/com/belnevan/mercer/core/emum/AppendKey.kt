package com.belnevan.mercer.core.emum

/**
 * Where an [com.belnevan.mercer.annotate.Append] value is joined to a request.
 */
enum class AppendKey
