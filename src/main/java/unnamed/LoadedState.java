/*
 * Loaded tab state holding one value. Equality and hash code follow that value, so a null value
 * makes both throw NullPointerException.
 */
package unnamed;

public final class LoadedState implements TabState {
	public final Object value;

	public LoadedState(Object value) {
		this.value = value;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		return (obj instanceof LoadedState) && this.value.equals(((LoadedState) obj).value);
	}

	@Override
	public final int hashCode() {
		return this.value.hashCode();
	}

	@Override
	public final String toString() {
		return "Loaded(value=" + this.value + ")";
	}
}
