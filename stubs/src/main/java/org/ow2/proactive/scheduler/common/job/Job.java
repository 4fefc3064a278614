/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.job.Job
 * (outside code, not served by any registry): a job submitted to the scheduler.
 */
package org.ow2.proactive.scheduler.common.job;

import java.io.Serializable;

public class Job implements Serializable {
}
