package com.dorravan.swapop.ui.features.workspace.user.batterybind;

/**
 * Singleton state. Equality is by type, so any BatteryBindSuccess equals INSTANCE, and all of them
 * share one fixed hash code.
 */
public final class BatteryBindSuccess implements BatteryBindState {
    public static final BatteryBindSuccess INSTANCE = new BatteryBindSuccess();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BatteryBindSuccess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 412207012;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
