package toolbarwidget;

import androidx.appcompat.widget.Toolbar;

/** AppCompat stand-in: its internal toolbar wrapper, title shown (bit 8). */
public class ToolbarWrapper {
    public final Toolbar toolbar;
    public boolean titleSet;
    public CharSequence title;
    public int displayOptions = 8;

    public ToolbarWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
