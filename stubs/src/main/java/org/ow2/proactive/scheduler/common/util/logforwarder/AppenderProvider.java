/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.util.logforwarder.AppenderProvider
 * (outside code, not served by any registry): what gives the appender a job's logs are forwarded
 * to.
 */
package org.ow2.proactive.scheduler.common.util.logforwarder;

import java.io.Serializable;

public class AppenderProvider implements Serializable {
}
