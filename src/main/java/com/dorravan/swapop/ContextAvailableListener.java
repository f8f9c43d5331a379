/*
 * Handles the moment an activity's context becomes available by marking that activity as injected,
 * once. switchIndex picks the activity type: 0 treats it as an InjectableActivity that must also
 * be a MainActivity, and any other value treats it as a CountryCodeChooserActivity.
 */
package com.dorravan.swapop;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorravan.swapop.ui.widget.countrycodechooser.CountryCodeCallback;
import com.dorravan.swapop.ui.widget.countrycodechooser.CountryCodeChooserActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final int switchIndex;
    public final ComponentActivity activity;

    public ContextAvailableListener(ComponentActivity activity, int switchIndex) {
        this.switchIndex = switchIndex;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.switchIndex) {
            case 0:
                InjectableActivity activity = (InjectableActivity) this.activity;
                // The injected flag is set before the component is fetched, so later context
                // callbacks on the same activity do nothing.
                if (!activity.injected) {
                    activity.injected = true;
                    AppComponent component = (AppComponent) activity.getComponentManager();
                    MainActivity activity2 = (MainActivity) activity;
                    // getClass() only throws NullPointerException if the component is null;
                    // nothing is read from the component here or in the other branch.
                    component.getClass();
                }
                break;
            default:
                CountryCodeChooserActivity activity3 = (CountryCodeChooserActivity) this.activity;
                if (!activity3.injected) {
                    activity3.injected = true;
                    ((CountryCodeCallback) activity3.componentManager().generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
