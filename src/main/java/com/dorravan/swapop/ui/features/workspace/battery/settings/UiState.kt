/*
 * Holds one snapshot of a battery's detail values as 28 read-only properties, from state of charge
 * and temperatures to its bound user, merchant and record times. The no-argument constructor gives
 * a placeholder state. equals, hashCode and toString are written out by hand over the same 28
 * properties in declaration order, which gives the value semantics a data class would have. Adding
 * a property means extending all four places; otherwise two states that differ only in that
 * property still compare equal.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings

import app.dynamic.DynamicString
import app.compose.util.AppUtils

/**
 * Most fields are display strings. The five AppUtils fields take DynamicString values in the
 * default state, voltageList holds untyped entries, and the two FET flags are plain booleans.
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
     * Placeholder state: "-" for each string field, "0,0" for lonLat, an empty voltage list and
     * both FET flags false. The AppUtils fields get DynamicString wrappers; onlineStatus wraps
     * empty text while the rest wrap "-". The arguments are positional, so their order must match
     * the primary constructor.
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
     * Identity is checked first, then a null or non-UiState argument returns false. Fields are
     * then checked one at a time and the first mismatch returns false, so equality holds only when
     * all 28 match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiState) return false
        if (qrCode != other.qrCode) return false
        if (sn != other.sn) return false
        if (soc != other.soc) return false
        if (onlineStatus != other.onlineStatus) return false
        if (activeStatus != other.activeStatus) return false
        if (chargeStatus != other.chargeStatus) return false
        if (coreNumber != other.coreNumber) return false
        if (coreTemperature != other.coreTemperature) return false
        if (powerTemperature != other.powerTemperature) return false
        if (envTemperature != other.envTemperature) return false
        if (lonLat != other.lonLat) return false
        if (productionDate != other.productionDate) return false
        if (vendor != other.vendor) return false
        // Uses list equality: same size and equal elements in the same order, so [3.9, 4.0] and
        // [4.0, 3.9] differ.
        if (voltageList != other.voltageList) return false
        if (isCfetOn != other.isCfetOn) return false
        if (isDfetOn != other.isDfetOn) return false
        if (userId != other.userId) return false
        if (userName != other.userName) return false
        if (userPhone != other.userPhone) return false
        if (bindTime != other.bindTime) return false
        if (emergencyContactName != other.emergencyContactName) return false
        if (emergencyContactPhone != other.emergencyContactPhone) return false
        if (modelName != other.modelName) return false
        if (depositAmount != other.depositAmount) return false
        if (deleted != other.deleted) return false
        if (merchantName != other.merchantName) return false
        if (dataCreatedTime != other.dataCreatedTime) return false
        if (dataUpdatedTime != other.dataUpdatedTime) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds each field in declaration order as result = result * 31 + field hash, letting Int
        // overflow wrap. For example, qrCode "a" (hash 97) then sn "b" (hash 98) give 97 * 31 + 98
        // = 3105 before soc is added. It uses the same fields as equals, so equal states hash
        // alike.
        var result = qrCode.hashCode()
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

    /**
     * Lists every field as name=value in declaration order, including user names, phone numbers
     * and emergency contacts. AppUtils values and the voltage list are printed through their own
     * toString.
     */
    override fun toString(): String {
        return "UiState(qrCode=" + qrCode + ", sn=" + sn + ", soc=" + soc + ", onlineStatus=" + onlineStatus + ", activeStatus=" + activeStatus + ", chargeStatus=" + chargeStatus + ", coreNumber=" + coreNumber + ", coreTemperature=" + coreTemperature + ", powerTemperature=" + powerTemperature + ", envTemperature=" + envTemperature + ", lonLat=" + lonLat + ", productionDate=" + productionDate + ", vendor=" + vendor + ", voltageList=" + voltageList + ", isCfetOn=" + isCfetOn + ", isDfetOn=" + isDfetOn + ", userId=" + userId + ", userName=" + userName + ", userPhone=" + userPhone + ", bindTime=" + bindTime + ", emergencyContactName=" + emergencyContactName + ", emergencyContactPhone=" + emergencyContactPhone + ", modelName=" + modelName + ", depositAmount=" + depositAmount + ", deleted=" + deleted + ", merchantName=" + merchantName + ", dataCreatedTime=" + dataCreatedTime + ", dataUpdatedTime=" + dataUpdatedTime + ")"
    }
}
