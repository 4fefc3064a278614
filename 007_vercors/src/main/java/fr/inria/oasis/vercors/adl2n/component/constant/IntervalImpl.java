package fr.inria.oasis.vercors.adl2n.component.constant;

import java.io.Serializable;

/**
 * Class used to represent intervals.
 *
 */
public class IntervalImpl implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Bounds are kept as text so either one can be a name or a number. The int constructors store
	 * the decimal string.
	 */
	private String begin;
	private String end;
	private String fullName;

	/** Creates a new instance of an interval. */
	public IntervalImpl(String begin, String end) {
		this.begin = begin;
		this.end = end;
		// Every constructor sets this to "Interval", and it is never changed.
		fullName = new String("Interval");
	}

	/** Creates a new instance of an interval. */
	public IntervalImpl(String begin, int end) {
		this.begin = begin;
		this.end = String.valueOf(end);
		fullName = new String("Interval");
	}

	/** Creates a new instance of an interval. */
	public IntervalImpl(int begin, String end) {
		this.begin = String.valueOf(begin);
		this.end = end;
		fullName = new String("Interval");
	}

	/** Creates a new instance of an interval. */
	public IntervalImpl(int begin, int end) {
		this.begin = String.valueOf(begin);
		this.end = String.valueOf(end);
		fullName = new String("Interval");
	}

	/** Returns the beginning of the interval. */
	public String getBegin() {
		return begin;
	}

	/** Returns the end of the interval. */
	public String getEnd() {
		return end;
	}

	/** Sets the end of the interval. */
	public void setEnd(String end) {
		this.end = end;
	}

	/** Sets the beginning of the interval. */
	public void setBegin(String begin) {
		this.begin = begin;
	}

	/**
	 * Returns the bounds of the interval as "(begin,end)".
	 */
	public String getValue() {
		// For bounds 1 and 3 this gives "(1,3)". toString gives "in(1,3)".
		return new StringBuilder("(").append(begin).append(",").append(end)
				.append(")").toString();
	}

	/**
	 * Determines whether the two intervals have the same bounds or not.
	 */
	public boolean equals(Object interval) {
		if (!(interval instanceof IntervalImpl))
			return false;
		IntervalImpl other = (IntervalImpl) interval;
		// Bounds are compared as text, so "1" and "01" are different. A null bound in the argument
		// throws NullPointerException.
		if (other.getBegin().equals(begin) && other.getEnd().equals(end))
			return true;
		return false;
	}

	/** Returns "in(begin,end)". */
	public String toString() {
		return new StringBuilder("in(").append(begin).append(",").append(end)
				.append(")").toString();
	}


	public String getFullName() {
		return fullName;

	}
}
