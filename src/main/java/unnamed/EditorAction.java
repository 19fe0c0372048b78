/*
 * Function1 whose invoke behaviour is chosen by kind, always acting on one EditorController. Kind
 * 0 returns a new DispatchRunnable for the editor, kind 1 flips the selection mode, and any other
 * kind disposes the editor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditorAction implements Function1 {
    public final byte kind;
    public final EditorController editor;

    public EditorAction(EditorController editor, byte kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        EditorController editor = this.editor;
        switch (kind) {
            case 0:
                EditEvent event = (EditEvent) argument;
                // The runnable is returned without being run; whoever receives it decides when it
                // runs.
                return new DispatchRunnable(editor, (byte) 8);
            case 1:
                Offset position = (Offset) argument;
                // The current value is read on every call, so the toggle follows the live state.
                SelectionMode currentSelection = (SelectionMode) editor.selectionState.getValue();
                SelectionMode cursor = SelectionMode.Cursor;
                // Toggles between cursor selection and no selection.
                SelectionMode nextSelection = (currentSelection == cursor)
                        ? SelectionMode.None
                        : cursor;
                editor.setSelectionMode(nextSelection);
                return Unit.INSTANCE;
            default:
                Throwable throwable = (Throwable) argument;
                // The editor is disposed whatever Throwable arrives.
                this.editor.dispose();
                return Unit.INSTANCE;
        }
    }
}
