/*
 * Stand-in for ProActive's
 * org.ow2.proactive.authentication.crypto.CredData
 * (outside code, not served by any registry): the clear-text data a user signs in with.
 */
package org.ow2.proactive.authentication.crypto;

import java.io.Serializable;

public class CredData implements Serializable {
}
