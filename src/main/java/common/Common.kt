/*
 * Gives the app's files in package common one import path for shared list and section helpers. All
 * of them except SectionDivider forward to app.ui.common, so their look and output are decided
 * there. The extension Long.formatTime in this package calls the same function, so both spellings
 * give the same text.
 */
package common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLog
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecord
import theme.AppColors

// The shared helpers under the names the app's files import from package common.

/** The thin line between list rows. */
@Composable
fun drawDivider() = app.ui.common.drawDivider()

/** The line between the rows of a section. */
@Composable
fun SectionDivider() {
    // Draws a full-width strip 0.5 dp tall in the page background colour; it is a Spacer, so it
    // holds no content.
    Spacer(Modifier.fillMaxWidth().height(0.5.dp).background(AppColors.PageBackground))
}

/** A time in milliseconds as "yyyy-MM-dd HH:mm:ss". */
fun formatTime(time: Long): String = app.ui.common.formatTime(time)

/** One operation of a cabinet's operation log. */
@Composable
fun operationLogItem(log: OperationLog) = app.ui.common.operationLogItem(log)

/** One swap record, read only. */
@Composable
fun swapRecordRow(record: SwapRecord) = app.ui.common.swapRecordRow(record)

