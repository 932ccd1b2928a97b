/* Stand-in for the outside zero.network channel framework (not served): named in the README. */
package zero.network.vendor.channel.framework;

import zero.network.external.channel.framework.ChainData;

/** Told when a chain changes state. */
public interface ChainEventListener {

	void chainInitialized(ChainData chainData);

	void chainStarted(ChainData chainData);

	void chainStopped(ChainData chainData);

	void chainDestroyed(ChainData chainData);

	void chainUpdated(ChainData chainData);
}
