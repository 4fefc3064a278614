/*
 * Stand-in for ProActive's
 * org.ow2.proactive.resourcemanager.authentication.Client
 * (outside code, not served by any registry): a client signed in to the resource manager.
 */
package org.ow2.proactive.resourcemanager.authentication;

import java.io.Serializable;

public class Client implements Serializable {
}
