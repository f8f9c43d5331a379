package com.dorravan.swapop.ui.widget.countrycodechooser;

import app.ui.ActionInvoker;
import app.ui.common.UiHelpers;
import app.lambdas.SwitchLambda;
import theme.AppThemes;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws the chooser screen. Any other kind wraps a new kind-0 instance for the same
 * activity in AppTheme.
 */
public final class CountryCodeChooserContent implements Function2 {

    public final CountryCodeChooserActivity activity;

    public final int kind;

    public CountryCodeChooserContent(CountryCodeChooserActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) o;
                // If the low two bits of o1 equal 2 and the composer may skip, nothing is built.
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer.startReplaceGroup(2113372503);
                CountryCodeChooserActivity activity = this.activity;
                boolean changed = composer.changed(activity);
                Object rememberedOnSelected = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // A new SwitchLambda is made only when the activity changed or the remembered value is the
                // empty marker. Otherwise the stored one is reused.
                if (changed || rememberedOnSelected == empty) {
                    Object onSelectedAction = new SwitchLambda(19, activity);
                    composer.updateRememberedValue(onSelectedAction);
                    rememberedOnSelected = onSelectedAction;
                }
                Function1 onSelected = (Function1) rememberedOnSelected;
                composer.endReplaceGroup();
                composer.startReplaceGroup(2113378219);
                boolean changedForBack = composer.changed(activity);
                Object rememberedOnBack = composer.rememberedValue();
                // Same rule for the ActionInvoker: it is rebuilt only on a changed activity or the
                // empty marker.
                if (changedForBack || rememberedOnBack == empty) {
                    Object onBackAction = new ActionInvoker(19, activity);
                    composer.updateRememberedValue(onBackAction);
                    rememberedOnBack = onBackAction;
                }
                Function0 onBack = (Function0) rememberedOnBack;
                composer.endReplaceGroup();
                // Both callbacks are bound to this activity. The final argument is always 0.
                UiHelpers.CountryCodeChooserScreen(onSelected, onBack, composer, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The content is a fresh kind-0 instance for the same activity. The two false
                // flags and 384 are passed as given, with no default left to the theme.
                AppThemes.AppTheme(
                        false, false,
                        (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1483996707, true, new CountryCodeChooserContent(this.activity, 0), composer2, 54),
                        composer2, 384, 0);
                return Unit.INSTANCE;
        }
    }
}
