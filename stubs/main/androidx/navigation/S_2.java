// Stand-in for androidx.navigation.NavDestination under its shrunk name S_2.
package androidx.navigation;

public class S_2 extends NavDestination {
    public S_2(String navigatorName) {
        super(navigatorName);
    }
}
