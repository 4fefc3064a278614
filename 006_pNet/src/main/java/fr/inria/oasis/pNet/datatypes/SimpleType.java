package fr.inria.oasis.pNet.datatypes;

/**
 * Interface of a data type for the parameterized component model
 * String, Integer, Range, Set, Structure, Gate
 */
public interface SimpleType {
	/**
	 * get FullName of data type
	 */
	public String getFullName();
	
	/**
	 * remove only the parent scope
	 * return only the name of the type/instance
	 * @return remove only the parent scope of fullname
	 */
	public String toString();
	
	/**
	 * ValueImpl and IntervalImpl override this to compare their string contents.
	 */
	public boolean equals(Object o);
}
