/*
 * A category entry identified only by a number that is narrowed to a byte, with equality, hashing
 * and text all based on that narrowed number.
 */
package unnamed;

public final class SeparatorId extends CategoryBase {
	public SeparatorId(long id) {
		// Only the low 8 bits of the long are kept: 300 is stored as 44, and 200 as -56, which
		// getId later returns as -56.
		this.id = (byte) id;
	}

	@Override
	public final long getId() {
		return (long) this.id;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) return true;
		if(!(other instanceof SeparatorId)) return false;
		SeparatorId that = (SeparatorId) other;
		return (long) this.id == that.id;
	}

	@Override
	public final int hashCode() {
		long id = this.id;
		// Hashes the same widened value that equals compares, so equal entries always hash alike.
		return Long.hashCode(id);
	}

	@Override
	public final String toString() {
		return BuilderUtils.format(this.id, "Separator(id=", ")");
	}

	public final byte id;
}
