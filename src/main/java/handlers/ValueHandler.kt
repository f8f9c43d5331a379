package handlers

import app.mainthread.NavGraphLambda

/** A value handler of a sheet: the graph's lambda of the same cases (7: a slider's value, rounded). */
typealias ValueHandler = NavGraphLambda
