/*
 * Gives the name JointQuery to a pair of nullable strings.
 */
package com.belnevan.mercer.core.tool

typealias JointQuery = Pair<String?,String?>
