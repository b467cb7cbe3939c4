/*
 * Builds two fixed dimension sets, Compact and Expanded, once at class initialisation, and exposes
 * LocalDimens for supplying one to composition. Each set combines a spacing scale, an icon-size
 * scale and a Modifier. Expanded derives every size from the compact values by the same factor, so
 * editing a base size changes both sets.
 */
package app.design.tokens;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.foundation.layout.d_2;

import compose.defaults.LocalDefaultFactory;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class DimensTokens {

    public static final ProvidableCompositionLocal LocalDimens = CompositionLocalKt.staticCompositionLocalOf(new LocalDefaultFactory(14));

    public static final InstanceDimensions Compact;

    public static final InstanceDimensions Expanded;

    static {
        float xxsmall = 4;
        float xsmall = 8;
        float small = 12;
        float medium = 16;
        float large = 20;
        float xlarge = 24;
        float xxlarge = 28;
        float xxxlarge = 32;
        float xxxxlarge = 40;

        // Spacing takes its nine steps smallest first, from 4 up to 40.
        Spacing CompactSpacing = new Spacing(
                xxsmall,
                xsmall,
                small,
                medium,
                large,
                xlarge,
                xxlarge,
                xxxlarge,
                xxxxlarge
        );

        float huge = 48;

        // Icon sizes reuse the spacing values from 16 upward, skip 28, and add 48 as the largest.
        Icons CompactIcons = new Icons(
                medium,
                large,
                xlarge,
                xxxlarge,
                xxxxlarge,
                huge
        );

        // Compact applies d_2.c with 1.0f to the empty Modifier, while Expanded applies d_2.j with
        // 480.
        Modifier CompactDiscrete = d_2.c(Modifier.Companion, 1.0f);

        Compact = new InstanceDimensions(CompactSpacing, CompactIcons, CompactDiscrete);

        // Expanded sizes are the compact ones scaled by 1.3
        Spacing ExpandedSpacing = new Spacing(
                xxsmall * 1.3F,
                xsmall * 1.3F,
                small * 1.3F,
                medium * 1.3F,
                large * 1.3F,
                xlarge * 1.3F,
                xxlarge * 1.3F,
                xxxlarge * 1.3F,
                xxxxlarge * 1.3F
        );

        // For example, medium 16 becomes about 20.8 and huge 48 about 62.4; because 1.3F is a
        // float, a product may be off in its last digit.
        Icons ExpandedIcons = new Icons(
                medium * 1.3F,
                large * 1.3F,
                xlarge * 1.3F,
                xxxlarge * 1.3F,
                xxxxlarge * 1.3F,
                huge * 1.3F
        );

        Modifier ExpandedDiscrete = d_2.j(Modifier.Companion, 480);

        Expanded = new InstanceDimensions(ExpandedSpacing, ExpandedIcons, ExpandedDiscrete);
    }
}
