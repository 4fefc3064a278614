/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.common.NotificationData
 * (outside code, not served by any registry): the data a scheduler event carries.
 */
package org.ow2.proactive.scheduler.common;

import java.io.Serializable;

public class NotificationData implements Serializable {
}
