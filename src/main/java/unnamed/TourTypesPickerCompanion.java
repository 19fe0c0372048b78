package unnamed;

import kotlinx.serialization.KSerializer;

public final class TourTypesPickerCompanion {
	/**
	 * Returns the one shared TourTypesPickerSerializer rather than a new serializer.
	 */
	public final KSerializer<TourTypesPicker> serializer() {
		return TourTypesPickerSerializer.INSTANCE;
	}
}
