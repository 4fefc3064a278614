package fr.inria.oasis.pNet.datatypes;

/**
 * this interface is for a reference to an instance (variable) of a SimpleType,
 * used for parameter of members instantiation
 */
public interface Reference extends SimpleType {
	/**getReference object  */
	public SimpleType getReferenced();
	
	/** set referenced */
	public void setReferenced(SimpleType reference);
}
