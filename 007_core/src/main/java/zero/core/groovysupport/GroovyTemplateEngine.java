/*
 * createTemplate reads the text from a reader or a UTF-8 file, toScript rewrites it into Groovy
 * source, and compile parses that with the given loader into a GroovyTemplate. Reader templates
 * get unique class names from a counter shared by all engines; file templates use the file name.
 */
package zero.core.groovysupport;

import groovy.lang.GroovyClassLoader;
import groovy.lang.GroovyCodeSource;
import groovy.lang.Script;
import groovy.text.TemplateEngine;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.concurrent.atomic.AtomicInteger;

import org.codehaus.groovy.control.CompilationFailedException;
import org.codehaus.groovy.runtime.IOGroovyMethods;
import org.codehaus.groovy.runtime.ResourceGroovyMethods;

/**
 * Compiles template text into a GroovyTemplate: text is printed to "out" as a GString, so ${expr}
 * and $name are evaluated; <%= expr %> prints the value of expr and <% code %> runs code.
 */
public class GroovyTemplateEngine extends TemplateEngine {

	private static final AtomicInteger counter = new AtomicInteger();

	private final GroovyClassLoader loader;

	public GroovyTemplateEngine(GroovyClassLoader loader) {
		this.loader = loader;
	}

	@Override
	public GroovyTemplate createTemplate(Reader reader) throws CompilationFailedException, IOException {
		return compile(IOGroovyMethods.getText(reader), "GroovyTemplate" + counter.incrementAndGet() + ".groovy");
	}

	@Override
	public GroovyTemplate createTemplate(File file) throws CompilationFailedException, ClassNotFoundException, IOException {
		return compile(ResourceGroovyMethods.getText(file, "UTF-8"), file.getName());
	}

	/** Each template is parsed uncached, so its class loader is new and carries the compile time. */
	@SuppressWarnings("unchecked")
	private GroovyTemplate compile(String text, String name) throws CompilationFailedException {
		GroovyCodeSource source = new GroovyCodeSource(toScript(text), name, "/groovy/template");
		return new GroovyTemplate((Class<Script>) loader.parseClass(source, false));
	}

	static String toScript(String text) {
		StringBuilder script = new StringBuilder();
		int pos = 0;
		while (pos < text.length()) {
			int start = text.indexOf("<%", pos);
			// Text before the next <%, or all remaining text when there is none, is printed.
			printText(script, text.substring(pos, start < 0 ? text.length() : start));
			if (start < 0) {
				break;
			}
			int end = text.indexOf("%>", start);
			if (end < 0) {
				throw new IllegalArgumentException("A <% section is not closed with %>");
			}
			if (text.startsWith("<%=", start)) {
				// <%= x %> becomes out.print( x );, so the section must be a single expression.
				script.append("out.print(").append(text, start + 3, end).append(");\n");
			} else {
				// Code sections are copied as they are, with a semicolon and a newline appended.
				script.append(text, start + 2, end).append(";\n");
			}
			pos = end + 2;
		}
		return script.toString();
	}

	private static void printText(StringBuilder script, String text) {
		if (text.length() == 0) {
			return;
		}
		script.append("out.print(\"\"\"");
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// A space is used as the character after the last one, so a trailing $ is escaped.
			char next = i + 1 < text.length() ? text.charAt(i + 1) : ' ';
			// Backslashes and quotes are escaped, so the text stays literal inside the
			// triple-quoted GString.
			if (c == '\\' || c == '"') {
				script.append('\\');
			} else if (c == '$' && next != '{' && !Character.isJavaIdentifierStart(next)) {
				script.append('\\');
			}
			script.append(c);
		}
		script.append("\"\"\");\n");
	}
}
