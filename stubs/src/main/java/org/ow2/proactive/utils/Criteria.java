/*
 * Stand-in for ProActive's
 * org.ow2.proactive.utils.Criteria
 * (outside code, not served by any registry): the criteria nodes are selected by.
 */
package org.ow2.proactive.utils;

import java.io.Serializable;

public class Criteria implements Serializable {
}
