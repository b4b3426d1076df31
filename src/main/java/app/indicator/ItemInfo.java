package app.indicator;

/**
 * Where one pager tab lies: its bounds and the bounds of its content (title text), in px.
 */
public class ItemInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int width() {
        return right - left;
    }
}
