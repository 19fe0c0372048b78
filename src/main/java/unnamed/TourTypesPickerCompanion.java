package unnamed;

import kotlinx.serialization.KSerializer;

public final class TourTypesPickerCompanion {
	/**
	 * Returns the serializer of TourTypesPicker that the serialization plugin generates.
	 */
	public final KSerializer<TourTypesPicker> serializer() {
		return TourTypesPicker.Companion.serializer();
	}
}
