// Java access to Compose and Navigation members that are internal to Kotlin callers but public in the bytecode, for the
// Kotlin stand-ins of this package (composeinternal.*): each method hands on to the real member it is named after.
package composeinternal;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.TextDelegateKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;

public final class ComposeInternalAccess {
    private ComposeInternalAccess() {
    }

    public static int kindSet(Modifier.Node node) {
        return node.getKindSet$ui();
    }

    public static int aggregateChildKindSet(Modifier.Node node) {
        return node.getAggregateChildKindSet$ui();
    }

    public static Modifier.Node child(Modifier.Node node) {
        return node.getChild$ui();
    }

    public static Modifier.Node delegate(DelegatingNode node) {
        return node.getDelegate$ui();
    }

    /** layoutNode is a real androidx.compose.ui.node.LayoutNode. */
    public static Modifier.Node head(Object layoutNode) {
        return ((LayoutNode) layoutNode).getNodes$ui().getHead$ui();
    }

    /** layoutNode is a real androidx.compose.ui.node.LayoutNode. */
    public static SemanticsConfiguration semanticsConfiguration(Object layoutNode) {
        return ((LayoutNode) layoutNode).getSemanticsConfiguration();
    }

    /** layoutNode is a real androidx.compose.ui.node.LayoutNode. */
    public static SemanticsNode semanticsNode(Modifier.Node outerSemanticsNode, boolean mergingEnabled, Object layoutNode,
            SemanticsConfiguration unmergedConfig) {
        return new SemanticsNode(outerSemanticsNode, mergingEnabled, (LayoutNode) layoutNode, unmergedConfig);
    }

    public static <T> MutableVector<T> mutableVector(T[] content, int size) {
        return new MutableVector<>(content, size);
    }

    public static int ceilToIntPx(float value) {
        return TextDelegateKt.ceilToIntPx(value);
    }

    /** PagerState.upDownDifference, packed; its getter's name is mangled (a value class), so it is looked up. */
    public static long upDownDifference(PagerState state) {
        try {
            java.lang.reflect.Method getter = PagerState.class.getDeclaredMethod("getUpDownDifference-F1C5BW0$foundation");
            return (Long) getter.invoke(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static NavGraphNavigator composeNavGraphNavigator(NavigatorProvider provider) {
        return new ComposeNavGraphNavigator(provider);
    }
}
