package zero.core.cfadapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Records what is written to a request log file and passes it on to the response stream. While
 * useLimit is set, only the first limit bytes are recorded.
 */
public class RequestDataFileOutputStream extends OutputStream {

	public boolean useLimit;

	private final OutputStream file;
	private final int limit;
	private int limited;
	private OutputStream source;
	private boolean write2source = true;

	public RequestDataFileOutputStream(File f, int limit) throws IOException {
		this.file = new FileOutputStream(f, true);
		this.limit = limit;
	}

	public void setSourceOS(OutputStream source) {
		this.source = source;
	}

	/** False records without passing on. */
	public void setWrite2source(boolean write2source) {
		this.write2source = write2source;
	}

	@Override
	public void write(int b) throws IOException {
		write(new byte[] { (byte) b }, 0, 1);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		int recorded = len;
		if (useLimit) {
			recorded = Math.max(0, Math.min(len, limit - limited));
			limited += recorded;
		}
		file.write(b, off, recorded);
		if (write2source && source != null) {
			source.write(b, off, len);
		}
	}

	@Override
	public void flush() throws IOException {
		file.flush();
		if (source != null) {
			source.flush();
		}
	}

	@Override
	public void close() throws IOException {
		file.close();
		if (source != null) {
			source.close();
		}
	}
}
