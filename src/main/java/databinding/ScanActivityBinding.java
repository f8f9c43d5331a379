/*
 * Binds the scanner screen's views to final fields by id, once, at construction, so the scanner
 * reads fields instead of looking views up each time. A binding only comes from inflate, which
 * inflates the layout and then wraps its root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorravan.swapop.R;

/**
 * The view binding of res/layout/scan_activity.xml (written by hand: no binding generator in this build), with the
 * views the scanner binds.
 */
public final class ScanActivityBinding {
    private final FrameLayout rootView;
    public final TextView albumButton;
    public final ImageView backButton;
    public final TextView flashBtn;
    public final LinearLayout lightButton;
    public final FrameLayout previewContainer;
    public final ImageView scanLine;
    public final TextView tipText;

    /**
     * findViewById returns null for an id the layout lacks. A field is therefore null whenever the
     * layout and these ids no longer match.
     */
    private ScanActivityBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.albumButton = rootView.findViewById(R.id.albumButton);
        this.backButton = rootView.findViewById(R.id.backButton);
        this.flashBtn = rootView.findViewById(R.id.flashBtn);
        this.lightButton = rootView.findViewById(R.id.lightButton);
        this.previewContainer = rootView.findViewById(R.id.previewContainer);
        this.scanLine = rootView.findViewById(R.id.scanLine);
        this.tipText = rootView.findViewById(R.id.tipText);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ScanActivityBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false leaves the root unattached. The caller
        // must put getRoot() on screen itself.
        View root = inflater.inflate(R.layout.scan_activity, null, false);
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        return new ScanActivityBinding((FrameLayout) root);
    }
}
