// Stand-in for dagger.hilt.android.internal.managers.ActivityComponentManager merged with
// ActivityRetainedComponentManager under its shrunk name f2.b_2: c = the activity (view model store owner), d = the
// retained component manager, d() = generatedComponent(). Plain: the managers work only with Hilt-generated components.
package f2;

import android.app.Activity;

public class b_2 {
    public Object c;
    public Object d;

    public b_2(Activity activity) {
        this.c = activity;
    }

    public Object d() {
        throw new UnsupportedOperationException("stand-in");
    }
}
