/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.job.JobState
 * (outside code, not served by any registry): the state of a job.
 */
package org.ow2.proactive.scheduler.common.job;

import java.io.Serializable;

public class JobState implements Serializable {
}
