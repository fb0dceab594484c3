package actionbar;

/** AppCompat stand-in: its internal action bar. */
public class ActionBarImpl {
    public final Object decorToolbar;

    public ActionBarImpl(Object decorToolbar) {
        this.decorToolbar = decorToolbar;
    }
}
