// Stand-in for the hashCode/toString helpers that the shrinker outlined from data classes (synthetic, no library
// class) under the invented name util.HashUtilKt: hashFloat/hashLong fold a field into a running hash, finishWith*
// end a toString.
package util;

public final class HashUtilKt {
    private HashUtilKt() {
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String finishWithFloat(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String finishWithInt(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
