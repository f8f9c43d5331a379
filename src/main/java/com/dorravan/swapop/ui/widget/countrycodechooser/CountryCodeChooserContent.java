package com.dorravan.swapop.ui.widget.countrycodechooser;

import app.ui.ActionInvoker;
import app.ui.common.UiHelpers;
import app.lambdas.SwitchLambda;
import theme.AppThemes;

import j2.y_2;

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
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) o;
                // If the low two bits of o1 equal 2 and D() returns true, only R() runs and
                // nothing is built.
                if ((((Number) o1).intValue() & 3) == 2 && ((androidx.compose.runtime.t_2) composer).D()) {
                    ((androidx.compose.runtime.t_2) composer).R();
                    return y_2.a;
                }
                ((androidx.compose.runtime.t_2) composer).Y(2113372503);
                CountryCodeChooserActivity activity = this.activity;
                boolean changed = ((androidx.compose.runtime.t_2) composer).f(activity);
                Object rememberedCountryCode = ((androidx.compose.runtime.t_2) composer).M();
                androidx.compose.runtime.e0_2 empty = androidx.compose.runtime.n.a;
                // A new SwitchLambda is made only when f(activity) returns true or M() returns the
                // n.a marker. Otherwise the stored one is reused.
                if (changed || rememberedCountryCode == empty) {
                    Object fVar = new SwitchLambda(19, activity);
                    ((androidx.compose.runtime.t_2) composer).i0(fVar);
                    rememberedCountryCode = fVar;
                }
                t2.c_2 function1 = (t2.c_2) rememberedCountryCode;
                ((androidx.compose.runtime.t_2) composer).q(false);
                ((androidx.compose.runtime.t_2) composer).Y(2113378219);
                boolean changed1 = ((androidx.compose.runtime.t_2) composer).f(activity);
                Object rememberedKind = ((androidx.compose.runtime.t_2) composer).M();
                // Same rule for the ActionInvoker: it is rebuilt only on a changed activity or the
                // empty marker.
                if (changed1 || rememberedKind == empty) {
                    Object fVar2 = new ActionInvoker(19, activity);
                    ((androidx.compose.runtime.t_2) composer).i0(fVar2);
                    rememberedKind = fVar2;
                }
                t2.a_2 function0 = (t2.a_2) rememberedKind;
                ((androidx.compose.runtime.t_2) composer).q(false);
                // Both callbacks are bound to this activity. The final argument is always 0.
                UiHelpers.CountryCodeChooserScreen(function1, function0, (androidx.compose.runtime.t_2) composer, 0);
                return y_2.a;
            default:
                androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && ((androidx.compose.runtime.t_2) composer2).D()) {
                    ((androidx.compose.runtime.t_2) composer2).R();
                    return y_2.a;
                }
                // The content is a fresh kind-0 instance for the same activity. The two false
                // flags and 384 are passed as given.
                AppThemes.AppTheme(
                        false, false,
                        androidx.compose.runtime.internal.e_2.b(-1483996707, new CountryCodeChooserContent(this.activity, 0), composer2),
                        composer2, 384);
                return y_2.a;
        }
    }
}
