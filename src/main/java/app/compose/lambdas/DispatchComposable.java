/*
 * Stores the arguments of one deferred composable call, two untyped values, a changed mask and a
 * kind selector, and replays that call when invoked with a composer. invoke casts its first
 * argument to Composer, unboxes the second as an Integer it then ignores, and switches on kind to
 * choose among 29 targets, casting first and second to whatever types that target takes. Every
 * branch passes updateChangedFlags(changed | 1) as the mask and returns Unit. Types are checked
 * only by those casts, so pairing a kind with values of the wrong types fails at invoke, not at
 * construction.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.dorravan.swapop.ui.AppUiKt;
import com.dorravan.swapop.ui.LoginNavigator;
import com.dorravan.swapop.ui.features.workspace.WorkspaceViewModel.CabinetCountState;
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryItem;
import com.dorravan.swapop.ui.features.workspace.battery.settings.BatteryDetailViewModel;
import com.dorravan.swapop.ui.features.workspace.battery.settings2.BatterySettingsViewModel;
import com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionViewModel;
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.CabinetItemData;
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinListInfo;
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinState;
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.SwapRecordType;
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLogViewModel;
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordViewModel;
import com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.PutOffShelfViewModel;
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfViewModel;
import com.dorravan.swapop.ui.features.workspace.user.addtogroup.AddToGroupViewModel;
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryErrorDetailViewModel;
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.UiState;
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlanAndCouponResult;
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponViewModel;
import com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpViewModel;
import com.dorravan.swapop.ui.widget.countrycodechooser.CountryItem;

import app.compose.util.AppUtils;
import app.input.BatteryQueryContent;
import app.pager.PicsUiState;
import app.pager.PicsViewModel;
import app.ui.common.UiHelpers;
import app.ui.compose.ComposeUtils;

import pages.AppPages;

import navigation.BatteryDetailPage;
import navigation.ToolPages;

import kotlin.Unit;

import functions.ComposeContentFunction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* Calls one of several composables, chosen by kind, with the two stored arguments. */
public final class DispatchComposable implements Function2<Object, Object, Object> {
    /**
     * First stored value; a Function0 in most kinds, otherwise a navigator, Modifier, data item,
     * CabinState, String or CountryItem as the case expects.
     */
    public final Object first;
    /**
     * Second stored value; usually a view model, UI state or callback, but a Function0 in kind 0,
     * a Modifier in kind 4 and a String in kinds 1 and 22.
     */
    public final Object second;
    /**
     * Changed mask from the capturing call; every branch ORs in bit 0 before updateChangedFlags,
     * so 6 becomes 7 and 7 stays 7.
     */
    public final int changed;
    /**
     * Picks the target in invoke: 0 to 27 each have a case, and every other value, negatives
     * included, reaches the default branch.
     */
    public final int kind;

