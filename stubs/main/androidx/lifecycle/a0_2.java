// Stand-in for androidx.lifecycle.ViewModel under its shrunk name a0_2. The field a stands for the real class's private
// impl (androidx.lifecycle.viewmodel.internal.ViewModelImpl): its closeables hand on to addCloseable, which closes a
// closeable at once when the model is already cleared (so isCleared stays false here).
package androidx.lifecycle;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public abstract class a0_2 extends ViewModel {
    public final Impl a = new Impl(this);

    public static final class Impl {
        public final boolean isCleared = false;
        public final Object lock = new Object();
        public final Closeables closeables;

        Impl(ViewModel viewModel) {
            this.closeables = new Closeables(viewModel);
        }
    }

    public static final class Closeables extends AbstractSet<AutoCloseable> {
        private final ViewModel viewModel;

        Closeables(ViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public boolean add(AutoCloseable closeable) {
            viewModel.addCloseable(closeable);
            return true;
        }

        @Override
        public Iterator<AutoCloseable> iterator() {
            // Empty and of size 0 whatever add passed on, where the real set holds the closeables
            // until the model is cleared.
            return Collections.emptyIterator();
        }

        @Override
        public int size() {
            return 0;
        }
    }
}
