package fr.inria.oasis.vercors.adl2n.component.constant;

import fr.inria.oasis.vercors.simpleTypes.model.Type;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class ValueFactory implements DataTypeFactory {

	@Override
	public boolean isValidPattern(String pattern) {
		// Allows only unsigned digits, so "12" passes and "-1" or "1 2" fail. An empty string
		// passes because nothing is left to find.
		String digit = "([0-9]+)";
		if (this.patternText(digit, pattern))
			return true;
		else
			return false;
	}

	@Override
	public String getFullName() {
		return "Value";
	}

	@Override
	public String getExample() {
		return "1";
	}

	@Override
	public Type instantiate(String pattern) {
		// The text is stored as given and is not parsed.
		return new ValueImpl(pattern);
	}

	/**
	 * Check if the regular expression "pat" applies on "text".
	 * 
	 * @param pat a regular expression
	 * @param text the text to apply the pattern
	 * @return true if pattern applies on text, else false
	 */
	private  boolean patternText(String pat, String text) {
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
