package fr.inria.oasis.pNet.datatypes;

/**
 * this interface is for interval of numbers 
 * type TInterval("begin:end") actions variables[i]=q0
 * set the interval variable to (begin, end)=q0
 * [1:5]=q0
 */
public interface Interval extends SimpleType {
	/**
	 * Bounds are strings, so they can name constants as well as numbers.
	 */
	public String getBegin();
	public String getEnd();
	
	public void setEnd(String end);
	public void setBegin(String begin);
	
}
