package app.bidi;

/** The same default listener bodies as bidi.BidiResolver, under this package. */
public class BidiResolver extends bidi.BidiResolver {
}
