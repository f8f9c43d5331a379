package com.dorravan.swapop.ui.features.workspace.battery.settings;

import androidx.compose.runtime.o_2;

import battery.BatteryDetailParts;

import com.amap.api.maps.MapView;
import com.dorravan.swapop.ui.features.workspace.battery.transaction.Transaction;
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.BasicInfo;
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetBasicInfoSection;
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.Operation;
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLog;
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryError;
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.Coupon;
import com.renmerix.map.gd_compose.GDMapKt;

import app.ui.common.UiHelpers;
import app.ui.compose.ComposeUtils;
import app.input.BatteryQueryContent;
import app.compose.util.AppUtils;

import sections.SectionsKt;

import j2.y_2;

// Re-invokes the composable selected by kind with the captured argument and updated changed flags.
public final class BatteryDetailContentLambda implements t2.e_2 {
    /**
     * kind picks the branch in invoke, and content must have that branch's type. A mismatch only
     * shows up there, as a ClassCastException. Any kind outside 0 to 9 goes to the map branch.
     */
    public final int kind;
    public final Object content;
    public final int changedFlags;

    /**
     * Arguments come in a different order from the fields: flags first, then kind, then content.
     */
    public BatteryDetailContentLambda(int changedFlags, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // The result is unused, but unboxing makes a null second argument throw
                // NullPointerException.
                changed.intValue();
                // The lowest bit of the stored flags is always set before they are passed on: 4
                // becomes 5, and 5 stays 5.
                BatteryDetailParts.CommandsFrame((t2.e_2) this.content, composer, androidx.compose.runtime.e_2.c0(this.changedFlags | 1));
                return y_2.a;
            case 1:
                changed.intValue();
                BatteryDetailParts.BatteryDetailBody((UiState) this.content, composer, androidx.compose.runtime.e_2.c0(this.changedFlags | 1));
                return y_2.a;
            case 2:
                changed.intValue();
                // A TransactionItem is a battery.transaction.Transaction.
                UiHelpers.transactionDetails((Transaction) this.content, composer, androidx.compose.runtime.e_2.c0(this.changedFlags | 1));
                return y_2.a;
            case 3:
                changed.intValue();
                CabinetBasicInfoSection.BasicInfoContent((BasicInfo) this.content, composer, androidx.compose.runtime.e_2.c0(this.changedFlags | 1));
                return y_2.a;
            case 4:
                changed.intValue();
                // The operation panel is the cabinet detail's sections.OperationSection.
                SectionsKt.OperationSection((Operation) this.content, composer, androidx.compose.runtime.e_2.c0(this.changedFlags | 1));
                return y_2.a;
            case 5:
                changed.intValue();
                AppUtils.WorkspaceLogSection((t2.c_2) this.content, composer, androidx.compose.runtime.e_2.c0(this.changedFlags | 1));
                return y_2.a;
            case 6:
                changed.intValue();
                UiHelpers.operationLogItem((OperationLog) this.content, composer, androidx.compose.runtime.e_2.c0(this.changedFlags | 1));
                return y_2.a;
            case 7:
                changed.intValue();
                ComposeUtils.ErrorDetailInfo((BatteryError) this.content, composer, androidx.compose.runtime.e_2.c0(this.changedFlags | 1));
                return y_2.a;
            case 8:
                changed.intValue();
                // A BatteryErrorUiState is the error detail's UiState.
                ComposeUtils.ErrorDetailContent((com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.UiState) this.content, composer, androidx.compose.runtime.e_2.c0(this.changedFlags | 1));
                return y_2.a;
            case 9:
                changed.intValue();
                BatteryQueryContent.CouponRow((Coupon) this.content, composer, androidx.compose.runtime.e_2.c0(this.changedFlags | 1));
                return y_2.a;
            // Unlike the other branches, this one passes changedFlags without the extra bit and
            // also forwards the caller's flags. It returns whatever GDMapKt.restartMapLifecycle returns rather than
            // y_2.a.
            default:
                return GDMapKt.restartMapLifecycle((MapView) this.content, this.changedFlags, composer, changed.intValue());
        }
    }
}
