package com.dorravan.swapop.ui.features.workspace.battery.settings

import app.dynamic.DynamicString
import app.compose.util.AppUtils

/**
 * Hand-written value class: equals, hashCode and toString each cover all 28 fields in declaration
 * order, so a new field must be added to all three.
 */
class UiState(
    val qrCode: String,
    val sn: String,
    val soc: String,
    val onlineStatus: AppUtils,
    val activeStatus: AppUtils,
    val chargeStatus: AppUtils,
    val coreNumber: String,
    val coreTemperature: String,
    val powerTemperature: String,
    val envTemperature: String,
    val lonLat: String,
    val productionDate: String,
    val vendor: AppUtils,
    val voltageList: List<Any?>,
    val isCfetOn: Boolean,
    val isDfetOn: Boolean,
    val userId: String,
    val userName: String,
    val userPhone: String,
    val bindTime: String,
    val emergencyContactName: String,
    val emergencyContactPhone: String,
    val modelName: String,
    val depositAmount: String,
    val deleted: AppUtils,
    val merchantName: String,
    val dataCreatedTime: String,
    val dataUpdatedTime: String
) {
    /**
     * Placeholder state: text fields show "-", lonLat keeps the "0,0" pair form, voltageList is
     * empty and both FET flags are off.
     */
    constructor() : this(
        "-",
        "-",
        "-",
        DynamicString(""),
        DynamicString("-"),
        DynamicString("-"),
        "-",
        "-",
        "-",
        "-",
        "0,0",
        "-",
        DynamicString("-"),
        emptyList(),
        false,
        false,
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        "-",
        DynamicString("-"),
        "-",
        "-",
        "-"
    )

    /**
     * Equal only when all 28 fields match; a field left out here would let two states that differ
     * only in it compare equal.
     */
    override fun equals(target: Any?): Boolean {
        if (this === target) return true
        if (target !is UiState) return false
        val localUiState = target as UiState
        if (qrCode != localUiState.qrCode) return false
        if (sn != localUiState.sn) return false
        if (soc != localUiState.soc) return false
        if (onlineStatus != localUiState.onlineStatus) return false
        if (activeStatus != localUiState.activeStatus) return false
        if (chargeStatus != localUiState.chargeStatus) return false
        if (coreNumber != localUiState.coreNumber) return false
        if (coreTemperature != localUiState.coreTemperature) return false
        if (powerTemperature != localUiState.powerTemperature) return false
        if (envTemperature != localUiState.envTemperature) return false
        if (lonLat != localUiState.lonLat) return false
        if (productionDate != localUiState.productionDate) return false
        if (vendor != localUiState.vendor) return false
        // List equality, meaning the same size and equal elements in the same order, whatever the
        // list implementation.
        if (voltageList != localUiState.voltageList) return false
        if (isCfetOn != localUiState.isCfetOn) return false
        if (isDfetOn != localUiState.isDfetOn) return false
        if (userId != localUiState.userId) return false
        if (userName != localUiState.userName) return false
        if (userPhone != localUiState.userPhone) return false
        if (bindTime != localUiState.bindTime) return false
        if (emergencyContactName != localUiState.emergencyContactName) return false
        if (emergencyContactPhone != localUiState.emergencyContactPhone) return false
        if (modelName != localUiState.modelName) return false
        if (depositAmount != localUiState.depositAmount) return false
        if (deleted != localUiState.deleted) return false
        if (merchantName != localUiState.merchantName) return false
        if (dataCreatedTime != localUiState.dataCreatedTime) return false
        if (dataUpdatedTime != localUiState.dataUpdatedTime) return false
        return true
    }

    /**
     * Multiply-by-31 fold where overflow wraps silently. With two fields the result is
     * qrCode.hashCode() * 31 + sn.hashCode(). Equal states always hash equal because both methods
     * use the same fields.
     */
    override fun hashCode(): Int {
        val hash = qrCode.hashCode()
        var result = hash
        result = (result * 31) + sn.hashCode()
        result = (result * 31) + soc.hashCode()
        result = (result * 31) + onlineStatus.hashCode()
        result = (result * 31) + activeStatus.hashCode()
        result = (result * 31) + chargeStatus.hashCode()
        result = (result * 31) + coreNumber.hashCode()
        result = (result * 31) + coreTemperature.hashCode()
        result = (result * 31) + powerTemperature.hashCode()
        result = (result * 31) + envTemperature.hashCode()
        result = (result * 31) + lonLat.hashCode()
        result = (result * 31) + productionDate.hashCode()
        result = (result * 31) + vendor.hashCode()
        result = (result * 31) + voltageList.hashCode()
        // Boolean hashes are 1231 for true and 1237 for false, so flipping either flag changes the
        // result.
        result = (result * 31) + isCfetOn.hashCode()
        result = (result * 31) + isDfetOn.hashCode()
        result = (result * 31) + userId.hashCode()
        result = (result * 31) + userName.hashCode()
        result = (result * 31) + userPhone.hashCode()
        result = (result * 31) + bindTime.hashCode()
        result = (result * 31) + emergencyContactName.hashCode()
        result = (result * 31) + emergencyContactPhone.hashCode()
        result = (result * 31) + modelName.hashCode()
        result = (result * 31) + depositAmount.hashCode()
        result = (result * 31) + deleted.hashCode()
        result = (result * 31) + merchantName.hashCode()
        result = (result * 31) + dataCreatedTime.hashCode()
        result = (result * 31) + dataUpdatedTime.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints every field in declaration order, including user and emergency contact names and
        // phone numbers.
        return "UiState(qrCode=" + qrCode + ", sn=" + sn + ", soc=" + soc + ", onlineStatus=" + onlineStatus + ", activeStatus=" + activeStatus + ", chargeStatus=" + chargeStatus + ", coreNumber=" + coreNumber + ", coreTemperature=" + coreTemperature + ", powerTemperature=" + powerTemperature + ", envTemperature=" + envTemperature + ", lonLat=" + lonLat + ", productionDate=" + productionDate + ", vendor=" + vendor + ", voltageList=" + voltageList + ", isCfetOn=" + isCfetOn + ", isDfetOn=" + isDfetOn + ", userId=" + userId + ", userName=" + userName + ", userPhone=" + userPhone + ", bindTime=" + bindTime + ", emergencyContactName=" + emergencyContactName + ", emergencyContactPhone=" + emergencyContactPhone + ", modelName=" + modelName + ", depositAmount=" + depositAmount + ", deleted=" + deleted + ", merchantName=" + merchantName + ", dataCreatedTime=" + dataCreatedTime + ", dataUpdatedTime=" + dataUpdatedTime + ")"
    }
}
