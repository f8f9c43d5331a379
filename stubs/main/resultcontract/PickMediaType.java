// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly under the invented name
// resultcontract.PickMediaType: INSTANCE is the real ImageOnly.INSTANCE.
package resultcontract;

import androidx.activity.result.contract.ActivityResultContracts;

public final class PickMediaType {
    public static final ActivityResultContracts.PickVisualMedia.ImageOnly INSTANCE =
            ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;

    private PickMediaType() {
    }
}
