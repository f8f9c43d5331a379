// Stand-in for androidx.compose.ui.text.android.selection.SegmentFinder under the shrunk name Q.e_2: the
// real interface, whose four members the first commit's implementor gives under their shrunk names:
// b = nextEndBoundary, g = previousStartBoundary, t = previousEndBoundary, u = nextStartBoundary.
package Q;

import androidx.compose.ui.text.android.selection.SegmentFinder;

public interface e_2 extends SegmentFinder {
    int b(int offset);

    int g(int offset);

    int t(int offset);

    int u(int offset);

    @Override
    default int nextEndBoundary(int offset) {
        return b(offset);
    }

    @Override
    default int previousStartBoundary(int offset) {
        return g(offset);
    }

    @Override
    default int previousEndBoundary(int offset) {
        return t(offset);
    }

    @Override
    default int nextStartBoundary(int offset) {
        return u(offset);
    }
}
