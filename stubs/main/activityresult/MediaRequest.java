// Stand-in for androidx.activity.result.PickVisualMediaRequest (final; its mediaType setter is internal) under the
// invented name activityresult.MediaRequest. Plain.
package activityresult;

import androidx.activity.result.contract.ActivityResultContracts;

public final class MediaRequest {
    public ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType =
            ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
}
