package app.design.tokens;

import U0.Y0_2;

import compose.defaults.LocalDefaultFactory;

public abstract class ShapeTokens {

    /**
     * The default comes from LocalDefaultFactory(13); every token holder passes a different
     * number.
     */
    public static final Y0_2 LocalShape = new Y0_2(new LocalDefaultFactory(13));
}
