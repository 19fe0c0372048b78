package unnamed;

/** Written from its callers: the texts of the three options of a GroupedSelectorView. */
public final class SelectorOptions {
    public final UiText titleText;
    public final UiText subtitleText;
    public final UiText iconText;

    public SelectorOptions(UiText titleText, UiText subtitleText, UiText iconText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconText = iconText;
    }
}
