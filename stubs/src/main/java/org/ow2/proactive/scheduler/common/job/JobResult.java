/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.job.JobResult
 * (outside code, not served by any registry): the result of a job.
 */
package org.ow2.proactive.scheduler.common.job;

import java.io.Serializable;

public class JobResult implements Serializable {
}
