package unnamed

interface SyncRepository {

    suspend fun fetchRemote(id: String): GeoObjectEntity?

    suspend fun save(entity: GeoObjectEntity)

    suspend fun saveAll(entities: ArrayList<GeoObjectEntity>)

    /**
     * Does nothing when fetchRemote returns null. Identity, type, name, label and position come
     * from the fetched entity; geometry, locationTitle, facts, summary and galleries come from form.
     */
    suspend fun post(id: String, form: UpdateOsmGeoObjectRequest) {
        val entity = fetchRemote(id) ?: run {
            return
        }

        save(
            entity.run {
                GeoObjectEntity(
                    id = entity.id,
                    name = entity.name,
                    type = entity.type,
                    subType = entity.subType,
                    label = entity.label,
                    geometry = form.geometry,
                    latitude = entity.latitude,
                    longitude = entity.longitude,
                    elevation = entity.elevation,
                    locationTitle = form.locationTitle,
                    facts = form.facts,
                    summary = form.summary,
                    galleries = form.galleries,
                )
            }
        )
    }

}
