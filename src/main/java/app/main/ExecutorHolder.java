package app.main;

import U0.A_2;

public abstract class ExecutorHolder {
    /**
     * One shared instance, created on first access to ExecutorHolder.
     */
    public static final A_2 EXECUTOR = new A_2(new b9.o_2(27));
}
