/*
 * Holds twenty-four shared Z.a_2 instances as static final fields, each created once when the
 * class is initialized. Each field pairs a fixed integer key with the DirtyMark constant of the
 * same number and false. The class is abstract and has no instance members, so it only serves as a
 * holder that other UI code reads directly, as SingleFileMenuContent does with the first two
 * fields. Every use therefore shares one instance instead of building its own.
 */
package app.filebrowser.ui;

public abstract class ComposableSingletons {
    /**
     * Fields are declared in text order of their names (1, 10 to 19, 2, 20 to 24, 3 to 9) but
     * assigned in numeric order below; the number in a field's name always matches the DirtyMark
     * constant it wraps.
     */
    public static final Z.a_2 singletonLambda1;
    public static final Z.a_2 singletonLambda10;
    public static final Z.a_2 singletonLambda11;
    public static final Z.a_2 singletonLambda12;
    public static final Z.a_2 singletonLambda13;
    public static final Z.a_2 singletonLambda14;
    public static final Z.a_2 singletonLambda15;
    public static final Z.a_2 singletonLambda16;
    public static final Z.a_2 singletonLambda17;
    public static final Z.a_2 singletonLambda18;
    public static final Z.a_2 singletonLambda19;
    public static final Z.a_2 singletonLambda2;
    public static final Z.a_2 singletonLambda20;
    public static final Z.a_2 singletonLambda21;
    public static final Z.a_2 singletonLambda22;
    public static final Z.a_2 singletonLambda23;
    public static final Z.a_2 singletonLambda24;
    public static final Z.a_2 singletonLambda3;
    public static final Z.a_2 singletonLambda4;
    public static final Z.a_2 singletonLambda5;
    public static final Z.a_2 singletonLambda6;
    public static final Z.a_2 singletonLambda7;
    public static final Z.a_2 singletonLambda8;
    public static final Z.a_2 singletonLambda9;

    static {
        // This NoOpFileCallback singleton is handed to a Z.a_2 built with its own key, separate
        // from the twenty-four fields.
        NoOpFileCallback noOpFileCallback = NoOpFileCallback.INSTANCE;
        new Z.a_2(-1233287295, noOpFileCallback, false);
        // Each static final field must be assigned exactly once in this block or the class does
        // not compile, so adding a field means adding a line here too.
        singletonLambda1 = new Z.a_2(1957284149, DirtyMark.LAMBDA_1, false);
        singletonLambda2 = new Z.a_2(974206892, DirtyMark.LAMBDA_2, false);
        singletonLambda3 = new Z.a_2(-1389000508, DirtyMark.LAMBDA_3, false);
        singletonLambda4 = new Z.a_2(-96250105, DirtyMark.LAMBDA_4, false);
        singletonLambda5 = new Z.a_2(597929027, DirtyMark.LAMBDA_5, false);
        singletonLambda6 = new Z.a_2(-279228448, DirtyMark.LAMBDA_6, false);
        singletonLambda7 = new Z.a_2(1510758951, DirtyMark.LAMBDA_7, false);
        singletonLambda8 = new Z.a_2(693450090, DirtyMark.LAMBDA_8, false);
        singletonLambda9 = new Z.a_2(168427682, DirtyMark.LAMBDA_9, false);
        singletonLambda10 = new Z.a_2(-1246985307, DirtyMark.LAMBDA_10, false);
        singletonLambda11 = new Z.a_2(1489019711, DirtyMark.LAMBDA_11, false);
        singletonLambda12 = new Z.a_2(1997550556, DirtyMark.LAMBDA_12, false);
        singletonLambda13 = new Z.a_2(-1035450470, DirtyMark.LAMBDA_13, false);
        singletonLambda14 = new Z.a_2(-1651680393, DirtyMark.LAMBDA_14, false);
        singletonLambda15 = new Z.a_2(507608779, DirtyMark.LAMBDA_15, false);
        singletonLambda16 = new Z.a_2(-907804210, DirtyMark.LAMBDA_16, false);
        singletonLambda17 = new Z.a_2(374858316, DirtyMark.LAMBDA_17, false);
        singletonLambda18 = new Z.a_2(1462447055, DirtyMark.LAMBDA_18, false);
        singletonLambda19 = new Z.a_2(-32321113, DirtyMark.LAMBDA_19, false);
        singletonLambda20 = new Z.a_2(512878634, DirtyMark.LAMBDA_20, false);
        singletonLambda21 = new Z.a_2(510208927, DirtyMark.LAMBDA_21, false);
        singletonLambda22 = new Z.a_2(-1021359172, DirtyMark.LAMBDA_22, false);
        singletonLambda23 = new Z.a_2(-820940350, DirtyMark.LAMBDA_23, false);
        // The last field is assigned only after all the others, so every field is set once this
        // block completes.
        singletonLambda24 = new Z.a_2(-312409505, DirtyMark.LAMBDA_24, false);
    }
}
