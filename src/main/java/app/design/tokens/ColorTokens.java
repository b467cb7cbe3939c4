/*
 * Defines the app's fixed colour shades once, when the class is initialised, and assembles two
 * complete colour sets from them, one light and one dark. Shades are numbered steps per hue, plus
 * neutrals and translucent dark and light tones. Each set wires these shades into a background
 * group, a content group, a border group, four accents and a decorative group. The same static
 * block also creates the LocalColors composition local.
 */
package app.design.tokens;


import compose.defaults.LocalDefaultFactory;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.design.theme.AppColors;
import app.design.theme.AppThemeKt;

import n1.J_2;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class ColorTokens {

    /**
     * A static composition local whose default comes from LocalDefaultFactory(12). With
     * staticCompositionLocalOf, providing a new value recomposes everything under the provider,
     * not only the readers.
     */
    public static final ProvidableCompositionLocal LocalColors;

    /**
     * `LightColors` is a set of color palettes for the light theme.
     */
    public static final InstanceColors LightColors;

    /**
     * `DarkColors` is a set of color palettes for the dark theme.
     */
    public static final InstanceColors DarkColors;

    static {
        // Yellow
        J_2.e(0xFFFCF1CFL);
        J_2.e(0xFFFCE8ABL);
        long yellow3 = J_2.e(0xFFFCDB83L);
        long yellow4 = J_2.e(0xFFFDCF62L);
        long yellow5 = J_2.e(0xFFFDBC34L);
        long yellow6 = J_2.e(0xFFF0A400L);
        long yellow7 = J_2.e(0xFFC47C00L);
        long yellow8 = J_2.e(0xFFA65900L);
        J_2.e(0xFF824F1CL);
        long yellow10 = J_2.e(0xFF5E3D22L);
        J_2.e(0xFF4F311CL);

        // Red
        J_2.e(0xFFFCE2D9L);
        J_2.e(0xFFF9C5B4L);
        long red3 = J_2.e(0xFFF7A88EL);
        long red4 = J_2.e(0xFFF48B69L);
        J_2.e(0xFFF16E43L);
        long red6 = J_2.e(0xFFE75323L);
        long red7 = J_2.e(0xFFC64114L);
        long red8 = J_2.e(0xFFAA3A15L);
        J_2.e(0xFF79341EL);
        J_2.e(0xFF573123L);
        J_2.e(0xFF40251CL);

        // Purple
        J_2.e(0xFFF7EBFFL);
        J_2.e(0xFFF0D9FFL);
        J_2.e(0xFFE3B8FFL);
        long purple4 = J_2.e(0xFFD491FFL);
        J_2.e(0xFFCA7AFFL);
        long purple6 = J_2.e(0xFFB34CF7L);
        J_2.e(0xFF9941D3L);
        J_2.e(0xFF7F36B0L);
        J_2.e(0xFF613380L);
        J_2.e(0xFF4A2E5CL);
        J_2.e(0xFF33233EL);

        // Blue
        J_2.e(0xFFE7F0FEL);
        J_2.e(0xFFC6DCFEL);
        long blue3 = J_2.e(0xFFA3CDFEL);
        long blue4 = J_2.e(0xFF7CB0FDL);
        J_2.e(0xFF558CFDL);
        long blue6 = J_2.e(0xFF336EF7L);
        long blue7 = J_2.e(0xFF2B5DD1L);
        long blue8 = J_2.e(0xFF254BB2L);
        J_2.e(0xFF2B4A8CL);
        J_2.e(0xFF2F4065L);
        J_2.e(0xFF212D45L);

        // Green
        J_2.e(0xFFE2FAF0L);
        J_2.e(0xFFBDEDD7L);
        long green3 = J_2.e(0xFF97DEBEL);
        long green4 = J_2.e(0xFF72D1A6L);
        J_2.e(0xFF44C188L);
        long green6 = J_2.e(0xFF1EA467L);
        long green7 = J_2.e(0xFF157F4EL);
        long green8 = J_2.e(0xFF146741L);
        J_2.e(0xFF185338L);
        J_2.e(0xFF244234L);
        J_2.e(0xFF1D3027L);

        // Neutrals
        long white = J_2.e(0xFFFFFFFFL);
        J_2.e(0xFF000000L);
        long neutral1 = J_2.e(0xFFFBFAF9L);
        long neutral2 = J_2.e(0xFFF6F3EFL);
        long neutral3 = J_2.e(0xFFF0EDEAL);
        long neutral4 = J_2.e(0xFFE9E5E2L);
        long neutral5 = J_2.e(0xFFDCD9D5L);
        J_2.e(0xFFC2BFBCL);
        J_2.e(0xFF9B9692L);
        long neutral8 = J_2.e(0xFF6E6B68L);
        long neutral9 = J_2.e(0xFF4D4C4CL);
        long neutral10 = J_2.e(0xFF393838L);
        long neutral11 = J_2.e(0xFF292928L);
        long neutral12 = J_2.e(0xFF1A1919L);

        // Translucent dark
        J_2.c(0x082B1908);
        // DarkAlpha2, darkAlpha4 and darkAlpha7 supply the light pressed, ghost and overlay
        // backgrounds; darkAlpha7 also serves as the light disabled content colour, so changing it
        // moves both roles.
        long darkAlpha2 = J_2.c(0x0F4B3725);
        J_2.c(0x14321901);
        long darkAlpha4 = J_2.c(0x1C2D1906);
        J_2.c(0x292B1908);
        J_2.c(0x4525190E);
        long darkAlpha7 = J_2.c(0x7324190F);
        J_2.e(0xA3201913L);
        // DarkOverlay serves only as the dark overlay background.
        long darkOverlay = J_2.e(0xC71A1919L);
        J_2.e(0xDB1A1919L);
        J_2.e(0xED1A1919L);

        // Translucent light
        J_2.e(0xEDFBFAF9L);
        J_2.e(0xDBFCFAF8L);
        J_2.e(0xC7FDFAF7L);
        J_2.e(0xA3FDFAF7L);
        // LightAlpha7, lightAlpha5 and lightAlpha2 supply the dark disabled content, the dark
        // ghost background and the dark pressed background.
        long lightAlpha7 = J_2.c(0x73FDFAF7);
        J_2.c(0x45FCFAF8);
        long lightAlpha5 = J_2.c(0x29FDFAF7);
        J_2.c(0x1CFCFAF8);
        J_2.c(0x14FBFAF9);
        long lightAlpha2 = J_2.c(0x0FFBFAF9);
        J_2.c(0x08FBFAF9);

        // Assigned here because the field is final and has no initializer, so it must be set
        // exactly once before class initialisation ends.
        LocalColors = CompositionLocalKt.staticCompositionLocalOf(new LocalDefaultFactory(12));

        // In the light surfaces, the base levels come from neutral steps 3, 2 and 4, and the brand
        // fills from yellow steps 5, 6 and 3.
        Background LightBackground = new Background(
                neutral3,                 // primary
                neutral2,                 // secondary
                neutral4,                 // tertiary
                darkAlpha2,               // pressed
                neutral11,                // inverse
                white,                    // highlight
                darkAlpha7,               // overlay
                darkAlpha4,               // ghost
                yellow5,                  // brandDefault
                yellow6,                  // brandPressed
                yellow3                   // brandDisabled
        );

        // OnLight and onDark hold the same values as in the dark set, so they stay fixed across
        // themes; brand reuses yellow6, which is also the light brandPressed fill.
        Content LightContent = new Content(
                neutral12,                // primary
                neutral9,                 // secondary
                neutral8,                 // tertiary
                darkAlpha7,               // disabled
                white,                    // inverse
                neutral11,                // onLight
                white,                    // onDark
                yellow6                   // brand
        );

        // Default and withHighlight are both neutral4, the same value as the light tertiary
        // background; inverse matches the light inverse background.
        Border LightBorder = new Border(
                neutral4,                 // default
                neutral5,                 // strong
                neutral4,                 // withHighlight
                neutral11                 // inverse
        );

        // Each light accent uses step 7 of its hue as default and step 8 as pressed.
        Accent LightSuccess = new Accent(
                green7,                   // default
                green8                    // pressed
        );

        Accent LightWarning = new Accent(
                yellow7,                  // default
                yellow8                   // pressed
        );

        Accent LightError = new Accent(
                red7,                     // default
                red8                      // pressed
        );

        Accent LightInfo = new Accent(
                blue7,                    // default
                blue8                     // pressed
        );

        // In the light theme every decorative colour takes step 6 of its hue; the dark set uses
        // step 4.
        Decorative LightDecorative = new Decorative(
                green6,                   // green
                yellow6,                  // yellow
                red6,                     // red
                blue6,                    // blue
                purple6                   // purple
        );

        // InstanceColors takes its eight groups by position: background, content, border, success,
        // warning, error, info, decorative. DarkColors uses the same order.
        LightColors = new InstanceColors(
                LightBackground,
                LightContent,
                LightBorder,
                LightSuccess,
                LightWarning,
                LightError,
                LightInfo,
                LightDecorative
        );

        // Dark surfaces swap roles relative to light: pressed and ghost use translucent light
        // tones, inverse becomes neutral1, and brandDefault and brandPressed trade yellow5 and
        // yellow6. Highlight reuses neutral10, the same value as tertiary here and as the dark
        // default border.
        Background DarkBackground = new Background(
                neutral12,                // primary
                neutral11,                // secondary
                neutral10,                // tertiary
                lightAlpha2,              // pressed
                neutral1,                 // inverse
                neutral10,                // highlight
                darkOverlay,              // overlay
                lightAlpha5,              // ghost
                yellow6,                  // brandDefault
                yellow5,                  // brandPressed
                yellow10                  // brandDisabled
        );

        // Disabled uses lightAlpha7, inverse and onLight are both neutral11, and brand is yellow5,
        // which matches the dark brandPressed fill.
        Content DarkContent = new Content(
                white,                    // primary
                neutral4,                 // secondary
                neutral5,                 // tertiary
                lightAlpha7,              // disabled
                neutral11,                // inverse
                neutral11,                // onLight
                white,                    // onDark
                yellow5                   // brand
        );

        // Strong and withHighlight are both neutral9, and inverse, neutral1, matches the dark
        // inverse background.
        Border DarkBorder = new Border(
                neutral10,                // default
                neutral9,                 // strong
                neutral9,                 // withHighlight
                neutral1                  // inverse
        );

        // Dark accents take step 4 of each hue as default and step 3 as pressed.
        Accent DarkSuccess = new Accent(
                green4,                   // default
                green3                    // pressed
        );

        Accent DarkWarning = new Accent(
                yellow4,                  // default
                yellow3                   // pressed
        );

        Accent DarkError = new Accent(
                red4,                     // default
                red3                      // pressed
        );

        Accent DarkInfo = new Accent(
                blue4,                    // default
                blue3                     // pressed
        );

        Decorative DarkDecorative = new Decorative(
                green4,                   // green
                yellow4,                  // yellow
                red4,                     // red
                blue4,                    // blue
                purple4                   // purple
        );

        DarkColors = new InstanceColors(
                DarkBackground,
                DarkContent,
                DarkBorder,
                DarkSuccess,
                DarkWarning,
                DarkError,
                DarkInfo,
                DarkDecorative
        );
    }

    /** The colours as Compose colours, computed from LocalColors. */
    public static final ProvidableCompositionLocal<AppColors> local = AppThemeKt.getLocalAppColors();
}
