// Stand-in for the hash and toString helpers that Kotlin data classes compile to, merged by the shrinker
// under the invented name util.HashUtilKt: each folds one field into a running hash the way a data
// class's hashCode does ((acc + field.hashCode()) * multiplier), and finishWithInt ends a toString.
package util;

public final class HashUtilKt {
    private HashUtilKt() {
    }

    /** (acc + Float.hashCode(value)) * multiplier */
    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** (acc + Long.hashCode(value)) * multiplier */
    public static int hashLong(int acc, long value, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** builder + value + end, as a String */
    public static String finishWithInt(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** builder + value + end, as a String */
    public static String finishWithFloat(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
