package zero.core.context.zones;

/**
 * Gives a persistent zone its serializer and session store.
 */
public final class SessionGCPersistenceFactory {

	private SessionGCPersistenceFactory() {
	}

	public static GCSerializer getSerializer(String zone) {
		return new GCSerializer();
	}

	public static SessionGCpersistence getSessionStore(PersistentZoneHandler zoneHandler, GCSerializer serializer) {
		return new UserZoneFileStore(zoneHandler, serializer);
	}
}
