package unnamed;

/** Written from its caller (FilterFragment): the fragment component as the filter page's entry point. */
public interface PickerEEntryPoint {
}
