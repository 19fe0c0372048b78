/*
 * Wraps a Kotlin one-argument function as a click listener and passes each clicked view to it.
 * Equality and hash code follow the wrapped function, so two adapters around the same function
 * compare equal.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickListenerAdapter implements ClickListener, FunctionHolder {
    public final Function1 function;

    public ClickListenerAdapter(Function1 function) {
        this.function = function;
    }



    @Override
    public final FunctionBase getFunction() {
        return this.function;
    }



    @Override
    public final void onClick(View view) {
        this.function.invoke(view);
    }



    /**
     * Also equals any other ClickListener that exposes an equal function through FunctionHolder.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ClickListener)) return false;
        if (!(other instanceof FunctionHolder)) return false;

        FunctionHolder holder = ((FunctionHolder) other);
        return this.function.equals(holder.getFunction());
    }



    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
