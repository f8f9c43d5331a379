/*
 * A single-method callback that receives one result value, which may be null.
 */
package app.sync

/**
 * A callback handed a result's value (app.mainthread.NavGraphLambda case 1 delivers one).
 */
interface SyncCallback {
    fun onResult(value: Any?)
}
