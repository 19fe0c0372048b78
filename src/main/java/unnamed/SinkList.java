package unnamed;

import java.util.ArrayList;

public final class SinkList {
    /**
     * Public raw list. addItem only ever adds SinkWrapper objects to it.
     */
    public final ArrayList sinks = new ArrayList<>();

    // Wraps the source and adds it to the list.
    public final void addItem(Option source) {
        SinkWrapper wrapper = new SinkWrapper(source);
        sinks.add(wrapper);
    }
}
