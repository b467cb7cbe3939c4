/*
 * Declares the composition locals used by the markdown rendering code and binds each one to a
 * LocalDefaultFactory kind that supplies its value when no ancestor provides one. A default is
 * only produced when a local is read without a provider. Kinds that throw therefore turn a missing
 * provider into an IllegalStateException at the read site. Static locals suit values that rarely
 * change, because replacing them recomposes the whole providing subtree. The structural-equality
 * locals recompose only their readers and skip updates equal to the current value.
 */
package compose.defaults;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class LocalDefaults {
    /**
     * Falls back to LocalDefaultProvider(0) via kind 0. LocalSecondary, at kind 5, gets
     * LocalDefaultProvider(1).
     */
    public static final ProvidableCompositionLocal LocalFallback;
    public static final ProvidableCompositionLocal LocalSecondary;
    /**
     * Kinds 6 to 11 throw, so this local and the five after it must be provided before any reader
     * composes.
     */
    public static final ProvidableCompositionLocal LocalReferenceLinkHandler;
    public static final ProvidableCompositionLocal LocalMarkdownColors;
    public static final ProvidableCompositionLocal LocalMarkdownTypography;
    public static final ProvidableCompositionLocal LocalPadding;
    public static final ProvidableCompositionLocal LocalMarkdownDimens;
    public static final ProvidableCompositionLocal LocalImageTransformer;
    /**
     * Kind 1 gives LocalFirstAlt a new DefaultMarkdownAnnotator with a default config. Kind 2
     * gives LocalSecondAlt a DefaultMarkdownExtendedSpans, and kind 3 gives LocalThirdAlt the
     * result of d5.f_2.z.
     */
    public static final ProvidableCompositionLocal LocalFirstAlt;
    public static final ProvidableCompositionLocal LocalSecondAlt;
    public static final ProvidableCompositionLocal LocalThirdAlt;
    /**
     * Kind 4 throws, so animations have no default either.
     */
    public static final ProvidableCompositionLocal LocalMarkdownAnimations;

    static {
        LocalDefaultFactory localDefaultFactory = new LocalDefaultFactory(0);
        LocalFallback = CompositionLocalKt.staticCompositionLocalOf(localDefaultFactory);
        LocalDefaultFactory localDefaultFactory2 = new LocalDefaultFactory(5);
        LocalSecondary = CompositionLocalKt.staticCompositionLocalOf(localDefaultFactory2);
        LocalDefaultFactory localDefaultFactory3 = new LocalDefaultFactory(6);
        LocalReferenceLinkHandler = CompositionLocalKt.staticCompositionLocalOf(localDefaultFactory3);
        LocalDefaultFactory localDefaultFactory4 = new LocalDefaultFactory(7);
        LocalMarkdownColors = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), localDefaultFactory4);
        LocalDefaultFactory localDefaultFactory5 = new LocalDefaultFactory(8);
        LocalMarkdownTypography = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), localDefaultFactory5);
        LocalDefaultFactory localDefaultFactory6 = new LocalDefaultFactory(9);
        LocalPadding = CompositionLocalKt.staticCompositionLocalOf(localDefaultFactory6);
        LocalDefaultFactory localDefaultFactory7 = new LocalDefaultFactory(10);
        LocalMarkdownDimens = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), localDefaultFactory7);
        LocalDefaultFactory localDefaultFactory8 = new LocalDefaultFactory(11);
        LocalImageTransformer = CompositionLocalKt.staticCompositionLocalOf(localDefaultFactory8);
        LocalDefaultFactory localDefaultFactory9 = new LocalDefaultFactory(1);
        LocalFirstAlt = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), localDefaultFactory9);
        LocalDefaultFactory localDefaultFactory10 = new LocalDefaultFactory(2);
        LocalSecondAlt = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), localDefaultFactory10);
        LocalDefaultFactory localDefaultFactory11 = new LocalDefaultFactory(3);
        LocalThirdAlt = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), localDefaultFactory11);
        LocalDefaultFactory localDefaultFactory12 = new LocalDefaultFactory(4);
        LocalMarkdownAnimations = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), localDefaultFactory12);
    }
}
