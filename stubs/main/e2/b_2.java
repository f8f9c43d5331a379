// Stand-in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under its shrunk name e2.b_2:
// e = getActivityFactory(activity, delegateFactory).
package e2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class b_2 {
    private b_2() {
    }

    public static ViewModelProvider.Factory e(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }
}
