/*
 * Relative page paths, each ending in a slash so the next segment can be appended directly.
 */
package com.belnevan.mercer.core.util

object ApiPath {

    const val CHAIN_STORE_INDEX = "chain_store/index/"

    const val CHAIN_STORE_REPORT = "chain_store/report/"

    const val MINE_CHAIN_STORE = "chain_store/branch_management/"

    const val CHAIN_STORE_BINDING_BRANCH = "chain_store/binding_branch/"
}
