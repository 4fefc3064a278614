/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.job.UserIdentificationImpl
 * (outside code, not served by any registry): the identification of a connected user.
 */
package org.ow2.proactive.scheduler.job;

import java.io.Serializable;

public class UserIdentificationImpl implements Serializable {
}
