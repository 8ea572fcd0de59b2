package listeners;

/** Default (empty) bodies of EditListener callbacks. */
public final class EditListenerDefaults extends bidi.BidiResolver {
}
