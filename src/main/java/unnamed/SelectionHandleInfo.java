package unnamed;

public final class SelectionHandleInfo {
    public final py7 handle;
    public final long position;
    public final mpg anchor;
    public final boolean visible;

    public SelectionHandleInfo(py7 handle, long position, mpg anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo other = (SelectionHandleInfo) object;
        return this.handle == other.handle && tlc.d(this.position, other.position) && this.anchor == other.anchor && this.visible == other.visible;
    }

    @Override
    public final int hashCode() {
        int hash = ehe.b(this.handle.hashCode() * 31, 31, this.position);
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + hash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectionHandleInfo(handle=").append(this.handle).append(", position=").append((Object) tlc.l(this.position)).append(", anchor=").append(this.anchor).append(", visible=");
        return thi.q(builder, this.visible, ')');
    }
}
