/*
 * Single-method contract for anything that can hand out a Scheduler.
 */
package app.dispatch2;

public interface SchedulerProvider {
    public Scheduler getScheduler();
}
