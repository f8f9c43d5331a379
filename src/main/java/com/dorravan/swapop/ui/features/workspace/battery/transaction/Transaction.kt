/*
 * One list row built by fetchPage; type holds a string resource id, not the raw code.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction

data class Transaction(
    val id: Long,
    val sn: String,
    val model: String,
    val usrName: String,
    val usrPhone: String,
    val opName: String,
    val type: Int,
    val time: String,
    val desc: String
)
