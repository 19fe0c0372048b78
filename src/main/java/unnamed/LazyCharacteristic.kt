/*
 * Value pair of service and characteristic UUIDs, compared field by field.
 */
package unnamed

data class LazyCharacteristic(override val serviceUuid: AttributeUuid, override val characteristicUuid: AttributeUuid) : CharacteristicUuid {

}
