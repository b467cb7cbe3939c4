/*
 * Gives access to the ExecutorService on which an implementer's tasks run.
 */
package workers

import java.util.concurrent.ExecutorService

interface TaskQueue {
    val worker: ExecutorService
}
