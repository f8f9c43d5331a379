package app.routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The typed route of the compliance (privacy) page.
 */
@Serializable
@SerialName("com.dorravan.swapop.ui.features.mine.compliance.Compliance")
data object BackStackRoute
