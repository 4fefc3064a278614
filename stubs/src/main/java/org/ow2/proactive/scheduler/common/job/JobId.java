/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.job.JobId
 * (outside code, not served by any registry): the id of a job.
 */
package org.ow2.proactive.scheduler.common.job;

import java.io.Serializable;

public class JobId implements Serializable {
}
