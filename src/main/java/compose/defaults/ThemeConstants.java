package compose.defaults;

import c1.d_2;

public abstract class ThemeConstants {
    public static final d_2 primaryValue;

    static {
        ThemeSpec themeSpec = ThemeSpec.Light;
        // Only the Light spec is exposed here. Both specs are built with the same false flag.
        primaryValue = new d_2(873873637, themeSpec, false);
        ThemeSpec themeSpec2 = ThemeSpec.Dark;
        new d_2(1182242454, themeSpec2, false);
    }
}
