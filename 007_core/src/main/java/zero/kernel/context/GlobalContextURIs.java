package zero.kernel.context;

/**
 * The kernel's roots of the global context zones; zero.core.context.GlobalContextURIs adds the
 * paths below them.
 */
public class GlobalContextURIs {

	public static class App {
		public static final String _self = "/app";
	}

	public static class Config {
		public static final String _self = "/config";

		public static class ZSO {
			public static final String _self = "/config/zso";

			public static class Recycle {
				public static final String _self = "/config/zso/recycle";
			}
		}

		public static class Runtime {
			public static final String _self = "/config/runtime";
		}
	}

	public static class Event {
		public static final String _self = "/event";
	}
}
