package app.design.tokens;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The shape local under the name the defaults read it by. */
public abstract class ShapeTokenLocals {
    public static final ProvidableCompositionLocal LocalShape = ShapeTokens.LocalShape;
}
