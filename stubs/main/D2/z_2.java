// Stand-in for kotlin.NoWhenBranchMatchedException under its shrunk name D2.z_2.
package D2;

public class z_2 extends kotlin.NoWhenBranchMatchedException {
    public z_2() {
        super();
    }
}
