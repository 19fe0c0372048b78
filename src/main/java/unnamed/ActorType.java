/*
 * Lists three actor kinds, serialized through ActorTypeSerializer as named by the class
 * annotation.
 */
package unnamed;

@SerializedWith(with = ActorTypeSerializer.class)
public enum ActorType {
    Activity,
    User,
    Unknown;
    
    public static final ActorTypeCompanion Companion = new ActorTypeCompanion();

    ActorType() {
    }
}
