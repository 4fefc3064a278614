/*
 * Checks, for three DataTypeFactory implementations, which pattern strings are accepted and what
 * instantiate makes of an accepted one. assertPatterns asserts each valid pattern passes
 * isValidPattern and each invalid one fails, with the pattern as the failure message.
 */
package fr.inria.oasis.vercors.adl2n.component.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.inria.oasis.vercors.simpleTypes.model.Interval;

import org.junit.Test;

public class DataTypeFactoriesTest {

	private static void assertPatterns(DataTypeFactory factory, String[] valid, String[] invalid) {
		for (String pattern : valid)
			assertTrue(pattern, factory.isValidPattern(pattern));
		for (String pattern : invalid)
			assertFalse(pattern, factory.isValidPattern(pattern));
	}

	@Test
	public void valueKeepsItsText() {
		ValueFactory factory = new ValueFactory();
		// Only unsigned digits are accepted: no sign, no space, no letters.
		assertPatterns(factory, new String[] { "12", "0" }, new String[] { "-1", "1 2", "a" });
		assertEquals("12", factory.instantiate("12").toString());
	}

	@Test
	public void setPrintsItsElementsInOrder() {
		SetFactory factory = new SetFactory();
		// The word set in lower case, at least one element, and no spaces after commas.
		assertPatterns(factory, new String[] { "set{1,3,5}", "set{a,b_c}" },
				new String[] { "set{}", "{1,3}", "set{1, 3}", "Set{1}" });
		// Braces print as parentheses, and the elements keep their given order, unsorted.
		assertEquals("set(5,1,a)", factory.instantiate("set{5,1,a}").toString());
	}

	@Test
	public void intervalGivesTheModelsInterval() {
		IntervalFactory factory = new IntervalFactory();
		// the model's interval holds numbers, so a named bound is refused rather than failing later
		assertPatterns(factory, new String[] { "Interval(min=1, max=3)" },
				new String[] { "Interval(min=1,max=3)", "interval(min=1, max=3)", "Interval(1, 3)", "Interval(min=0, max=N)" });
		// Numeric bounds are parsed, so min 2 and max 14 give an Interval from 2 to 14.
		Interval interval = (Interval) factory.instantiate("Interval(min=2, max=14)");
		assertEquals(2, interval.getMinimun());
		assertEquals(14, interval.getMaximun());
	}
}
