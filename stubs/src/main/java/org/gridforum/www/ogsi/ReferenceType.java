/*
 * Stand-in for the OGSI schema bean org.gridforum.www.ogsi.ReferenceType (not served by any registry):
 * a plain public bean, which is all the type mappings that name it need.
 */
package org.gridforum.www.ogsi;

public class ReferenceType implements java.io.Serializable {

	public ReferenceType() {
	}
}