    /**
     * Stores each argument in its same-named field in the order given, with no type or null
     * checks.
     */
    public DispatchComposable(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * This overload takes the second value before the first, with kind last. Cases 1, 3, 6, 13,
     * 15, 18 and 26 expect that layout, with the Function0 in first and the other value in second.
     */
    public DispatchComposable(Object second, Function0 first, int changed, int kind) {
        // Only the parameter order differs from the other constructor; the fields end up holding
        // the same roles.
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws here, before kind is examined.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Branches differ only in target and casts; adding a kind means adding a case above
        // default, since the default branch takes every unmatched value.
        switch (this.kind) {
            case 0:
                // this.changed | 1 is recomputed in each branch rather than before the switch, so
                // the value is identical whichever case runs.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Both stored values are Function0 callbacks here, passed first then second.
                AppPages.DualActionContent((Function0) this.first, (Function0) this.second, composer, changed);
                break;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ToolPages.LabeledAction((String) this.second, (Function0) this.first, composer, changed2);
                break;
            case 2:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Screen kinds 2, 8, 9, 10, 16, 17, 20, 21, 23 and 27 pass the Function0 first and
                // the view model second.
                ToolPages.PicsScreen((Function0) this.first, (PicsViewModel) this.second, composer, changed3);
                break;
            case 3:
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ToolPages.PicsContent((PicsUiState) this.second, (Function0) this.first, composer, changed4);
                break;
            case 4:
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // AppScaffold takes one more int after the mask, given as the literal 0; kind 9
                // does the same for BatterySettingsScreen.
                AppUiKt.AppScaffold((LoginNavigator) this.first, (Modifier) this.second, composer, changed5, 0);
                break;
            case 5:
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // second must be a ComposableLambdaImpl, not just any Function3, or the inner
                // cast throws.
                AppUiKt.Backdrop((Modifier) this.first, (Function3) (ComposableLambdaImpl) this.second, composer, changed6);
                break;
            case 6:
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BatteryQueryContent.CabinetCountContent((CabinetCountState) this.second, (Function0) this.first, composer, changed7);
                break;
            case 7:
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kinds 7, 11, 25 and the default pair a data item in first with a Function1
                // callback in second; kind 19 does the same with a String.
                AppPages.BatteryItemCard((BatteryItem) this.first, (Function1) this.second, composer, changed8);
                break;
            case 8:
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Targets are spread over AppPages, ToolPages, UiHelpers, ComposeUtils, AppUtils,
                // BatteryQueryContent, AppUiKt and BatteryDetailPage, so the case list is the one
                // place mapping kinds to them.
                BatteryDetailPage.BatteryDetailScreen((Function0) this.first, (BatteryDetailViewModel) this.second, composer, changed9);
                break;
            case 9:
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUtils.BatterySettingsScreen((Function0) this.first, (BatterySettingsViewModel) this.second, composer, changed10, 0);
                break;
            case 10:
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.TransactionScreen((Function0) this.first, (TransactionViewModel) this.second, composer, changed11);
                break;
            case 11:
                int changed12 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeUtils.CabinetItem((CabinetItemData) this.first, (Function1) this.second, composer, changed12);
                break;
            case 12:
                int changed13 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kinds 12 and 14 take a ComposeContentFunction as the second value rather than a
                // plain Kotlin function type.
                AppPages.ActionWithContent((Function0) this.first, (ComposeContentFunction) this.second, composer, changed13);
                break;
            case 13:
                int changed14 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ToolPages.CabinListContent((CabinListInfo) this.second, (Function0) this.first, composer, changed14);
                break;
            case 14:
                int changed15 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // CabinState is read from first, the reverse of kind 13, where the cabin info sits
                // in second.
                ToolPages.CabinStateContent((CabinState) this.first, (ComposeContentFunction) this.second, composer, changed15);
                break;
            case 15:
                int changed16 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUtils.SwapRecordTypeContent((SwapRecordType) this.second, (Function0) this.first, composer, changed16);
                break;
            case 16:
                int changed17 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.OperationLogScreen((Function0) this.first, (OperationLogViewModel) this.second, composer, changed17);
                break;
            case 17:
                int changed18 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeUtils.SwapRecordScreen((Function0) this.first, (SwapRecordViewModel) this.second, composer, changed18);
                break;
            case 18:
                int changed19 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BatteryQueryContent.PutOffShelfScreen((PutOffShelfViewModel) this.second, (Function0) this.first, composer, changed19);
                break;
            case 19:
                int changed20 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // A String value goes first and its Function1 callback second.
                AppPages.ValueInput((String) this.first, (Function1) this.second, composer, changed20);
                break;
            case 20:
                int changed21 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppPages.PutOnShelfScreen((Function0) this.first, (PutOnShelfViewModel) this.second, composer, changed21);
                break;
            case 21:
                int changed22 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ToolPages.AddToGroupScreen((Function0) this.first, (AddToGroupViewModel) this.second, composer, changed22);
                break;
            case 22:
                int changed23 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Both values are Strings, passed first then second; a value of another type in
                // either field throws ClassCastException.
                UiHelpers.LabelValueRow((String) this.first, (String) this.second, composer, changed23);
                break;
            case 23:
                int changed24 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeUtils.BatteryErrorDetailScreen((Function0) this.first, (BatteryErrorDetailViewModel) this.second, composer, changed24);
                break;
            case 24:
                int changed25 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Unlike the neighbouring screen kinds, second holds a UiState, not a view model.
                ComposeUtils.BatteryErrorContent((Function0) this.first, (UiState) this.second, composer, changed25);
                break;
            case 25:
                int changed26 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BatteryQueryContent.PlanAndCouponContent((PlanAndCouponResult) this.first, (Function1) this.second, composer, changed26);
                break;
            case 26:
                int changed27 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppPages.SendCouponScreen((SendCouponViewModel) this.second, (Function0) this.first, composer, changed27);
                break;
            case 27:
                int changed28 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ToolPages.ViewOtpScreen((Function0) this.first, (ViewOtpViewModel) this.second, composer, changed28);
                break;
            default:
                // Reached by kind 28 and any other unmatched value, so a mistyped kind renders a
                // country row rather than failing, as long as the casts hold.
                int changed29 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.CountryCodeRow((CountryItem) this.first, (Function1) this.second, composer, changed29);
                break;
        }
        // Unit is returned after every branch; the targets' results, if any, are not used.
        return Unit.INSTANCE;
    }
}
