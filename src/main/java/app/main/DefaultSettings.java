package app.main;

public abstract class DefaultSettings {
    /**
     * One shared instance, built when this class is first initialized.
     */
    public static final c1.d_2 DEFAULT_SETTINGS = new c1.d_2(1227460460, FillLayoutContent.instance, false);
}
