/*
 * Re-runs one of eleven composables with a single captured argument. invoke casts the composer and
 * flags, then switches on kind. Kinds 0 to 9 each cast content to that composable's parameter type
 * and pass an updated copy of the captured changedFlags. Any other kind hands a MapView to
 * GDMapKt.restartMapLifecycle. Because each cast is fixed by kind, content must match its kind, or
 * invoke fails with a ClassCastException.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings;

import androidx.compose.runtime.Composer;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

// Re-invokes the composable selected by kind with the captured argument and updated changed flags.
public final class BatteryDetailContentLambda implements Function2 {
    /**
     * Values 0 to 9 each pick one composable. Every other value, negatives included, picks the
     * MapView branch.
     */
    public final int kind;
    /**
     * The required type depends on kind. For example, kind 0 needs a Function2, kind 2 a
     * Transaction, kind 5 a Function1 and the default a MapView.
     */
    public final Object content;
    /**
     * These are the flags from the original call. They are reused on every invoke, so repeated
     * runs see the same base value.
     */
    public final int changedFlags;

    /**
     * The argument order (flags, kind, content) differs from the field order. Both flags and kind
     * are ints, so a swapped pair still compiles.
     */
    public BatteryDetailContentLambda(int changedFlags, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                changed.intValue();
                // ORing in 1 sets the lowest bit, which the Compose runtime treats as forcing the
                // composable to run. Example: captured flags 6 become 7 before updateChangedFlags
                // adjusts them.
                BatteryDetailParts.CommandsFrame((Function2) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                // The UiState here is the one in this package. Kind 8 takes a different UiState
                // type from the error detail package.
                BatteryDetailParts.BatteryDetailBody((UiState) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                UiHelpers.transactionDetails((Transaction) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                changed.intValue();
                CabinetBasicInfoSection.BasicInfoContent((BasicInfo) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                changed.intValue();
                SectionsKt.OperationSection((Operation) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                changed.intValue();
                AppUtils.WorkspaceLogSection((Function1) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                changed.intValue();
                UiHelpers.operationLogItem((OperationLog) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                changed.intValue();
                ComposeUtils.ErrorDetailInfo((BatteryError) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                changed.intValue();
                // The fully qualified name keeps this error detail UiState apart from this
                // package's UiState used by kind 1.
                ComposeUtils.ErrorDetailContent((com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.UiState) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                changed.intValue();
                BatteryQueryContent.CouponRow((Coupon) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Unlike the other branches, this one passes changedFlags without the extra bit and
            // also forwards the caller's flags. It returns whatever GDMapKt.restartMapLifecycle returns rather than
            // Unit.INSTANCE.
            default:
                return GDMapKt.restartMapLifecycle((MapView) this.content, this.changedFlags, composer, changed.intValue());
        }
    }
}
