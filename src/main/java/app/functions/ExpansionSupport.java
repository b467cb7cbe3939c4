package app.functions;

/** Support state of the expanders; ItemExpander reads marker so that this class is initialised first. */
public final class ExpansionSupport {
    public static int marker;
}
