package app.design.tokens;

import androidx.compose.runtime.ProvidableCompositionLocal;

import compose.defaults.LocalDefaultFactory;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class ShapeTokens {

    /**
     * The default comes from LocalDefaultFactory(13); every token holder passes a different
     * number.
     */
    public static final ProvidableCompositionLocal LocalShape = CompositionLocalKt.staticCompositionLocalOf(new LocalDefaultFactory(13));

    /** The shape of parts that set none of their own: square corners. */
    public static final Shape Default = RectangleShapeKt.getRectangleShape();
}
