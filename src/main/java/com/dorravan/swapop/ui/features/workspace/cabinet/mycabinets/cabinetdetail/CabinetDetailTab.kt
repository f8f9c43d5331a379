/*
 * Names the two tabs of a cabinet's detail: basic info and swap records.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

/**
 * The tabs CabinetTabSwitchMap's first table maps.
 */
enum class CabinetDetailTab {
    BASIC_INFO,
    SWAP_RECORD,
}
