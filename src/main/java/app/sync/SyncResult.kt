package app.sync

/**
 * A captured result, delivered by its value to a [SyncCallback] (app.mainthread.NavGraphLambda
 * case 1).
 */
class SyncResult(val value: Any?)
