/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.task.TaskResult
 * (outside code, not served by any registry): the result of a task.
 */
package org.ow2.proactive.scheduler.common.task;

import java.io.Serializable;

public class TaskResult implements Serializable {
}
