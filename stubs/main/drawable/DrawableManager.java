// Stand-in for androidx.appcompat.widget.ResourceManagerInternal under the invented name drawable.DrawableManager:
// getInstance = ResourceManagerInternal.get() (the real manager, whose getDrawable the site calls).
package drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

public final class DrawableManager {
    private DrawableManager() {
    }

    public static ResourceManagerInternal getInstance() {
        return ResourceManagerInternal.get();
    }
}
