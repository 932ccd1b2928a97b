package zero.core.cfadapter;

import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * The response writer over the response stream, in the charset its content type names; an unknown
 * charset name is an IllegalArgumentException, not a checked exception.
 */
public class OutputStreamWriter extends java.io.OutputStreamWriter {

	public OutputStreamWriter(OutputStream out, String charsetName) {
		super(out, Charset.forName(charsetName));
	}
}
