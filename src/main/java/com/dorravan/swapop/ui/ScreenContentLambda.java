/*
 * Packs one of nine screen-content calls into a Function2 that takes a Composer. kind chooses the
 * call, param0 to param3 hold its arguments, and flags is merged with bit 0 through
 * updateChangedFlags before being passed on. param1 is typed as kotlin.Function, so it accepts a
 * lambda of any arity, and each case casts it to the FunctionN that its call needs. A slot of the
 * wrong type fails with ClassCastException when invoke runs, not when the object is built.
 */
package com.dorravan.swapop.ui;

import androidx.navigation.NavDestination;

import com.dorravan.swapop.data.source.LatLng;
import com.dorravan.swapop.ui.features.workspace.WorkspaceViewModel.CabinetCountState;
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLogUiState;
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordListInfo;
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlanAndCouponResult;
import com.dorravan.swapop.ui.features.workspace.user.viewotp.UiState;

import batterypage.ScreenEntries;
import app.ui.common.UiHelpers;
import app.ui.compose.ComposeUtils;
import kotlin.Unit;
import navhelpers.ScreenContents;
import navigation.WorkspacePages;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * 0 to 7 each have a case; 8 and every other value fall through to ViewOtpContent.
     */
    public final int kind;
    public final Object param0;
    public final kotlin.Function param1;
    public final Object param2;
    public final Object param3;
    /**
     * Stored flags that every case uses; the int passed to invoke is only type-checked.
     */
    public final int flags;

    /**
     * Takes the slots in order, param0 through param3.
     */
    public ScreenContentLambda(Object param0, kotlin.Function param1, Object param2, Object param3, int flags, int kind) {
        this.kind = kind;
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.flags = flags;
    }

    /**
     * Takes param2 before param1 and needs param1 to be a Function1: new ScreenContentLambda(x, y,
     * f, g, 0, 5) stores y in param2 and f in param1.
     */
    public ScreenContentLambda(Object param0, Object param2, Function1 param1, kotlin.Function param3, int flags, int kind) {
        this.kind = kind;
        this.param0 = param0;
        this.param2 = param2;
        this.param1 = param1;
        this.param3 = param3;
        this.flags = flags;
    }

    /**
     * Fixes kind to 7. Its parameters, three Strings and then a Function1, come in the same order
     * as DetailTextContent takes them, and the Strings go to param0, param2 and param3.
     */
    public ScreenContentLambda(String param0, String param2, String param3, Function1 param1, int flags) {
        this.kind = 7;
        this.param0 = param0;
        this.param2 = param2;
        this.param3 = param3;
        this.param1 = param1;
        this.flags = flags;
    }

    /**
     * o must be the Composer and o1 an Integer; a null or non-Integer o1 throws, but its value is
     * never used.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                // Bit 0 is always set before updateChangedFlags. For example, flags 6 becomes 7, and an odd value
                // stays the same.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NavDestination selectedDestination = (NavDestination) this.param2;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.param3;
                // param0 must be a List, param1 a Function1, param2 the selected NavDestination and param3 the modifier.
                AppUiKt.BottomBar((List) this.param0, (Function1) this.param1, selectedDestination, modifier, composer, changed, 0);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The slots reach ItemListContent as param0, param2, param1 and param3: the List,
                // a Function0, a Function1 and a Function2.
                UiHelpers.ItemListContent((List) this.param0, (Function0) this.param2, (Function1) this.param1, (Function2) this.param3, composer1, changed1);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CabinetCountState it = (CabinetCountState) this.param0;
                // param0 must be a CabinetCountState. Both param1 and param3 are cast to Function1.
                WorkspacePages.CabinetCountContent(it, (Function0) this.param2, (Function1) this.param1, (Function1) this.param3, composer2, changed2);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // All three callbacks are Function0, passed in slot order 1, 2, 3.
                UiHelpers.OperationLogContent((OperationLogUiState) this.param0, (Function0) this.param1, (Function0) this.param2, (Function0) this.param3, composer3, changed3);
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SwapRecordListInfo swapRecordListInfo = (SwapRecordListInfo) this.param0;
                // Passes param0, param2, param1 and param3 in that order, so param2 is the first
                // callback and param1 the second.
                ComposeUtils.SwapRecordContent(swapRecordListInfo, (Function0) this.param2, (Function1) this.param1, (Function0) this.param3, composer4, changed4);
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                int changed5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LatLng latLng = (LatLng) this.param0;
                // param2 is a String here and sits between the LatLng and the Function1 callback.
                ScreenEntries.LocationContent(latLng, (String) this.param2, (Function1) this.param1, (Function0) this.param3, composer5, changed5);
                return Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                int changed6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // param1 and param2 are both Function1 and go to the screen in that order. Swapping
                // them swaps their roles.
                WorkspacePages.PlansAndCouponsContent((PlanAndCouponResult) this.param0, (Function1) this.param1, (Function1) this.param2, (Function0) this.param3, composer6, changed6);
                return Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                int changed7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The kind 7 constructor fills these slots in this same call order.
                WorkspacePages.DetailTextContent((String) this.param0, (String) this.param2, (String) this.param3, (Function1) this.param1, composer7, changed7);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                int changed8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // param1 here is a Function1, while param2 and param3 are both Function0.
                ScreenContents.ViewOtpContent((UiState) this.param0, (Function1) this.param1, (Function0) this.param2, (Function0) this.param3, composer8, changed8);
                return Unit.INSTANCE;
        }
    }
}
