package compose.defaults;

import U0.A_2;
import U0.Y0_2;

public abstract class LocalDefaults {
    public static final Y0_2 LocalFallback;
    public static final Y0_2 LocalSecondary;
    public static final Y0_2 LocalReferenceLinkHandler;
    public static final A_2 LocalMarkdownColors;
    public static final A_2 LocalMarkdownTypography;
    public static final Y0_2 LocalPadding;
    public static final A_2 LocalMarkdownDimens;
    public static final Y0_2 LocalImageTransformer;
    public static final A_2 LocalFirstAlt;
    public static final A_2 LocalSecondAlt;
    public static final A_2 LocalThirdAlt;
    public static final A_2 LocalMarkdownAnimations;

    static {
        // Kind numbers select the branch in LocalDefaultFactory.invoke and do not follow field
        // order. Match by number when adding or reordering locals.
        LocalDefaultFactory localDefaultFactory = new LocalDefaultFactory(0);
        LocalFallback = new Y0_2(localDefaultFactory);
        LocalDefaultFactory localDefaultFactory2 = new LocalDefaultFactory(5);
        LocalSecondary = new Y0_2(localDefaultFactory2);
        LocalDefaultFactory localDefaultFactory3 = new LocalDefaultFactory(6);
        // The factories for kinds 6 to 11 and kind 4 throw IllegalStateException, so these locals
        // give no default value.
        LocalReferenceLinkHandler = new Y0_2(localDefaultFactory3);
        LocalDefaultFactory localDefaultFactory4 = new LocalDefaultFactory(7);
        LocalMarkdownColors = new A_2(localDefaultFactory4);
        LocalDefaultFactory localDefaultFactory5 = new LocalDefaultFactory(8);
        LocalMarkdownTypography = new A_2(localDefaultFactory5);
        LocalDefaultFactory localDefaultFactory6 = new LocalDefaultFactory(9);
        LocalPadding = new Y0_2(localDefaultFactory6);
        LocalDefaultFactory localDefaultFactory7 = new LocalDefaultFactory(10);
        LocalMarkdownDimens = new A_2(localDefaultFactory7);
        LocalDefaultFactory localDefaultFactory8 = new LocalDefaultFactory(11);
        LocalImageTransformer = new Y0_2(localDefaultFactory8);
        // Kinds 1 to 3 are the only A_2 locals here whose default does not throw.
        LocalDefaultFactory localDefaultFactory9 = new LocalDefaultFactory(1);
        LocalFirstAlt = new A_2(localDefaultFactory9);
        LocalDefaultFactory localDefaultFactory10 = new LocalDefaultFactory(2);
        LocalSecondAlt = new A_2(localDefaultFactory10);
        LocalDefaultFactory localDefaultFactory11 = new LocalDefaultFactory(3);
        LocalThirdAlt = new A_2(localDefaultFactory11);
        LocalDefaultFactory localDefaultFactory12 = new LocalDefaultFactory(4);
        LocalMarkdownAnimations = new A_2(localDefaultFactory12);
    }
}
