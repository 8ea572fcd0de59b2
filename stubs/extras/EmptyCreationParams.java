package extras;

/** Stands in for AndroidX lifecycle-viewmodel's CreationExtras.Empty. */
public final class EmptyCreationParams extends CreationParams {
    public static final EmptyCreationParams INSTANCE = new EmptyCreationParams();

    private EmptyCreationParams() {
    }
}
