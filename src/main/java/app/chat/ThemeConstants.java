package app.chat;

/**
 * Shared instances built once at class load; light and dark differ in their number and content.
 */
public abstract class ThemeConstants {
	public static final c1.d_2 lightStyle =
			new c1.d_2(320125257, PreviewLambdas.lightContent, false);
	public static final c1.d_2 darkStyle =
			new c1.d_2(-729555770, PreviewLambdas.darkContent, false);
}
