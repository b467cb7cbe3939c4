package app.navigation2;

public abstract class BaseToggleDefault {
    public static final c1.d_2 toggleDefault;

    static {
        NavComposable content = NavComposable.toggleDefaultContent;
        // Built once at class initialisation and reused by every reader.
        toggleDefault = new c1.d_2(-141678660, content, false);
    }
}
