package i7;

/** Stands in for kotlin.jvm.internal.markers.KMappedMarker under its short name i7.a_2. */
public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
