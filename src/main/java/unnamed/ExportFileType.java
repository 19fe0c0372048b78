package unnamed;

import java.util.EnumSet;

public enum ExportFileType {
    X,
    Y,
    Z,
    M;

    static {
        EnumSet.of(X, Y);
        EnumSet.of(X, Y, Z);
        EnumSet.of(X, Y, M);
        EnumSet.of(X, Y, Z, M);
    }

    ExportFileType() {
    }
}
