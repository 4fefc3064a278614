/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.task.TaskId
 * (outside code, not served by any registry): the id of a task.
 */
package org.ow2.proactive.scheduler.common.task;

import java.io.Serializable;

public class TaskId implements Serializable {
}
