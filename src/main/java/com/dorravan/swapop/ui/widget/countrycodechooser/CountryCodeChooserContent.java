package com.dorravan.swapop.ui.widget.countrycodechooser;

import app.ui.ActionInvoker;
import app.ui.common.UiHelpers;
import app.lambdas.SwitchLambda;
import theme.AppThemes;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 draws the chooser screen. Any other kind wraps a new kind-0 instance for the same
 * activity in AppTheme.
 */
public final class CountryCodeChooserContent implements t2.e_2 {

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
                Object rememberedCountryCode = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // A new SwitchLambda is made only when the activity changed or the remembered value is the
                // empty marker. Otherwise the stored one is reused.
                if (changed || rememberedCountryCode == empty) {
                    Object fVar = new SwitchLambda(19, activity);
                    composer.updateRememberedValue(fVar);
                    rememberedCountryCode = fVar;
                }
                Function1 function1 = (Function1) rememberedCountryCode;
                composer.endReplaceGroup();
                composer.startReplaceGroup(2113378219);
                boolean changed1 = composer.changed(activity);
                Object rememberedKind = composer.rememberedValue();
                // Same rule for the ActionInvoker: it is rebuilt only on a changed activity or the
                // empty marker.
                if (changed1 || rememberedKind == empty) {
                    Object fVar2 = new ActionInvoker(19, activity);
                    composer.updateRememberedValue(fVar2);
                    rememberedKind = fVar2;
                }
                Function0 function0 = (Function0) rememberedKind;
                composer.endReplaceGroup();
                // Both callbacks are bound to this activity. The final argument is always 0.
                UiHelpers.CountryCodeChooserScreen(function1, function0, composer, 0);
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
                        (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.e_2.b(-1483996707, new CountryCodeChooserContent(this.activity, 0), composer2),
                        composer2, 384, 0);
                return Unit.INSTANCE;
        }
    }
}
