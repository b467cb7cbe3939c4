package app.navigation2;

public abstract class ToggleDefaults {
    public static final c1.d_2 toggleOn;
    public static final c1.d_2 toggleOff;

    static {
        ComposeRootFunction toggleOnFunction = ComposeRootFunction.instance;
        // Both entries are built once at class initialisation, each with its own int key and
        // content.
        toggleOn = new c1.d_2(541779620, toggleOnFunction, false);
        NavComposable toggleOffFunction = NavComposable.toggleOffContent;
        toggleOff = new c1.d_2(587980821, toggleOffFunction, false);
    }
}
