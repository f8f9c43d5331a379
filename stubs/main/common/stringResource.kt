// Stand-in for androidx.compose.ui.res.stringResource(id) under the invented name common.stringResource.
package common

import androidx.compose.runtime.Composable

@Composable
fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)
