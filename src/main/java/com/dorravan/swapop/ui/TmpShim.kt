package com.dorravan.swapop.ui
fun showToastResource(res: Int) {}
fun showMessage(res: Int) {}
