// Stand-in for kotlin.Unit under its shrunk name j2.y_2 (field a = Unit.INSTANCE). kotlin.Unit is final and the sites
// type locals as y_2, so this is a plain stand-in: its single instance a is only returned from invoke() methods.
package j2;

public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
