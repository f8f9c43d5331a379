/*
 * Carries one door's display values, mostly preformatted strings, and the callback that runs its
 * operations.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

/**
 * One door (cabin) of the cabinet as the detail's cabin list shows it. [onCabinOperation] takes the
 * door id, the [OpType] and the reason (for a disable) and carries the operation out.
 */
data class CabinState(
    val cabinId: Int,
    val statusTags: List<StatusTag>,
    val disabled: Boolean,
    val disabledReason: String?,
    val soc: String,
    val temperature: String,
    val onCabinOperation: (Any?, Any?, Any?) -> Any?,
    val electricCurrent: String,
    val voltage: String,
    val batteryVoltage: String,
    val batterySn: String,
    val phone: String?,
) {
    /**
     * tags and id are read-only aliases of statusTags and cabinId, so both names always agree.
     */
    val tags: List<StatusTag> get() = statusTags
    val id: Int get() = cabinId
}
