/*
 * Wraps a zero-argument block and runs it in a way chosen by the mode set at construction. Mode 0
 * lets exceptions propagate. Modes 1 to 3, and any value other than 0 to 4, catch every Throwable
 * and log it. Mode 4 treats the block's result as a File and returns its absolute form after
 * checking its extension; every other mode returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class OperationWrapper extends Lambda implements Function0 {
    public final Function0 block;
    public final byte mode;

    public OperationWrapper(Function0 function, byte b) {
        super(0);
        this.mode = b;
        this.block = function;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Function0 block2 = this.block;
        switch (mode) {
            case 0:
                block2.invoke();
                return Unit.INSTANCE;
            // The three logging modes differ only in their message prefix, and all use
            // MainHandlerHolder.TAG.
            case 1:
                try {
                    block2.invoke();
                } catch (Throwable t) {
                    EventLogStore.logError(MainHandlerHolder.TAG, "addOperation(): ", t);
                }
                return Unit.INSTANCE;
            case 2:
                try {
                    block2.invoke();
                } catch (Throwable t2) {
                    EventLogStore.logError(MainHandlerHolder.TAG, "addOperationAfterDelay(): ", t2);
                }
                return Unit.INSTANCE;
            case 3:
                try {
                    block2.invoke();
                } catch (Throwable t3) {
                    EventLogStore.logError(MainHandlerHolder.TAG, "addParallelOperation(): ", t3);
                }
                return Unit.INSTANCE;
            case 4: {
                File file = (File) block2.invoke();
                String name = file.getName();
                File absolutePath;
                // substringAfterLast returns the default "" when the name has no dot. So
                // "prefs.preferences_pb" passes, while "prefs" or "prefs.txt" goes to
                // throwIllegalState.
                if (StringsKt.substringAfterLast(name, '.', "").equals("preferences_pb")) {
                    absolutePath = file.getAbsoluteFile();
                } else {
                    RefactoredReadyLog.throwIllegalState("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
                    // null is returned only if throwIllegalState returns.
                    absolutePath = null;
                }
                return absolutePath;
            }
            default:
                try {
                    block2.invoke();
                } catch (Throwable e) {
                    // Unlisted modes log under the literal tag "TAG" rather than
                    // MainHandlerHolder.TAG.
                    EventLogStore.logError("TAG", "addOperation(): ", e);
                }
                return Unit.INSTANCE;
        }
    }
}
