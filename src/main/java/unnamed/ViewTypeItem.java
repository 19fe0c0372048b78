package unnamed;

public abstract class ViewTypeItem {
    public final int viewType;

    public ViewTypeItem(int i) {
        this.viewType = i;
    }
}
