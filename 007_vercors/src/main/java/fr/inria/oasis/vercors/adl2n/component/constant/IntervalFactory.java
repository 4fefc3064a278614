package fr.inria.oasis.vercors.adl2n.component.constant;

import fr.inria.oasis.vercors.simpleTypes.model.Interval;
import fr.inria.oasis.vercors.simpleTypes.model.ModelFactory;
import fr.inria.oasis.vercors.simpleTypes.model.Type;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class IntervalFactory implements DataTypeFactory {

	@Override
	public boolean isValidPattern(String pattern) {
		String digit = "([0-9]+)";
		// Exactly one space follows the comma: "Interval(min=1, max=3)" matches, but
		// "Interval(min=1,max=3)" does not. The bounds are numbers, as the model's interval holds.
		String intervalPattern = "Interval\\(min=" + digit + ", max=" +digit +"\\)";
		
		if (this.patternText(intervalPattern, pattern))
			return true;
		else
			return false;
	}

	@Override
	public String getFullName() {
		return "Interval";
	}

	@Override
	public String getExample() {
		return "Interval(min=1, max=3)";
	}

	@Override
	public Type instantiate(String pattern) {
		// "Interval(min=1, max=3)" becomes "1, max=3)", then "1,3)", then "1,3". Splitting at the
		// comma gives minimum 1 and maximum 3.
		String bounds=pattern.replaceFirst("Interval\\(min=", "");
		// The leading space is removed here too, so the maximum text has no blank before parseInt.
		bounds=bounds.replaceFirst(" max=", "");
		bounds=bounds.replaceFirst("\\)", "");
		Interval interval=ModelFactory.eINSTANCE.createInterval();
		interval.setMinimun(Integer.parseInt(bounds.substring(0, bounds.indexOf(','))));
		interval.setMaximun(Integer.parseInt(bounds.substring(bounds.indexOf(',')+1)));
		return interval;
	}
	/**
	 * Check if the regular expression "pat" applies on "text".
	 * 
	 * @param pat a regular expression
	 * @param text the text to apply the pattern
	 * @return true if pattern applies on text, else false
	 */
	private  boolean patternText(String pat, String text) {
		// Every match is removed, and the text is accepted only if nothing remains. Empty text and
		// repeated matches are therefore accepted.
		boolean result = false;
		try {
			Pattern p = Pattern.compile(pat);
			Matcher m = p.matcher(text);
			String res = m.replaceAll("");
			Pattern p2 = Pattern.compile(".");
			Matcher m2 = p2.matcher(res);
			result = m2.find();
			result = !result;
		} catch (PatternSyntaxException e) {
			result = false;
		}

		return result;
	}

}
