/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.external.channel.framework;

/** Names the chain that an event is about. */
public class ChainData {

	private final String name;

	public ChainData(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
