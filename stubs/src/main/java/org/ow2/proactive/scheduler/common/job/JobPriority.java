/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.job.JobPriority
 * (outside code, not served by any registry): the priority of a job.
 */
package org.ow2.proactive.scheduler.common.job;

import java.io.Serializable;

public class JobPriority implements Serializable {
}
