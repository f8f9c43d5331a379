/*
 * Deletes the file at a path on the IO dispatcher, ignoring both delete's result and any
 * exception, so callers never see a failure.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteTempFile(path: String) {
    withContext(Dispatchers.IO) {
        try {
            val file = File(path)
            file.delete()
        } catch (e: Exception) {
            // deletion failures are ignored
        }
    }
}
