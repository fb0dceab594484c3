package toolbarwidget;

import androidx.appcompat.widget.Toolbar;

/** AppCompat stand-in: its internal toolbar wrapper, title shown. */
public class ToolbarWrapper {
    public final Toolbar toolbar;
    public boolean titleSet;
    public CharSequence title;
    public int displayOptions = android.app.ActionBar.DISPLAY_SHOW_TITLE;

    public ToolbarWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
