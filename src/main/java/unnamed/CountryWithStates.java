/*
 * Immutable pairing of a country with its list of states, with value equality over both parts.
 */
package unnamed;

import java.util.List;

public final class CountryWithStates {

    public final Country countryEntity;
    public final List stateEntities;

    public CountryWithStates(Country countryEntity, List stateEntities) {
        this.countryEntity = countryEntity;
        this.stateEntities = stateEntities;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CountryWithStates) {
                CountryWithStates other = (CountryWithStates) object;
                // Both fields are dereferenced, so equals and hashCode need non-null fields.
                if (this.countryEntity.equals(other.countryEntity) && this.stateEntities.equals(other.stateEntities)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combined as 31 times the country hash plus the list hash; for example, hashes 2 and 5
        // give 67.
        return this.countryEntity.hashCode() * 31 + this.stateEntities.hashCode();
    }

    @Override
    public final String toString() {
        return "CountryWithStatesEntity(countryEntity=" + this.countryEntity + ", stateEntities=" + this.stateEntities + ')';
    }
}
