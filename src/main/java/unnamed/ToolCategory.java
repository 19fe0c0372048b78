package unnamed;

public enum ToolCategory {
    General,
    CutTrackReference,
    Planning,
    Reference,
    MeasureDistance;

    ToolCategory() {
    }
}
