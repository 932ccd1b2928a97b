package zero.core.cfadapter.accesslog;

import java.util.ArrayList;
import java.util.List;

/**
 * One item of an Apache log format: a directive such as %h or %{Referer}i, named by the
 * ApacheAccessLogHelper class that writes it (lower case letters with a leading "_": "_h", "_i"),
 * with its {argument}; or literal text ("_str", the text as argument).
 */
public class FormatDescriptor {

	public final String fn;
	public final String arg;

	public FormatDescriptor(String fn, String arg) {
		this.fn = fn;
		this.arg = arg;
	}

	public String getFn() {
		return fn;
	}

	public static List<FormatDescriptor> parseFormat(String format) {
		List<FormatDescriptor> descriptors = new ArrayList<FormatDescriptor>();
		StringBuilder text = new StringBuilder();
		int i = 0;
		while (i < format.length()) {
			char c = format.charAt(i++);
			if (c != '%' || i >= format.length()) {
				text.append(c);
				continue;
			}
			String arg = null;
			if (format.charAt(i) == '{') {
				int end = format.indexOf('}', i);
				arg = format.substring(i + 1, end);
				i = end + 1;
			}
			while (i < format.length() && (format.charAt(i) == '>' || format.charAt(i) == '<')) {
				i++;
			}
			char directive = format.charAt(i++);
			if (directive == '%') {
				text.append('%');
				continue;
			}
			if (text.length() > 0) {
				descriptors.add(new FormatDescriptor("_str", text.toString()));
				text.setLength(0);
			}
			descriptors.add(new FormatDescriptor(Character.isLowerCase(directive) ? "_" + directive : String.valueOf(directive), arg));
		}
		if (text.length() > 0) {
			descriptors.add(new FormatDescriptor("_str", text.toString()));
		}
		return descriptors;
	}
}
