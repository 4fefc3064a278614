/*
 * Stand-in for the OGSI schema bean org.gridforum.www.ogsi.LocatorType (not served by any registry):
 * a plain public bean, which is all the type mappings that name it need.
 */
package org.gridforum.www.ogsi;

public class LocatorType implements java.io.Serializable {

	public LocatorType() {
	}
}
