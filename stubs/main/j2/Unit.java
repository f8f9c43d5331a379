// Stand-in for kotlin.Unit under its shrunk package j2 (j2.Unit): INSTANCE is the real kotlin.Unit.INSTANCE.
package j2;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
