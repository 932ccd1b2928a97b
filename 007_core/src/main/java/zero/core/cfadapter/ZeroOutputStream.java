package zero.core.cfadapter;

import java.io.File;
import java.io.IOException;

/**
 * A response stream that can send a whole file; included marks a file sent inside a larger
 * response.
 */
public interface ZeroOutputStream {

	void write(File f, boolean included) throws IOException;
}
