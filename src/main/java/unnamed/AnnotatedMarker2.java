package unnamed;

@d7d
@hg2
interface AnnotatedMarker2 {
}
