// Stand-in for kotlinx.serialization's internal flag useClassValue (kotlinx.serialization.internal.Platform_commonKt /
// PlatformKt, internal) under the invented name config.FeatureFlags: enabled = java.lang.ClassValue is present, as the
// library decides whether its serializer caches use ClassValue.
package config;

public final class FeatureFlags {
    public static final boolean enabled = classValuePresent();

    private FeatureFlags() {
    }

    private static boolean classValuePresent() {
        try {
            Class.forName("java.lang.ClassValue");
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
