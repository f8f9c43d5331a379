/*
 * Packs one of sixteen composable screen calls into a single Function2 that invoke runs with a
 * Composer. kind picks the call, arg0 to arg2 hold its arguments, and changedFlags holds the flags
 * captured at construction. Each invoke casts the slots to the types that call expects, merges in
 * bit 0 through updateChangedFlags and returns Unit. A slot of the wrong type fails with
 * ClassCastException only when invoke runs, not at construction.
 */
package com.dorravan.swapop.ui;

import com.dorravan.swapop.data.source.LatLng;
import com.dorravan.swapop.ui.features.map.MapViewModel;
import com.dorravan.swapop.ui.features.workspace.WorkspaceMenuItem;
import com.dorravan.swapop.ui.features.workspace.WorkspaceViewModel;
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryQueryViewModel;
import com.dorravan.swapop.ui.features.workspace.battery.settings.SettingsUiState;
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailViewModel;
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordViewModel;
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlansAndCouponsViewModel;

import app.compose.util.AppUtils;
import batterypage.ScreenEntries;
import app.ui.common.UiHelpers;
import kotlin.Unit;
import navhelpers.ScreenParts;
import navhelpers.ScreenContents;
import navigation.WorkspacePages;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableScreenLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 14 each have their own case, and every other value, 15
     * included, reaches LocationMapContent.
     */
    public final int kind;
    /**
     * The three slots are untyped, so the type each must hold depends on kind, and the same slot
     * means different things across kinds.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int changedFlags;

    /**
     * Takes the slots in their own order; the other two constructors reorder them, so check which
     * overload a caller uses before reading a slot.
     */
    public ComposableScreenLambda(Object arg0, Object arg1, Object arg2, int changedFlags, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes arg2 before arg1: new ComposableScreenLambda(a, b, c, f, k, true) stores b in arg2 and
     * c in arg1.
     */
    public ComposableScreenLambda(Object arg0, Object arg2, Object arg1, int changedFlags, int kind, boolean swapped) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }

    /**
     * A String first parameter selects this overload, and that String lands in arg2, the slot that
     * kinds 3, 11 and 12 pass as their first argument.
     */
    public ComposableScreenLambda(String arg2, Object arg0, Object arg1, int changedFlags, int kind) {
        this.kind = kind;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }

    /**
     * o must be the Composer, and o1 is only cast to Integer and checked, so a null or non-Integer
     * o1 throws; its value never reaches the callee, which gets the stored changedFlags instead.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                // Bit 0 is always set before updateChangedFlags. For example, 0 becomes 1 and 4 becomes 5.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // arg0 must be a LoginNavigator, arg1 a Modifier and arg2 a String; they reach
                // HomeMapScreen in slot order, followed by the composer, the merged flags and a
                // constant 0.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.arg1;
                String str = (String) this.arg2;
                LoginNavigator loginNavigator = (LoginNavigator) this.arg0;
                AppUiKt.HomeMapScreen(loginNavigator, modifier, str, composer, changed, 0);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // arg0 is a Function1, arg1 a Function2 and arg2 the MapViewModel, and they are
                // passed in slot order.
                Function2 content = (Function2) this.arg1;
                MapViewModel mapViewModel = (MapViewModel) this.arg2;
                UiHelpers.MapScreen((Function1) this.arg0, content, mapViewModel, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) o1).intValue();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Passes arg0, then arg2 as the String, then arg1 as the List, so slot order and
                // parameter order differ here.
                WorkspacePages.OptionListContent((Function1) this.arg0, (String) this.arg2, (List) this.arg1, (androidx.compose.runtime.Composer) o, changed3);
                return Unit.INSTANCE;
            case 3:
                ((Integer) o1).intValue();
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // arg2 and arg0 are both Strings and go in that order, so swapping the slots swaps
                // the two String arguments without any error.
                WorkspacePages.LabelValueRow((String) this.arg2, (String) this.arg0, (androidx.compose.ui.Modifier) this.arg1, (androidx.compose.runtime.Composer) o, changed4);
                return Unit.INSTANCE;
            case 4:
                ((Integer) o1).intValue();
                int changed5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Reorders the slots as kind 2 does: arg0, then arg2 as the WorkspaceMenuItem,
                // then arg1 as the Modifier.
                WorkspacePages.WorkspaceMenuItemContent((Function1) this.arg0, (WorkspaceMenuItem) this.arg2, (androidx.compose.ui.Modifier) this.arg1, (androidx.compose.runtime.Composer) o, changed5);
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                int changed6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // In slot order, arg0 and arg1 are both Function1 and arg2 is the
                // WorkspaceViewModel.
                Function1 function1 = (Function1) this.arg1;
                WorkspaceViewModel workspaceViewModel = (WorkspaceViewModel) this.arg2;
                WorkspacePages.WorkspaceScreen((Function1) this.arg0, function1, workspaceViewModel, composer3, changed6);
                return Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                int changed7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // arg1 is a Function0 here, where kind 5 keeps a Function1 in the same slot.
                Function0 onBack = (Function0) this.arg1;
                BatteryQueryViewModel batteryQueryViewModel = (BatteryQueryViewModel) this.arg2;
                ScreenEntries.BatteryQueryScreen((Function1) this.arg0, onBack, batteryQueryViewModel, composer4, changed7);
                return Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                int changed8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Kinds 7 and 8 share one layout: arg0 is the state, arg1 a Function2 and arg2 a
                // Function0.
                ScreenParts.BatteryDetailScreen((com.dorravan.swapop.ui.features.workspace.battery.settings.UiState) this.arg0, (Function2) this.arg1, (Function0) this.arg2, composer5, changed8);
                return Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).intValue();
                int changed9 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Uses the same slot layout as kind 7, but arg0 must be a SettingsUiState.
                AppUtils.BatterySettingsScreen((SettingsUiState) this.arg0, (Function2) this.arg1, (Function0) this.arg2, composer6, changed9);
                return Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                int changed10 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Unlike kinds 1, 5, 6 and 14, the view model sits in arg0 here, with arg1 a
                // Function2 and arg2 a Function0.
                Function2 navigate = (Function2) this.arg1;
                Function0 back = (Function0) this.arg2;
                ScreenEntries.CabinetDetailScreen((CabinetDetailViewModel) this.arg0, navigate, back, composer7, changed10);
                return Unit.INSTANCE;
            case 10:
                ((Integer) o1).intValue();
                int changed11 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // arg0 must be the putoffshelf UiState, a different class from the settings
                // UiState of kind 7 even though the simple name is the same.
                WorkspacePages.PutOffShelfContent((com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.UiState) this.arg0, (Function2) this.arg1, (Function0) this.arg2, (androidx.compose.runtime.Composer) o, changed11);
                return Unit.INSTANCE;
            case 11:
                ((Integer) o1).intValue();
                int changed12 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // arg2 is the String and goes first, then arg0 as a Function0 and arg1 as a
                // Function1.
                ScreenEntries.QueryInputContent((String) this.arg2, (Function0) this.arg0, (Function1) this.arg1, (androidx.compose.runtime.Composer) o, changed12);
                return Unit.INSTANCE;
            case 12:
                ((Integer) o1).intValue();
                int changed13 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // arg1 is cast to Function4, unlike the other cases.
                AppUtils.BatteryBindContent((String) this.arg2, (Function0) this.arg0, (Function4) this.arg1, (androidx.compose.runtime.Composer) o, changed13);
                return Unit.INSTANCE;
            case 13:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                int changed14 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Here the view model is in arg1 and the content lambda in arg2, the reverse of
                // kind 1, which keeps its Function2 in arg1 and its view model in arg2.
                SwapRecordViewModel swapRecordViewModel = (SwapRecordViewModel) this.arg1;
                Function2 recordContent = (Function2) this.arg2;
                UiHelpers.SwapRecordScreen((Function0) this.arg0, swapRecordViewModel, recordContent, composer8, changed14);
                return Unit.INSTANCE;
            case 14:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                int changed15 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Uses the same layout as kind 6, except that arg2 must be a
                // PlansAndCouponsViewModel.
                Function0 onClose = (Function0) this.arg1;
                PlansAndCouponsViewModel plansAndCouponsViewModel = (PlansAndCouponsViewModel) this.arg2;
                WorkspacePages.PlansAndCouponsScreen((Function1) this.arg0, onClose, plansAndCouponsViewModel, composer9, changed15);
                return Unit.INSTANCE;
            default:
                ((Integer) o1).intValue();
                int changed16 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Any kind not matched above lands here: arg0 is a LatLng, arg2 a String and arg1
                // a Function0, passed in that order.
                ScreenContents.LocationMapContent((LatLng) this.arg0, (String) this.arg2, (Function0) this.arg1, (androidx.compose.runtime.Composer) o, changed16);
                return Unit.INSTANCE;
        }
    }
}
