package com.dorravan.swapop;

import h2.GeneratedComponent;

import X0.MapBuilder;

import com.dorravan.swapop.ui.widget.countrycodechooser.CountryCodeCallback;

import java.util.Collections;
import java.util.Map;

/**
 * Implements both AppComponent and CountryCodeCallback, so it satisfies the casts
 * ContextAvailableListener makes for either activity.
 */
public final class ViewModelKeysProvider implements AppComponent, CountryCodeCallback, e2.a_2, e2.h_2, GeneratedComponent {
    public final ActivityComponentImpl component;
    public final ApplicationComponentImpl singletonComponent;

    public ViewModelKeysProvider(ActivityComponentImpl component, ApplicationComponentImpl singletonComponent) {
        this.component = component;
        this.singletonComponent = singletonComponent;
    }

    public final i2.b_2 a() {
        MapBuilder builder = new MapBuilder(1);
        Boolean bool = Boolean.TRUE;
        // Keys are fully qualified view model class names, each mapped to TRUE. The 21 keys match
        // the 21 classes built in ViewModelProviderSwitch, so adding a view model means adding
        // both.
        builder.a.put("com.dorravan.swapop.ui.features.workspace.user.addtogroup.j", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.user.batterybind.i", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.battery.query.batterydetail.r", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.battery.query.l", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.battery.settings.i", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.battery.transaction.r", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.q", bool);
        builder.a.put("com.dorravan.swapop.ui.widget.countrycodechooser.j", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.n", bool);
        builder.a.put("com.dorravan.swapop.ui.features.map.y", bool);
        builder.a.put("com.dorravan.swapop.ui.k", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.o", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.k", bool);
        builder.a.put("G1.c", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.f", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.g", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.q", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.user.sendcoupon.n", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.o", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.user.viewotp.g", bool);
        builder.a.put("com.dorravan.swapop.ui.features.workspace.j", bool);
        // The empty branch cannot be taken after 21 puts; the returned map is read-only either
        // way.
        Map build = builder.a.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(builder.a);
        return new i2.b_2(build);
    }
}
