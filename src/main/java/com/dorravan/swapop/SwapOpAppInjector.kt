/*
 * Declares the single call through which the application object is passed for injection.
 */
package com.dorravan.swapop

/**
 * Injects the application; the singleton component implements it.
 */
interface SwapOpAppInjector {
    fun injectSwapOpApp(app: SwapOpApp)
}
