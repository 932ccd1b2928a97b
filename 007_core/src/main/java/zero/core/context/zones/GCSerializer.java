package zero.core.context.zones;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Writes the values of a persistent zone with Java serialization, and reads them back.
 */
public class GCSerializer {

	public void write(Object value, OutputStream out) throws IOException {
		ObjectOutputStream objects = new ObjectOutputStream(out);
		objects.writeObject(value);
		objects.flush();
	}

	public Object read(InputStream in) throws IOException, ClassNotFoundException {
		return new ObjectInputStream(in).readObject();
	}
}
