package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

/**
 * The tabs CabinetTabSwitchMap's first table maps (written from that caller: its size and SWAP_RECORD
 * second).
 */
enum class CabinetDetailTab {
    BASIC_INFO,
    SWAP_RECORD,
}
