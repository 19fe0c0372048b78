package unnamed

interface SyncRepository {

    suspend fun fetchRemote(id: String): GeoObjectEntity?

    suspend fun save(entity: GeoObjectEntity)

    suspend fun saveAll(entities: ArrayList<GeoObjectEntity>)

    /**
     * Does nothing when fetchRemote returns null. Identity, category, name and position come from
     * the fetched entity; geometry, locationTitle, facts, title (from summary) and photos (from
     * galleries) come from form.
     */
    suspend fun post(id: String, form: UpdateOsmGeoObjectRequest) {
        val entity = fetchRemote(id) ?: run {
            return
        }

        save(
            entity.run {
                GeoObjectEntity(
                    osmType = entity.osmType,
                    osmId = entity.osmId,
                    category = entity.category,
                    subcategory = entity.subcategory,
                    name = entity.name,
                    geometry = form.geometry,
                    latitude = entity.latitude,
                    longitude = entity.longitude,
                    elevation = entity.elevation,
                    locationTitle = form.locationTitle,
                    facts = form.facts,
                    title = form.summary,
                    photos = form.galleries,
                )
            }
        )
    }

}
