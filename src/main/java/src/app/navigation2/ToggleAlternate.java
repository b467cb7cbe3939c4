package app.navigation2;

public abstract class ToggleAlternate {
    public static final c1.d_2 toggleAlternate;

    static {
        NavComposable toggleAlternateContent = NavComposable.toggleAlternateContent;
        // Built once at class initialisation and reused by every reader.
        toggleAlternate = new c1.d_2(-404107941, toggleAlternateContent, false);
    }
}
